/*
 * Intercepts the system back press on CustomEffectsFragment and asks for confirmation in a small
 * non-cancelable dialog instead of leaving at once. Presses are debounced through the shared
 * ViewInitializer.lastClickTime, so a press within one second of the last recorded click is
 * ignored. The yes button is wired to DialogClickListener2 with the fragment, the dialog and the
 * activity, and the no button to FragmentClickListener2 with only the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import views.ViewInitializer;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import tb.Intrinsics;
import app.helpers.WindowHelpers;

public final class CustomEffectsBackCallback extends OnBackPressedCallback {
    public final CustomEffectsFragment fragment;

    public CustomEffectsBackCallback(CustomEffectsFragment customEffectsFragment) {
        // The callback is enabled from the start, so it takes every back press while registered.
        // When the activity is not a MainActivity, the press is consumed and nothing else happens.
        super(true);
        this.fragment = customEffectsFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // For example, a last click at 5000 ms and a press at 5600 ms differ by 600, so the press
        // is dropped without updating the timestamp.
        if (SystemClock.elapsedRealtime() - ViewInitializer.lastClickTime < 1000L) {
            return;
        }
        CustomEffectsFragment customEffectsFragment = this.fragment;
        int defaultIndex = CustomEffectsFragment.DEFAULT_INDEX;
        FragmentActivity activity = customEffectsFragment.getActivity();
        if (activity != null && (activity instanceof MainActivity)) {
            View viewInflate = LayoutInflater.from(activity).inflate(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.layout.layout_sure_dialog, (ViewGroup) null);
            Intrinsics.d("from(context).inflate(R.\u2026layout_sure_dialog, null)", viewInflate);
            Dialog dialogCreate = androidx.fragment.app.x0_2.g(activity, viewInflate, "builder.create()");
            Window window = dialogCreate.getWindow();
            if (window != null) {
                WindowHelpers.applyWindowFlags(0, window);
            }
            // Not cancelable, so the back key and outside touches do not close it; closing is left
            // to the two buttons' listeners.
            dialogCreate.setCancelable(false);
            // The dialog is shown before the lookups because an AlertDialog installs its views
            // when it is first shown; before that, findViewById can return null.
            dialogCreate.show();
            TextView textView = (TextView) dialogCreate.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.sure_yes);
            TextView textView2 = (TextView) dialogCreate.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.sure_no);
            textView.setOnClickListener(new DialogClickListener2(customEffectsFragment, dialogCreate, activity, 0));
            textView2.setOnClickListener(new FragmentClickListener2(dialogCreate, 1));
        }
        // The timestamp is updated even when no dialog was shown, so any accepted press starts a
        // new one-second window.
        ViewInitializer.lastClickTime = SystemClock.elapsedRealtime();
    }
}
