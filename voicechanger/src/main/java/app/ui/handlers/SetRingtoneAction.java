/*
 * Logs the tap and, when O() gives an activity, either opens the system screen for granting
 * write-settings access to packageUri or, once that access exists, starts SaveAsCopyTask for the
 * name with mode 1 on the IO dispatcher. Any exception is logged with the "viewOptions: " prefix,
 * and the sheet closes in every case that has an activity.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.Intent;
import android.provider.Settings;

import ads.interstitial.ViewHelpers;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

/**
 * Sets the selected recording as ringtone, asking for the write-settings permission
 * first when it is missing.
 */
public final class SetRingtoneAction extends tb.h_2 implements sb.a_2 {

    public final SavedVoiceNotesFragment fragment;
    public final String name;
    public final BottomSheetDialog sheet;

    public SetRingtoneAction(SavedVoiceNotesFragment fragment, BottomSheetDialog sheet, String name) {
        super(0);
        this.fragment = fragment;
        this.name = name;
        this.sheet = sheet;
    }

    @Override
    public final Object d() {
        SavedVoiceNotesFragment fragment = this.fragment;
        fragment.selectEffect("saved_fragment_recording_set_ringtone");
        FragmentActivity activity = fragment.O();
        // With no activity nothing runs, and the sheet stays open.
        if (activity != null) {
            try {
                if (!Settings.System.canWrite(activity)) {
                    // This branch only opens the settings screen; no task is started.
                    fragment.I0(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                            fragment.packageUri));
                } else {
                    a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null,
                            new SaveAsCopyTask(name, activity, 1, fragment, null), 3);
                }
            } catch (Exception e) {
                ViewHelpers.logException(e, android.support.v4.media.a_2.g("viewOptions: "), "TAG");
            }
            // Placed after the try, so the sheet closes after a task start, a settings redirect or
            // a logged exception alike.
            sheet.dismiss();
        }
        return Unit.INSTANCE;
    }
}
