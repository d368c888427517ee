/*
 * Handles the result of trying to load a rewarded ad. In both cases it first dismisses the shared
 * loading dialog. True shows the rewarded interstitial with EffectsRefreshAction2 as its callback.
 * False falls back to a regular interstitial with EffectsRefreshOnBool. Either ad is shown only
 * while the effects screen is still the current destination.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;

import com.example.voicechangerv1.ui.EffectsFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import ads.interstitial.InterstitialHelper;
import ads.interstitial.RewardedAdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import utils.DialogUtils;
import kotlin.Unit;

public final class RewardedAdResultHandler extends tb.h_2 implements sb.l_2 {

    public final EffectsFragment effectsFragment;

    public final FragmentActivity activity;

    public RewardedAdResultHandler(FragmentActivity activity, EffectsFragment effectsFragment) {
        super(1);
        this.effectsFragment = effectsFragment;
        this.activity = activity;
    }

    @Override
    public final Object b(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            try {
                // The dialog is static and shared; dismissing one whose window is already detached
                // can throw IllegalArgumentException, which is only logged.
                Dialog loadingDialog = DialogUtils.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                Log.i("myTestt", "hideLoadingDialog 1: ", e);
            } catch (Exception e) {
                Log.i("myTestt", "hideLoadingDialog 2: ", e);
            }
            Log.i("_TAG", "showRewardedAd: Ad Loaded");
            NavDestination destination = g6.b_2.d(this.effectsFragment).d();
            // only continue while the effects screen is still the current destination
            if ((destination == null || destination.getId() != R.id.effectsFragment ? 0 : 1) != 0) {
                RewardedInterstitialAd rewardedAd = RewardedAdManager.rewardedAd;
                FragmentActivity it = this.activity;
                tb.g_2.d("it", it);
                RewardedAdManager.showRewardedInterstitial(it, new EffectsRefreshAction2(this.effectsFragment));
                // Only the success path clears showWhenReady; the failure path leaves it as it
                // was.
                RewardedAdManager.showWhenReady = false;
            }
        } else {
            Log.i("_TAG", "showRewardedAd: Ad Failed");
            try {
                Dialog loadingDialog = DialogUtils.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                Log.i("myTestt", "hideLoadingDialog 1: ", e);
            } catch (Exception e) {
                Log.i("myTestt", "hideLoadingDialog 2: ", e);
            }
            NavDestination destination2 = g6.b_2.d(this.effectsFragment).d();
            // The same destination check guards the fallback interstitial.
            if ((destination2 == null || destination2.getId() != R.id.effectsFragment ? 0 : 1) != 0) {
                InterstitialAd adHolder = InterstitialHelper.interstitialAd;
                FragmentActivity it = this.activity;
                tb.g_2.d("it", it);
                // The interstitial helper is passed the activity and a callback that refreshes the
                // effects fragment.
                InterstitialHelper.showAndLoadInterstitial(it, new EffectsRefreshOnBool(this.effectsFragment));
            }
        }
        return Unit.INSTANCE;
    }
}
