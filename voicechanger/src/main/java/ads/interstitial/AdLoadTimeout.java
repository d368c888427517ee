/*
 * A 20-second countdown that ends a rewarded ad load when no result has come back in time. When it
 * finishes, it sets the completion flag shared with RewardedAdLoadCallback, clears
 * RewardedAdManager's ad and loading state, closes the loading dialog and reports false. If a load
 * result arrives first, RewardedAdLoadCallback cancels this timer through
 * RewardedAdManager.loadTimer, so onFinish never runs.
 */
package ads.interstitial;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.util.Log;
import kotlin.Unit;

// Gives up on the rewarded ad load after 20 seconds.
public final class AdLoadTimeout extends CountDownTimer {

    // Shared with the load callback so that only the first outcome is reported.
    public final tb.l_2 completed;

    public final sb.l_2<? super Boolean, Unit> callback;

    public AdLoadTimeout(tb.l_2 completed, sb.l_2<? super Boolean, Unit> callback) {
        // Runs for 20,000 ms and ticks every 1,000 ms. Because onTick is empty, only onFinish has
        // any effect.
        super(20000L, 1000L);
        this.completed = completed;
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        s5.a_2 currentAd = RewardedAdManager.rewardedAd;
        Log.i("RewardedTAG", "onFinish: Timer Finished");
        // The flag is set before the state is cleared, so a load result that arrives late returns
        // early and does not overwrite the reset state.
        this.completed.j = true;
        s5.a_2 previousAd = RewardedAdManager.rewardedAd;
        RewardedAdManager.rewardedAd = null;
        RewardedAdManager.isLoading = false;
        try {
            Dialog dialog = utils.DialogUtils.loadingDialog;
            // The dialog may never have been created. Any failure from dismiss is logged and
            // swallowed so that the callback below still runs.
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            Log.i("myTestt", "hideLoadingDialog 1: ", e);
        } catch (Exception e) {
            Log.i("myTestt", "hideLoadingDialog 2: ", e);
        }
        // A timeout always reports false.
        this.callback.b(Boolean.FALSE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
