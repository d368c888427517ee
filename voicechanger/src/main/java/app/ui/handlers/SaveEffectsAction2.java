/*
 * Handles the save button on CustomEffectsFragment. Users with PremiumState.isPremium, or with
 * CUSTOM_SKU in BillingManager.purchasedSkus, go straight to showSaveDialog. Everyone else gets a
 * non-cancelable rewards dialog whose three controls are bound through ViewInitializer.bind: watch
 * an ad (WatchAdSaveAction), go premium (PremiumLaunchAction) and the cross
 * (DismissDialogAction5). Each action receives the dialog instance.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.util.Log;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import ads.interstitial.BillingManager;
import ads.interstitial.PremiumState;
import androidx.fragment.app.FragmentActivity;
import app.util.ViewInitializer;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import tb.Intrinsics;
import app.helpers.WindowHelpers;

public final class SaveEffectsAction2 extends Lambda implements Function0 {
    public final CustomEffectsFragment fragment;

    public SaveEffectsAction2(CustomEffectsFragment customEffectsFragment) {
        super(0);
        this.fragment = customEffectsFragment;
    }

    @Override
    public final Object invoke() {
        final CustomEffectsFragment customEffectsFragment = this.fragment;
        customEffectsFragment.selectEffect("custom_effects_save");
        // Premium is checked first, so a premium user who also bought the custom SKU takes this
        // branch and the purchase log line is skipped.
        if (PremiumState.isPremium) {
            CustomEffectsFragment.showSaveDialog(customEffectsFragment);
        } else if (BillingManager.purchasedSkus.contains(BillingManager.CUSTOM_SKU)) {
            Log.i("MYTAG", "onViewCreated: CUSTOM BOUGHT");
            CustomEffectsFragment.showSaveDialog(customEffectsFragment);
        } else {
            FragmentActivity activity = customEffectsFragment.getActivity();
            // Without an activity, no dialog is shown and nothing is saved.
            if (activity != null) {
                // The cast requires a MainActivity; any other FragmentActivity throws
                // ClassCastException here.
                View viewInflateView = LayoutInflater.from((MainActivity) activity).inflate(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.layout.rewards_dialog, null);
                AlertDialog dialogCreate = androidx.fragment.app.x0_2.g(activity, viewInflateView, "builder.create()");
                Window window = dialogCreate.getWindow();
                if (window != null) {
                    WindowHelpers.applyWindowFlags(0, window);
                }
                // Not cancelable, so back and outside touches do not close it; closing is left to
                // the bound controls.
                dialogCreate.setCancelable(false);
                dialogCreate.show();
                // The lookups go through the inflated view tree itself rather than the dialog.
                View viewFindViewById = viewInflateView.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.rewards_watch_ad);
                Intrinsics.d("view.findViewById(R.id.rewards_watch_ad)", viewFindViewById);
                Button button = (Button) viewFindViewById;
                View viewFindViewById2 = viewInflateView.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.rewards_go_premium);
                Intrinsics.d("view.findViewById(R.id.rewards_go_premium)", viewFindViewById2);
                Button button2 = (Button) viewFindViewById2;
                View viewFindViewById3 = viewInflateView.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.rewards_cross);
                Intrinsics.d("view.findViewById(R.id.rewards_cross)", viewFindViewById3);
                ImageView imageView = (ImageView) viewFindViewById3;
                // Each control is bound with its own label string; the watch-ad action also
                // receives the activity and the fragment.
                ViewInitializer.bind(button, customEffectsFragment.D0(), "Rewards watch ad", new WatchAdSaveAction(dialogCreate, activity, customEffectsFragment), 4);
                ViewInitializer.bind(button2, customEffectsFragment.D0(), "Rewards go premium button", new PremiumLaunchAction(customEffectsFragment, dialogCreate), 4);
                ViewInitializer.bind(imageView, customEffectsFragment.D0(), "Rewards cross", new DismissDialogAction5(dialogCreate), 4);
            }
        }
        return Unit.INSTANCE;
    }
}
