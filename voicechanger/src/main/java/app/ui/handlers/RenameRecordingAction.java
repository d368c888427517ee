/*
 * Zero-argument action behind a rename option for a saved recording. It records the choice, closes
 * the bottom sheet, then opens a rename dialog prefilled with the file name minus ".wav". The
 * path, name and list position are fixed at construction. The path and position go to the save
 * listener together with the edit field, and the cancel listener receives the dialog. A job on the
 * IO dispatcher also gets the fragment, activity and edit field.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import com.example.voicechangerv1.MainActivity;
import sb.a_2;
import tb.h_2;
import ab.o;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class RenameRecordingAction extends h_2 implements a_2 {
    public final SavedVoiceNotesFragment fragment;
    public final BottomSheetDialog dialog;
    public final String filePath;
    public final String fileName;
    public final int position;

    public RenameRecordingAction(
            SavedVoiceNotesFragment savedVoiceNotesFragment,
            BottomSheetDialog bottomSheetDialog,
            String filePath,
            String fileName,
            int position) {
        super(0);
        this.fragment = savedVoiceNotesFragment;
        this.dialog = bottomSheetDialog;
        this.filePath = filePath;
        this.fileName = fileName;
        this.position = position;
    }

    @Override // sb.a_2
    public final Object d() {
        SavedVoiceNotesFragment savedVoiceNotesFragment = this.fragment;
        savedVoiceNotesFragment.selectEffect("saved_fragment_recording_rename");
        BottomSheetDialog bottomSheetDialog = this.dialog;
        // The sheet is dismissed before the activity check, so it closes even when no dialog can
        // follow.
        bottomSheetDialog.dismiss();
        final SavedVoiceNotesFragment savedVoiceNotesFragment2 = this.fragment;
        final String path = this.filePath;
        String name = this.fileName;
        final int index = this.position;
        FragmentActivity activity = savedVoiceNotesFragment2.getActivity();
        // A detached fragment has no activity; the action then ends after closing the sheet and
        // shows nothing.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        // The cast assumes the host is MainActivity and throws for any other activity.
        MainActivity it2 = (MainActivity) activity;
        View inflateView =
                a4.c_2.d(it2, com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.layout.layout_rename_dialog, null, "from(it2 as MainActivity…yout_rename_dialog, null)");
        AlertDialog createDialog = androidx.fragment.app.x0_2.g(activity, inflateView, "builder.create()");
        Window window = createDialog.getWindow();
        if (window != null) {
            o.i(0, window);
        }
        // The dialog cannot be closed with back, so the dialog handed to the cancel and save
        // listeners is how it gets closed.
        createDialog.setCancelable(false);
        createDialog.show();
        View findViewById = inflateView.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.file_name_rename_dialog);
        tb.g_2.d("view.findViewById(R.id.file_name_rename_dialog)", findViewById);
        EditText editText = (EditText) findViewById;
        View findViewById2 = inflateView.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.rename_save_button);
        tb.g_2.d("view.findViewById(R.id.rename_save_button)", findViewById2);
        TextView textView = (TextView) findViewById2;
        View findViewById3 = inflateView.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.rename_cancel_button);
        tb.g_2.d("view.findViewById(R.id.rename_cancel_button)", findViewById3);
        TextView textView2 = (TextView) findViewById3;
        // Every ".wav" in the name is removed, not only a trailing one: "take.wav" shows as
        // "take", while "a.wav.wav" shows as "a".
        String displayName = name.replace(".wav", "");
        editText.setText(displayName);
        // The job runs in a new scope on Dispatchers.getIO() and receives the same edit field that
        // is shown in the dialog.
        a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new RenameDialogDelayJob(savedVoiceNotesFragment2, activity, editText, null), 3);
        textView2.setOnClickListener(
                new MultiClickListener2(activity, 3, createDialog));
        // The save listener receives the edit field itself rather than a string, so the name it
        // gets is not fixed when the dialog opens; the path and index identify the recording to
        // rename.
        textView.setOnClickListener(
                new RenameRecordingClickListener2(editText, savedVoiceNotesFragment2, path, index, createDialog));
        return Unit.INSTANCE;
    }
}
