/*
 * Handles the watch-ad-to-save choice on CustomEffectsFragment. It records
 * "watch_ad_save_custom_effect", dismisses the prompt, and saves the effect when the network is
 * available. Offline, it builds a non-cancelable no-internet AlertDialog into the fragment's
 * saveDialog. Its cancel view runs CustomEffectsDismissAction, and its retry button runs
 * InternetCheckAction.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import ads.interstitial.InterstitialHelper;
import app.utils.ViewInitializer;
import kotlin.Unit;

public final class WatchAdSaveAction extends tb.h_2 implements sb.a_2 {
    public final FragmentActivity activity;
    public final Dialog dialog;
    public final CustomEffectsFragment fragment;

    public WatchAdSaveAction(AlertDialog alertDialog, FragmentActivity activity, CustomEffectsFragment customEffectsFragment) {
        super(0);
        this.fragment = customEffectsFragment;
        this.dialog = alertDialog;
        this.activity = activity;
    }

    @Override
    public final Object d() {
        this.fragment.selectEffect("watch_ad_save_custom_effect");
        // The prompt is dismissed first, so it is gone on both the online and offline paths.
        this.dialog.dismiss();
        // The constructor's activity is used only for this network check; the offline dialog is
        // built from the fragment's own activity.
        if (InterstitialHelper.isNetworkAvailable(this.activity)) {
            CustomEffectsFragment.saveEffect(this.fragment);
        } else {
            CustomEffectsFragment customEffectsFragment = this.fragment;
            FragmentActivity hostActivity = customEffectsFragment.O();
            // With no activity from the fragment, the offline path shows nothing, and the
            // dismissed prompt is not restored.
            if (hostActivity != null) {
                View view = LayoutInflater.from(hostActivity).inflate(R.layout.dialog_no_internet, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                builder.setView(view);
                // Stored on the fragment, replacing any earlier saveDialog.
                customEffectsFragment.saveDialog = builder.create();
                Dialog createdDialog = customEffectsFragment.saveDialog;
                if (createdDialog != null) {
                    Window window = createdDialog.getWindow();
                    if (window != null) {
                        ab.o.i(0, window);
                    }
                }
                Dialog cancelableDialog = customEffectsFragment.saveDialog;
                if (cancelableDialog != null) {
                    // Not cancelable, so back presses and outside touches do not close it.
                    cancelableDialog.setCancelable(false);
                }
                View cancelView = view.findViewById(R.id.internet_action_cancel);
                // The cancel view is cast to TextView and the retry view to Button below; the
                // layout must use those widget classes or subclasses of them, or the casts throw.
                TextView textView = (TextView) cancelView;
                View retryView = view.findViewById(R.id.internet_action_retry);
                ViewInitializer.setClickAction$default(textView, null, null, new CustomEffectsDismissAction(customEffectsFragment), 7);
                // Retry gets both the host activity and the fragment; cancel gets only the
                // fragment.
                ViewInitializer.setClickAction$default((Button) retryView, null, null, new InternetCheckAction(hostActivity, customEffectsFragment), 7);
                Dialog shownDialog = customEffectsFragment.saveDialog;
                if (shownDialog != null) {
                    shownDialog.show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
