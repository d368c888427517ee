/*
 * Routes activity-result callbacks by kind. Kind 0 takes a single Boolean for RECORD_AUDIO on a
 * BaseFragment, and any other kind takes a storage permission map for a SavedOutputFragment. A
 * grant moves the fragment on, either by setting permissionsGranted or by setting up the player,
 * the saved-file list and the controls. A denial either returns quietly or builds a permissions
 * dialog. That dialog's cancel button runs DismissDialogAction3 and its confirm button runs
 * OpenAppSettingsAction2.
 */
package app.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;


import com.example.voicechangerv1.MainActivity;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.util.Map;


import app.ui.handlers.DismissDialogAction3;
import app.ui.handlers.SavedOutputFragment;
import app.ui.handlers.OpenAppSettingsAction2;

import views.ViewInitializer;



public final class ResultDispatcher implements androidx.activity.result.b_2 {
    public final int kind;
    public final Object target;

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseFragment baseFragment = (BaseFragment) this.target;
                Boolean granted = (Boolean) obj;
                int requestCode = BaseFragment.REQUEST_CODE;
                tb.g_2.e("this$0", baseFragment);
                Boolean bool = Boolean.TRUE;
                // A granted result sets permissionsGranted. Otherwise showPermissionsDialog runs
                // only when H0 returns false for RECORD_AUDIO, and a true leaves it without any
                // action.
                if (tb.g_2.a(granted, bool)) {
                    baseFragment.permissionsGranted.setValue(bool);
                    return;
                } else if (!baseFragment.H0("android.permission.RECORD_AUDIO")) {
                    baseFragment.showPermissionsDialog();
                    return;
                } else {
                    return;
                }
            }
            default: {
                SavedOutputFragment savedOutputFragment = (SavedOutputFragment) this.target;
                Map map = (Map) obj;
                boolean initialized = SavedOutputFragment.wasPlaying;
                tb.g_2.e("this$0", savedOutputFragment);
                if (tb.g_2.a(map.get("android.permission.READ_EXTERNAL_STORAGE"), Boolean.TRUE) && tb.g_2.a(map.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.TRUE)) {
                    // Both storage entries must be granted before initMediaPlayer, loadSavedFiles
                    // and setupPlayerControls run, in that order.
                    savedOutputFragment.initMediaPlayer();
                    savedOutputFragment.loadSavedFiles();
                    savedOutputFragment.setupPlayerControls();
                    return;
                }
                boolean showReadRationale = savedOutputFragment.H0("android.permission.READ_EXTERNAL_STORAGE");
                boolean showWriteRationale = savedOutputFragment.H0("android.permission.WRITE_EXTERNAL_STORAGE");
                // The dialog is skipped only when H0 is true for both permissions; a false for
                // either one builds it.
                if (showReadRationale && showWriteRationale) {
                    return;
                }
                // A null from O() ends the handler with no dialog.
                FragmentActivity activity = savedOutputFragment.O();
                if (activity == null) {
                    return;
                }
                // The cast to MainActivity means this path assumes the fragment is hosted by
                // MainActivity.
                View inflate = LayoutInflater.from((MainActivity) activity).inflate(R.layout.layout_permissions_dialog, null);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                builder.setView(inflate);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                inflate.findViewById(R.id.title_heading_tv);
                ((TextView) inflate.findViewById(R.id.statement_tv)).getText();
                ((TextView) inflate.findViewById(R.id.cancel_btn)).getText();
                ((TextView) inflate.findViewById(R.id.confirm_btn)).getText();
                View cancelButton = inflate.findViewById(R.id.cancel_btn);
                tb.g_2.d("mDialogView.findViewById\u2026extView>(R.id.cancel_btn)", cancelButton);
                ViewInitializer.setClickAction(cancelButton, savedOutputFragment.D0(), "main_activity_rationale_dialog", new DismissDialogAction3(dialog), 4);
                View confirmButton = inflate.findViewById(R.id.confirm_btn);
                tb.g_2.d("mDialogView.findViewById\u2026xtView>(R.id.confirm_btn)", confirmButton);
                // Confirm passes both the dialog and the fragment to OpenAppSettingsAction2, while
                // cancel gets only the dialog.
                ViewInitializer.setClickAction(confirmButton, savedOutputFragment.D0(), "main_activity_rationale_dialog_dismiss", new OpenAppSettingsAction2(dialog, savedOutputFragment), 4);
                return;
            }
        }
    }
}
