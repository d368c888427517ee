/*
 * onClick reads the name typed in the dialog and creates an empty file of that name plus .wav in
 * the recording directory, then moves the old recording onto it with renameTo. On success, the
 * AudioItem at position in fragment.tracks gets the new title and path, and the adapter is told
 * which position changed. On failure, the placeholder file is deleted and a rename_failed toast is
 * shown. position must be a valid index in both fragment.audioList and fragment.tracks.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import model.AudioItem;
import app.storage.StoragePaths;
import androidx.recyclerview.widget.RecyclerView;

import com.example.voicechangerv1.MainActivity;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.io.File;
import java.io.IOException;
import kotlinx.coroutines.Dispatchers;

/**
 * Renames the recording file when the rename is confirmed in the rename dialog.
 */
public final class RenameRecordingClickListener implements View.OnClickListener {

    /**
     * filename is the dialog's text box; its text is read again at each use, so the file name, the
     * player label and the item title all come from the same typed value.
     */
    public final EditText filename;
    public final SavedOutputFragment fragment;
    public final FragmentActivity activity;
    /**
     * path is the absolute path of the recording being renamed, and position is its index in the
     * fragment's lists.
     */
    public final String path;
    public final int position;
    public final Dialog dialog;

    public RenameRecordingClickListener(EditText filename, SavedOutputFragment fragment, FragmentActivity activity, String path, int position, AlertDialog dialog) {
        super();
        this.filename = filename;
        this.fragment = fragment;
        this.activity = activity;
        this.path = path;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText filename = this.filename;
        SavedOutputFragment fragment = this.fragment;
        FragmentActivity activity = this.activity;
        String path = this.path;
        int position = this.position;
        Dialog dialog = this.dialog;
        tb.g_2.e("$filename", filename);
        tb.g_2.e("this$0", fragment);
        tb.g_2.e("$it2", activity);
        tb.g_2.e("$path", path);
        tb.g_2.e("$dialog", dialog);
        // An empty name only sets the error and returns; no file is touched and the dialog stays
        // open.
        if (TextUtils.isEmpty(filename.getText().toString())) {
            filename.setError(fragment.Y(R.string.enter_file_name_first));
            return;
        } else {
            ((MainActivity) activity).hideKeyboard();
            // The source file is not checked here; whether it exists is tested only after the
            // target has been created.
            File file = new File(path);
            fragment.D0();
            StringBuilder sb = new StringBuilder();
            sb.append(StoragePaths.getBaseDirectory());
            sb.append("/voice");
            StringBuilder sb2 = new StringBuilder(sb);
            sb2.append(System.currentTimeMillis() / 1000);
            sb2.append(".wav");
            sb2.toString();
            File file2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
            StringBuilder sb4 = new StringBuilder();
            sb4.append(file2.getAbsolutePath());
            sb4.append("/VoiceChangerAud/SpeechRecordings");
            File file3 = new File(sb4.toString());
            if (!file3.exists()) {
                file3.mkdirs();
            }
            StringBuilder sb5 = new StringBuilder();
            sb5.append(file3.getAbsolutePath().toString());
            sb5.append("/speech");
            StringBuilder sb6 = new StringBuilder(sb5);
            sb6.append(System.currentTimeMillis() / 1000);
            sb6.append(".mp3");
            sb6.toString();
            StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY();
            StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY();
            // The target always lives in this storage directory, wherever the source file was, so
            // renaming also moves a file from another folder into it.
            String savedDir = StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY();
            StringBuilder sb7 = new StringBuilder();
            Editable text = filename.getText();
            sb7.append((Object) text);
            sb7.append(".wav");
            // Example: typing take1 gives savedDir/take1.wav; .wav is always appended, so typing
            // take1.wav gives take1.wav.wav.
            File file4 = new File(savedDir, sb7.toString());
            Log.i("Rename", file.getAbsolutePath());
            Log.i("Rename", file4.getAbsolutePath());
            try {
                // createNewFile returns false when a file of that name already exists, which is
                // how a clash with another recording is found before anything moves; on true, the
                // empty file holds the name until renameTo.
                boolean created = file4.createNewFile();
                if (!created) {
                    Log.i("rename_tag", "showRenameDialog: 4 ");
                    filename.setError(fragment.Y(R.string.file_with_same_name_already_exists));
                    return;
                } else if (file.exists()) {
                    try {
                        Log.i("rename_tag", "showRenameDialog: 0 ");
                        // If renameTo fails, the placeholder made by createNewFile is deleted so
                        // no empty file is left behind, and a rename_failed toast is shown.
                        boolean renamed = file.renameTo(file4);
                        if (!renamed) {
                            file4.delete();
                            Context requiredContext = fragment.D0();
                            Context context = fragment.Q();
                            Toast.makeText(requiredContext, context != null ? context.getString(R.string.rename_failed) : null, Toast.LENGTH_SHORT).show();
                        } else {
                            Log.i("rename_tag", "showRenameDialog: 1 ");
                            Object shownName = fragment.getBinding().musicPlayer2.filenameText.getText();
                            // The player label is compared with the old track name before
                            // item.title changes below, and it is updated only if it showed this
                            // track.
                            if (tb.g_2.a(shownName, fragment.audioList.get(position).title)) {
                                TextView textView = fragment.getBinding().musicPlayer2.filenameText;
                                StringBuilder sb8 = new StringBuilder();
                                Editable text3 = filename.getText();
                                sb8.append((Object) text3);
                                sb8.append(".wav");
                                textView.setText(sb8.toString());
                                Log.i("rename_tag", "showRenameDialog: 2 ");
                            }
                            // The title compared above is read from audioList, but the new title
                            // and path are written into tracks at the same position.
                            AudioItem item = fragment.tracks.get(position);
                            StringBuilder sb9 = new StringBuilder();
                            Editable text4 = filename.getText();
                            sb9.append((Object) text4);
                            sb9.append(".wav");
                            String newName = sb9.toString();
                            tb.g_2.e("<set-?>", newName);
                            item.title = newName;
                            // path now holds file4's absolute path, so the item names the file at
                            // its new place on disk.
                            AudioItem renamedItem = fragment.tracks.get(position);
                            String absolutePath = file4.getAbsolutePath();
                            tb.g_2.d("to.absolutePath", absolutePath);
                            renamedItem.path = absolutePath;
                            // adapter.g gets only the index of the changed item; the call is
                            // skipped when the adapter is null.
                            app.adapter.SavedFilesAdapter adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.g(position);
                            }
                        }
                    } catch (Exception e) {
                        // An exception from the rename or the list update is only logged, and
                        // control then falls through to dialog.dismiss().
                        Log.i("TAG", "showRenameDialog: 3", e);
                    }
                } else {
                    // source file is gone; report it on the main thread
                    file4.delete();
                    a4.t_2.v(k8.w0_2.d(Dispatchers.getMain()), null, new ShowFileNotFoundToast(fragment, null), 3);
                }
            } catch (IOException e2) {
                // An IOException comes from createNewFile, for example when a slash in the typed
                // name points into a folder that does not exist; the toast is shown only if the
                // fragment still has an activity.
                Log.i("rename_tag", "showRenameDialog: 5 ");
                FragmentActivity hostActivity = fragment.getActivity();
                if (hostActivity != null) {
                    Context context2 = fragment.Q();
                    Toast.makeText(hostActivity, context2 != null ? context2.getString(R.string.rename_failed) : null, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e3) {
                // Any other exception, such as a SecurityException from createNewFile, gets the
                // same toast under the same condition.
                Log.i("rename_tag", "showRenameDialog: 6 ");
                FragmentActivity hostActivity = fragment.getActivity();
                if (hostActivity != null) {
                    Context context3 = fragment.Q();
                    Toast.makeText(hostActivity, context3 != null ? context3.getString(R.string.rename_failed) : null, Toast.LENGTH_SHORT).show();
                }
            }
        }
        // This runs on every path except the empty-name and clash returns, whose error shows on
        // the open dialog.
        dialog.dismiss();
    }
}
