/*
 * Runs for the save action on the effects screen and decides whether the current effect, read from
 * the static EffectsFragment.currentEffect, may be saved. Premium users, and effects outside a
 * fixed set of six ids, go straight to the save dialog. For those six ids, a purchase of the
 * matching SKU also opens it. Otherwise a non-cancellable rewards dialog appears, and its
 * watch-ad, go-premium and close controls each get an action that holds the dialog.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.EffectsFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import ads.interstitial.BillingManager;
import ads.interstitial.PremiumState;
import util.ViewInitializer;
import dialogs.DialogWindows;
import kotlin.Unit;

public final class RewardsDialogAction extends tb.h_2 implements sb.a_2 {
    public final EffectsFragment fragment;

    @Override // sb.a_2
    public final Object d() {
        this.fragment.selectEffect("effects_fragment_save");
        // Premium skips every per-effect check.
        if (PremiumState.isPremium) {
            Log.i("ItemID", android.support.v4.media.a_2.g("onViewCreated:0 Value of item id is ").append(EffectsFragment.currentEffect).toString());
            EffectsFragment.showSaveDialog(this.fragment);
        } else {
            int effectId = EffectsFragment.currentEffect;
            // These effects are locked unless bought or unlocked through a rewarded ad
            if (effectId == 2 || effectId == 3 || effectId == 13 || effectId == 14 || effectId == 20 || effectId == 22) {
                this.fragment.getClass();
                // Each id is paired with its own SKU, so owning one unlocks only that effect. For
                // example, id 13 needs SLOWMO_SKU, while a user who owns only MALE_VOICE_SKU and
                // picks 13 still gets the rewards dialog.
                if ((effectId == 2 && BillingManager.purchasedSkus.contains(BillingManager.MALE_VOICE_SKU)) || ((effectId == 3 && BillingManager.purchasedSkus.contains(BillingManager.FEMALE_VOICE_SKU)) || ((effectId == 13 && BillingManager.purchasedSkus.contains(BillingManager.SLOWMO_SKU)) || ((effectId == 14 && BillingManager.purchasedSkus.contains(BillingManager.ROBOT_SKU)) || ((effectId == 20 && BillingManager.purchasedSkus.contains(BillingManager.DISTORTION_SKU)) || (effectId == 22 && BillingManager.purchasedSkus.contains(BillingManager.AFRAID_SKU))))))) {
                    Log.i("ItemID", android.support.v4.media.a_2.g("onViewCreated:2 Value of item id is ").append(EffectsFragment.currentEffect).toString());
                    EffectsFragment.showSaveDialog(this.fragment);
                } else {
                    Log.i("ItemID", android.support.v4.media.a_2.g("onViewCreated:3 Value of item id is ").append(EffectsFragment.currentEffect).toString());
                    EffectsFragment effectsFragment = this.fragment;
                    FragmentActivity activity = effectsFragment.getActivity();
                    // With no activity attached, no dialog is shown and the action returns without
                    // saving.
                    if (activity != null) {
                        // The activity is cast to MainActivity for inflation, so any other host
                        // activity throws ClassCastException here.
                        View dialogView = LayoutInflater.from((MainActivity) activity).inflate(R.layout.rewards_dialog, null);
                        AlertDialog dialog = androidx.fragment.app.x0_2.g(activity, dialogView, "builder.create()");
                        Window window = dialog.getWindow();
                        if (window != null) {
                            DialogWindows.setBackground(0, window);
                        }
                        // Not cancellable, so back presses and outside taps do not close it.
                        dialog.setCancelable(false);
                        dialog.show();
                        View watchAdView = dialogView.findViewById(R.id.rewards_watch_ad);
                        tb.g_2.d("view.findViewById(R.id.rewards_watch_ad)", watchAdView);
                        Button button = (Button) watchAdView;
                        View premiumView = dialogView.findViewById(R.id.rewards_go_premium);
                        tb.g_2.d("view.findViewById(R.id.rewards_go_premium)", premiumView);
                        Button premiumButton = (Button) premiumView;
                        View crossView = dialogView.findViewById(R.id.rewards_cross);
                        tb.g_2.d("view.findViewById(R.id.rewards_cross)", crossView);
                        ImageView imageView = (ImageView) crossView;
                        // Each action receives the dialog. The watch-ad action also receives the
                        // activity.
                        ViewInitializer.setSafeClickListener(button, effectsFragment.D0(), "Rewards watch ad", new NoInternetDialogAction(dialog, activity, effectsFragment), 4);
                        ViewInitializer.setSafeClickListener(premiumButton, effectsFragment.D0(), "Rewards go premium button", new EffectsPremiumAction(dialog, effectsFragment), 4);
                        ViewInitializer.setSafeClickListener(imageView, effectsFragment.D0(), "Rewards cross", new DismissDialogAction4(dialog), 4);
                    }
                }
            } else {
                // Any id outside the six, including an unknown one, opens the save dialog
                // directly.
                Log.i("ItemID", android.support.v4.media.a_2.g("onViewCreated:1 Value of item id is ").append(EffectsFragment.currentEffect).toString());
                EffectsFragment.showSaveDialog(this.fragment);
            }
        }
        return Unit.INSTANCE;
    }

    public RewardsDialogAction(EffectsFragment effectsFragment) {
        super(0);
        this.fragment = effectsFragment;
    }
}
