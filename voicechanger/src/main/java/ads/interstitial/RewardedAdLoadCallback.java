/*
 * Receives the outcome of a rewarded ad load started by RewardedAdManager. It shares a completion
 * flag with AdLoadTimeout, so if the timeout has already fired, both outcomes return without
 * effect. On failure it resets the manager state, may show a toast, closes the loading dialog,
 * cancels the timer and reports false. On success it stores the ad, sets
 * AppOpenManager.isAdDisabled and reports true.
 */
package ads.interstitial;


import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.util.Log;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.advertisement.AppOpenManager;

import common.AppUtils;
import utils.DialogUtils;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class RewardedAdLoadCallback extends s5.b_2 {

    public final tb.l_2 completed;

    public final Activity activity;
    public final sb.l_2<? super Boolean, Unit> callback;

    public RewardedAdLoadCallback(tb.l_2 completed, sb.l_2<? super Boolean, Unit> callback, MainActivity mainActivity) {
        this.completed = completed;
        this.callback = callback;
        this.activity = mainActivity;
    }

    @Override
    public void f(f5.k_2 loadAdError) {
        s5.a_2 currentAd = RewardedAdManager.rewardedAd;
        Log.i("RewardedTAG", "onAdFailedToLoad: Rewarded Ad failed with error : " + loadAdError.b);
        // The timeout has already reported a result.
        if (this.completed.j) {
            return;
        }
        RewardedAdManager.isLoading = false;
        RewardedAdManager.rewardedAd = null;
        // The toast only appears if the user is still waiting, meaning CancelDismissListener has
        // not cleared the flag.
        if (RewardedAdManager.showWhenReady) {
            // The toast is shown from a main-dispatcher scope because this callback may arrive on
            // another thread.
            CoroutineUtils.launch(AppUtils.createScope(Dispatchers.getMain()), null, new ShowNoAdsToast(this.activity, null), 3);
        }
        try {
            Dialog dialog = DialogUtils.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            Log.i("myTestt", "hideLoadingDialog 1: ", e);
        } catch (Exception e) {
            Log.i("myTestt", "hideLoadingDialog 2: ", e);
        }
        CountDownTimer countDownTimer = RewardedAdManager.loadTimer;
        if (countDownTimer != null) {
            // Cancelling the timer stops onFinish from later reporting a second, false result.
            countDownTimer.cancel();
        }
        // Reset on failure. showRewardedInterstitial only shows an ad while this flag is true.
        AppOpenManager.isAdDisabled = false;
        RewardedAdManager.loadTimer = null;
        // The flag is set before the callback, so a timer tick already queued sees completion.
        this.completed.j = true;
        this.callback.b(Boolean.FALSE);
    }

    @Override
    public void g(Object obj) {
        // The loaded ad arrives as an untyped result and is cast to the rewarded ad type kept by
        // RewardedAdManager.
        s5.a_2 loadedAd = (s5.a_2) obj;
        s5.a_2 currentAd = RewardedAdManager.rewardedAd;
        Log.i("RewardedTAG", "Ad was loaded.");
        // The timeout has already reported a result.
        if (this.completed.j) {
            return;
        }
        RewardedAdManager.isLoading = false;
        RewardedAdManager.rewardedAd = loadedAd;
        // Set to true here on success. showRewardedInterstitial requires this flag to be true
        // before it shows the ad.
        AppOpenManager.isAdDisabled = true;
        CountDownTimer countDownTimer = RewardedAdManager.loadTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        RewardedAdManager.loadTimer = null;
        this.completed.j = true;
        this.callback.b(Boolean.TRUE);
    }
}
