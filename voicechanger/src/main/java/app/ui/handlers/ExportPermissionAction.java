/*
 * Handles an option in SavedVoiceNotesFragment's bottom sheet for the recording named fileName.
 * Without the system write-settings permission, it opens that settings screen with the fragment's
 * packageUri and saves nothing, so the user has to pick the option again after granting access.
 * With the permission, it launches a SaveAsCopyTask with a scope built from Dispatchers.getIO().
 */
package app.ui.handlers;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.Intent;
import android.provider.Settings;

import ads.interstitial.CoroutineUtils;
import ads.interstitial.ViewHelpers;
import androidx.fragment.app.FragmentActivity;
import sb.Function0;
import tb.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class ExportPermissionAction extends Lambda implements Function0 {
    public final BottomSheetDialog bottomSheet;
    public final String fileName;
    public final SavedVoiceNotesFragment fragment;

    public ExportPermissionAction(SavedVoiceNotesFragment savedVoiceNotesFragment, BottomSheetDialog sheet, String str) {
        super(0);
        this.fragment = savedVoiceNotesFragment;
        this.fileName = str;
        this.bottomSheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.fragment.selectEffect("saved_fragment_recording_notification");
        FragmentActivity activity = this.fragment.getActivity();
        // Without an activity, the sheet stays open and nothing else happens.
        if (activity != null) {
            SavedVoiceNotesFragment savedVoiceNotesFragment = this.fragment;
            String str = this.fileName;
            BottomSheetDialog sheet = this.bottomSheet;
            try {
                if (!Settings.System.canWrite(activity)) {
                    savedVoiceNotesFragment.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", savedVoiceNotesFragment.packageUri));
                } else {
                    savedVoiceNotesFragment.getClass();
                    CoroutineUtils.launch(k8.w0_2.d(Dispatchers.getIO()), null, new SaveAsCopyTask(str, activity, 2, savedVoiceNotesFragment, null), 3);
                }
            } catch (Exception e) {
                ViewHelpers.logException(e, android.support.v4.media.a_2.g("viewOptions: "), "TAG");
            }
            // Once an activity exists, the sheet is dismissed on every path, including after a
            // logged exception.
            sheet.dismiss();
        }
        return Unit.INSTANCE;
    }
}
