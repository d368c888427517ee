/*
 * Handles the OK button of a rename dialog for a saved recording: it checks the typed name,
 * creates an empty target file with that name in the base recordings directory, and moves the
 * recording there with renameTo. On success it updates the matching entry in fragment.recordings
 * and calls the adapter for that position; failures show a toast or launch a toast coroutine on
 * the main dispatcher. Once the name is non-empty, each path that returns normally dismisses the
 * dialog.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.voicechangerv1.MainActivity;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.io.File;
import java.io.IOException;

import ads.interstitial.CoroutineUtils;
import app.coroutines.context.MainDispatcherLoader;
import k8.Scopes;
import tb.Intrinsics;
import app.storage.StoragePaths;

public final class RenameRecordingClickListener2 implements View.OnClickListener {
    public final EditText editText;
    public final SavedVoiceNotesFragment fragment;
    public final String path;
    public final int position;
    public final Dialog dialog;

    public RenameRecordingClickListener2(EditText editText, SavedVoiceNotesFragment fragment, String path, int position, AlertDialog dialog) {
        this.editText = editText;
        this.fragment = fragment;
        this.path = path;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // An empty name marks the field with an error and leaves the dialog open for another try;
        // a name of only spaces passes this check.
        if (TextUtils.isEmpty(this.editText.getText().toString())) {
            Context context = this.fragment.Q();
            this.editText.setError(context != null ? context.getString(R.string.enter_file_name_first) : null);
            return;
        }
        ((MainActivity) this.fragment.B0()).hideKeyboard();
        File file = new File(this.path);
        this.fragment.D0();
        String voicePath = StoragePaths.getBaseDirectory() + "/voice" + (System.currentTimeMillis() / 1000) + ".wav";
        String speechDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/" + "VoiceChangerAud/SpeechRecordings";
        File file2 = new File(speechDirPath);
        if (!file2.exists()) {
            file2.mkdirs();
        }
        String absolutePath = file2.getAbsolutePath();
        String speechPath = absolutePath.toString() + "/speech" + (System.currentTimeMillis() / 1000) + ".mp3";
        StoragePaths.ensureDirs();
        StoragePaths.ensureDirs();
        // The target is the base directory plus the typed text plus .wav; typing take2 gives
        // take2.wav, while typing take2.wav gives take2.wav.wav, since the text is used as is.
        File file3 = new File(StoragePaths.getBaseDirectory(), ((Object) this.editText.getText()) + ".wav");
        Log.i("Rename", file.getAbsolutePath());
        Log.i("Rename", file3.getAbsolutePath());
        try {
            // createNewFile returns false when the name already exists, which is how a duplicate
            // name is caught before anything moves; it may also throw IOException, handled at the
            // outer catch.
            if (file3.createNewFile()) {
                // If the source recording is gone, the placeholder just created is deleted so no
                // empty file is left behind.
                if (!file.exists()) {
                    CoroutineUtils.launch(Scopes.create(MainDispatcherLoader.a), null, new SavedNotesNotFoundToast(this.fragment, null), 3);
                    file3.delete();
                    this.dialog.dismiss();
                    return;
                }
                try {
                    // Moves the recording onto the placeholder path; a false result goes to the
                    // else branch.
                    if (file.renameTo(file3)) {
                        // When the title shown in musicPlayer2 equals this entry's old title, the
                        // new name is written to the player layout's file name text; this
                        // comparison must run before the title is overwritten below.
                        if (Intrinsics.a(this.fragment.getBinding().musicPlayer2.filenameText.getText(), this.fragment.recordings.get(this.position).title)) {
                            this.fragment.getBinding().playerLayout.fileNameText.setText(((Object) this.editText.getText()) + ".wav");
                        }
                        // position must still index the same entry in recordings; title gets the
                        // .wav name and path the absolute target path.
                        this.fragment.recordings.get(this.position).title = ((Object) this.editText.getText()) + ".wav";
                        this.fragment.recordings.get(this.position).path = file3.getAbsolutePath();
                        app.adapter.SavedFilesAdapter adapter = this.fragment.adapter;
                        // Skipped when the fragment has no adapter; the recordings entry is
                        // updated either way.
                        if (adapter != null) {
                            adapter.g(this.position);
                        }
                    } else {
                        // On a failed move the empty placeholder is removed so the typed name
                        // stays free.
                        file3.delete();
                        Toast.makeText(this.fragment.D0(), this.fragment.Y(R.string.rename_failed), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Exceptions from the move or the list update are only logged; the dialog is
                    // still dismissed below.
                    Log.i("TAG", "showRenameDialog: " + e.getMessage());
                }
            } else {
                // Name already taken: a duplicate-name toast coroutine is launched on the main
                // dispatcher and nothing is moved.
                CoroutineUtils.launch(Scopes.create(MainDispatcherLoader.a), null, new SavedNotesDuplicateNameToast(this.fragment, null), 3);
            }
        } catch (IOException e2) {
            // An IOException from createNewFile shows a rename_failed toast only when O() is
            // non-null.
            FragmentActivity activity2 = this.fragment.O();
            if (activity2 != null) {
                Toast.makeText(activity2, this.fragment.Y(R.string.rename_failed), Toast.LENGTH_SHORT).show();
            }
        }
        this.dialog.dismiss();
    }
}
