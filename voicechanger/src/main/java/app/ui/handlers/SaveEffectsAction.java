/*
 * Once storage permissions are held, closes the dialog and progress dialog, sets
 * EffectsFragment.selectedEffect to -1, calls f() on the adapter and navigates to the saved files
 * screen with "isSaved" set to "Saved". Without the permissions it only requests them and nothing
 * else changes.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.example.voicechangerv1.ui.EffectsFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;

/**
 * Dismisses the dialogs and navigates to the saved files screen when the permissions
 * are granted, otherwise requests them.
 */
public final class SaveEffectsAction extends tb.h_2 implements sb.a_2 {

    public final EffectsFragment fragment;
    public final Dialog dialog;

    public SaveEffectsAction(AlertDialog dialog, EffectsFragment fragment) {
        super(0);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Object d() {
        EffectsFragment fragment = this.fragment;
        if (fragment.hasStoragePermissions()) {
            Bundle bundle = new Bundle();
            bundle.putString("isSaved", "Saved");
            // Dismissed only when it is showing.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Any exception from getting or dismissing the progress dialog is ignored, so the
            // reset and navigation still run.
            try {
                fragment.getProgressDialog().dismiss();
            } catch (Exception ignored) {
            }
            // The field is static, so the -1 is seen by every EffectsFragment instance before the
            // adapter's f() runs.
            EffectsFragment.selectedEffect = -1;
            app.adapter.EffectAdapter adapter =
                    fragment.effectsAdapter;
            if (adapter != null) {
                adapter.f();
            }
            // A failed navigation is swallowed, leaving the user on this screen with the dialogs
            // already closed.
            try {
                g6.b_2.d(fragment)
                        .f(R.id.action_effectsFragment_to_savedFilesFragment, bundle, null);
            } catch (Exception ignored) {
            }
        } else {
            fragment.requestStoragePermissions();
        }
        return Unit.INSTANCE;
    }
}
