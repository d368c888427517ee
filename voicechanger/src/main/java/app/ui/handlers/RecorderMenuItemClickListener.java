/*
 * Handles the popup menu for one recording in AudioRecorderFragment, and position picks the entry
 * in fragment.recordings. Rename and delete open non-cancelable dialogs whose buttons are wired
 * through ViewInitializer.bindClick to separate action objects that do the actual work. Edit
 * stores the file path in AppState.currentAudioPath, stops recording and navigates to the trimmer.
 * Those three item ids return true. Any other id, or a null item, returns false.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;

import state.AppState;
import recorder.AudioRecorderController;
import app.utils.ViewInitializer;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.AudioRecorderFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlinx.coroutines.Dispatchers;

public final class RecorderMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final AudioRecorderFragment fragment;
    /**
     * The index into fragment.recordings. It must be valid when the item is clicked, or the get
     * calls throw.
     */
    public final int position;

    public RecorderMenuItemClickListener(AudioRecorderFragment audioRecorderFragment, int i) {
        this.fragment = audioRecorderFragment;
        this.position = i;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled;
        Integer itemId;
        AudioRecorderFragment fragment = this.fragment;
        int position = this.position;
        AudioRecorderController recorder = AudioRecorderFragment.sharedRecorder;
        tb.g_2.e("this$0", fragment);
        // A null menuItem gives a null itemId. Each id check then fails and the method returns
        // false.
        if (menuItem != null) {
            itemId = Integer.valueOf(menuItem.getItemId());
        } else {
            itemId = null;
        }
        int renameId = R.id.recorder_rename;
        if (itemId != null && itemId.intValue() == renameId) {
            // Path and name are captured now, so the rename action works on this entry even if the
            // list changes while the dialog is open.
            String filePath = fragment.recordings.get(position).filePath;
            String fileName = fragment.recordings.get(position).fileName;
            FragmentActivity activity = fragment.O();
            // With no activity no dialog opens, but the click still counts as handled.
            if (activity != null) {
                View dialogView = ads.interstitial.ViewHelpers.inflateView((MainActivity) activity, R.layout.layout_rename_dialog, null, "from(it2 as MainActivity\u2026yout_rename_dialog, null)");
                AlertDialog dialog = androidx.fragment.app.x0_2.g(activity, dialogView, "builder.create()");
                Window window = dialog.getWindow();
                if (window != null) {
                    ab.o.i(0, window);
                }
                // Not cancelable, so the dialog closes only through the wired cancel or save
                // buttons.
                dialog.setCancelable(false);
                dialog.show();
                View nameView = dialogView.findViewById(R.id.file_name_rename_dialog);
                tb.g_2.d("view.findViewById(R.id.file_name_rename_dialog)", nameView);
                EditText editText = (EditText) nameView;
                View saveView = dialogView.findViewById(R.id.rename_save_button);
                tb.g_2.d("view.findViewById(R.id.rename_save_button)", saveView);
                TextView saveButton = (TextView) saveView;
                View cancelView = dialogView.findViewById(R.id.rename_cancel_button);
                tb.g_2.d("view.findViewById(R.id.rename_cancel_button)", cancelView);
                TextView cancelButton = (TextView) cancelView;
                // replace removes every ".wav", not only a trailing one. Example: "take1.wav"
                // shows as "take1", and "a.wav.b.wav" as "a.b".
                editText.setText(fileName.replace(".wav", ""));
                // The coroutine gets the same EditText the user edits, after the text above has
                // been set.
                a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new RenameDialogCoroutine(fragment, editText, null), 3);
                ViewInitializer.bindClick(cancelButton, fragment.D0(), "audio_recorder_cancel_rename_dialog", new DismissRecordingDialogLambda(fragment, dialog), 4);
                // The save action gets filePath and position so it can rename the file and update
                // that entry. The empty string is passed where the cancel binding passes an event
                // name.
                ViewInitializer.bindClick(saveButton, fragment.D0(), "", new RenameFileAction(editText, fragment, filePath, position, dialog), 4);
            }
            return true;
        }
        int editId = R.id.recorder_edit;
        if (itemId == null || itemId.intValue() != editId) {
            handled = false;
        } else {
            // Set before the recorder stops and before the destination check, so the path stays
            // stored even when navigation is skipped.
            AppState.currentAudioPath = fragment.recordings.get(position).filePath;
            try {
                fragment.stopAudioRecording();
                fragment.isFragmentActive = false;
                Bundle bundle = new Bundle();
                bundle.putString("isFragment", "Audio");
                NavDestination destination = g6.b_2.d(fragment).d();
                // Navigation happens only from the recorder destination itself. This avoids
                // navigating with an action that does not belong to the current screen, and the
                // click still returns true.
                if (!(destination != null && destination.getId() == R.id.audioRecorderFragment)) {
                    return true;
                }
                try {
                    fragment.startRecordingRequested = false;
                    // startRecordingRequested is cleared first. The bundle's isFragment value
                    // "Audio" goes to the trimmer destination.
                    g6.b_2.d(fragment).f(R.id.action_audioRecorderFragment_to_trimmerFragment, bundle, null);
                    return true;
                } catch (IllegalStateException e) {
                    // a failed navigation is ignored
                    return true;
                }
            } catch (Exception e) {
                // failures while leaving the recorder are ignored
                return true;
            }
        }
        int deleteId = R.id.recorder_delete;
        if (itemId != null && itemId.intValue() == deleteId) {
            // Captured before the dialog so the confirm action deletes the path that was chosen,
            // together with its position.
            String filePath = fragment.recordings.get(position).filePath;
            FragmentActivity activity = fragment.O();
            if (activity != null) {
                View dialogView = ads.interstitial.ViewHelpers.inflateView((MainActivity) activity, R.layout.layout_delete_dialog2, null, "from(it2 as MainActivity\u2026out_delete_dialog2, null)");
                AlertDialog dialog = androidx.fragment.app.x0_2.g(activity, dialogView, "builder.create()");
                Window window = dialog.getWindow();
                if (window != null) {
                    ab.o.i(0, window);
                }
                dialog.setCancelable(false);
                dialog.show();
                TextView deleteButton = (TextView) dialogView.findViewById(R.id.delete_file_2);
                TextView cancelButton = (TextView) dialogView.findViewById(R.id.cancel_file_2);
                tb.g_2.d("cancel", cancelButton);
                ViewInitializer.bindClick(cancelButton, fragment.D0(), "Audio recorder cancel delete", new DismissDialogAction6(dialog), 4);
                // The cancel button is asserted non-null above, but the delete button is only
                // null-checked. If it is missing, the dialog can only be cancelled.
                if (deleteButton != null) {
                    ViewInitializer.bindClick(deleteButton, null, null, new ConfirmDeleteAction(fragment, position, filePath, dialog), 7);
                }
            }
            return true;
        }
        // Reached only for ids other than rename, edit and delete, and then it is always false.
        return handled;
    }
}
