/*
 * Callback that takes a Boolean choosing which ad to show once the shared loading dialog is
 * closed. True shows a rewarded interstitial through RewardedAdManager with a CustomEffectsAction
 * callback. False shows an interstitial through InterstitialHelper with a CustomEffectsResetAction
 * callback. Both callbacks are built on the same CustomEffectsFragment.
 */
package app.ui.handlers;

import ads.interstitial.InterstitialHelper;
import ads.interstitial.RewardedAdManager;
import android.app.Dialog;
import android.util.Log;
import androidx.fragment.app.FragmentActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import utils.DialogUtils;

public final class HideLoadingDialogAction extends Lambda implements Function1 {
    public final FragmentActivity activity;
    public final CustomEffectsFragment fragment;

    public HideLoadingDialogAction(FragmentActivity activity, CustomEffectsFragment customEffectsFragment) {
        super(1);
        this.activity = activity;
        this.fragment = customEffectsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; any other type fails the cast.
        if (((Boolean) obj).booleanValue()) {
            try {
                // The shared loading dialog may be null or already detached; a failed dismiss is
                // only logged, and the ad step still runs.
                Dialog dialog = DialogUtils.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                Log.i("myTestt", "hideLoadingDialog 1: ", e);
            } catch (Exception e) {
                Log.i("myTestt", "hideLoadingDialog 2: ", e);
            }
            RewardedInterstitialAd rewardedAd = RewardedAdManager.rewardedAd;
            RewardedAdManager.showRewardedInterstitial(this.activity, new CustomEffectsAction(this.fragment));
            // Reset after the show request rather than before it, so showRewardedInterstitial
            // still sees the earlier flag value.
            RewardedAdManager.showWhenReady = false;
        } else {
            try {
                Dialog dialog2 = DialogUtils.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            } catch (IllegalArgumentException e) {
                Log.i("myTestt", "hideLoadingDialog 1: ", e);
            } catch (Exception e) {
                Log.i("myTestt", "hideLoadingDialog 2: ", e);
            }
            InterstitialAd interstitialAd = InterstitialHelper.interstitialAd;
            InterstitialHelper.showAndLoadInterstitial(this.activity, new CustomEffectsResetAction(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
