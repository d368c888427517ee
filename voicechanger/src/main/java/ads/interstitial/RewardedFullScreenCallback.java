/*
 * Tracks the full-screen events of a shown rewarded ad. While the ad is on screen,
 * AppOpenManager.isAdDisabled is held true. On dismissal the flag is reset and the stored ad is
 * dropped. A failure to show only drops the ad.
 */
package ads.interstitial;

import android.app.Dialog;
import android.util.Log;

import androidx.fragment.app.v_2;

import com.example.voicechangerv1.advertisement.AppOpenManager;

import common.AppUtils;
import utils.DialogUtils;

/**
 * Every callback closes DialogUtils.loadingDialog, logging and swallowing dismiss failures.
 */
public final class RewardedFullScreenCallback extends v_2 {
    @Override
    public void j() {
        // Resetting the flag stops showRewardedInterstitial from reusing the same state until a
        // new load succeeds.
        AppOpenManager.isAdDisabled = false;
        s5.a_2 currentAd = RewardedAdManager.rewardedAd;
        Log.i("RewardedTAG", "Ad was dismissed.");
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
        s5.a_2 previousAd = RewardedAdManager.rewardedAd;
        // Clearing the ad lets the next loadRewardedInterstitial pass its null check and fetch a
        // new ad.
        RewardedAdManager.rewardedAd = null;
    }

    @Override
    public void l(f5.a_2 adError) {
        // A failed show also discards the ad, so it is never shown twice.
        RewardedAdManager.rewardedAd = null;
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
    }

    @Override
    public void m() {
        // Stays true while the ad covers the screen.
        AppOpenManager.isAdDisabled = true;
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
        s5.a_2 currentAd = RewardedAdManager.rewardedAd;
        Log.i("RewardedTAG", "Ad was shown.");
    }
}
