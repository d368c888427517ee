/*
 * Handles the rename dialog's confirm action. It checks the typed name, stops playback, then moves
 * the recording at filePath to the typed name plus .wav in the base storage directory. On success
 * it updates fragment.recordings at position and redraws only that row. Each failure shows a toast
 * or logs, and deletes the empty placeholder file it made. The dialog closes after any attempt
 * with a non-empty name, but stays open on an empty name so the field error stays visible.
 */
package app.ui.handlers

import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.AudioRecorderFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import app.storage.StoragePaths
import java.io.File
import java.io.IOException
import kotlin.jvm.functions.Function0

class RenameFileAction(
    val nameField: EditText,
    val fragment: AudioRecorderFragment,
    val filePath: String,
    val position: Int,
    dialog: AlertDialog
) :
    Function0<Unit> {
    val dialog: Dialog = dialog

    override fun invoke() {
        // Only zero-length text is rejected, so a name made only of spaces passes.
        if (TextUtils.isEmpty(nameField.getText().toString())) {
            nameField.error = fragment.getString(R.string.enter_file_name_first)
        } else {
            (fragment.requireActivity() as MainActivity).hideKeyboard()
            val file = File(filePath)
            // runCatching swallows the IllegalStateException that MediaPlayer.stop throws in an
            // invalid state.
            runCatching { fragment.mediaPlayer?.stop() }; fragment.isPlaying = false
            val wavFilePath = StoragePaths.getBaseDirectory() + "/voice" + System.currentTimeMillis() / 1000 + ".wav"
            val directory2 =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath + "/VoiceChangerAud/SpeechRecordings")

            // Create the directory if it doesn't exist
            if (!directory2.exists()) {
                directory2.mkdirs()
            }

// Create the file path
            "${directory2.absolutePath}/speech${System.currentTimeMillis() / 1000}.mp3"


            StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY()
            StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY()
            val directory = StoragePaths.getBaseDirectory()
            // For example, typing take1 gives <base>/take1.wav, whatever the original file's
            // extension was.
            val newFile = File(
                directory,
                "${nameField.getText().toString()}" + ".wav"
            )
            Log.i("Rename", file.getAbsolutePath())
            Log.i("Rename", newFile.getAbsolutePath())
            try {
                // createNewFile returns false when the name is already taken, which leads to the
                // duplicate-name toast. Otherwise it reserves an empty file as the rename target.
                if (newFile.createNewFile()) {
                    if (file.exists()) {
                        try {
                            if (file.renameTo(newFile)) {
                                // The player label is renamed only when it shows this entry's old
                                // name.
                                if (fragment.binding.musicPlayer.filenameText.getText() == fragment.recordings[position].fileName) {
                                    fragment.binding.playerLayout.fileNameText.setText("${nameField.getText()}" + ".wav")
                                }
                                fragment.recordings[position].fileName = "${nameField.getText()}.wav"
                                fragment.recordings[position].filePath = newFile.getAbsolutePath()
                                fragment.recordingsAdapter?.notifyItemChanged(position)
                            } else {
                                newFile.delete()
                                Toast.makeText(
                                    (fragment.activity as MainActivity).applicationContext,
                                    fragment.getString(R.string.rename_failed),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: java.lang.Exception) {
                            // Exceptions from renameTo are only logged, and the placeholder is
                            // removed.
                            newFile.delete()
                            Log.i("TAG", "showRenameDialog: ${e.message}")
                        }
                    } else {
                        newFile.delete()
                        Toast.makeText(
                            (fragment.activity as MainActivity).applicationContext,
                            fragment.getString(R.string.file_not_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        (fragment.activity as MainActivity).applicationContext,
                        fragment.getString(R.string.file_with_same_name_already_exists),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: IOException) {
                // An IOException from createNewFile, for example when the base directory is
                // missing, is only logged, and the dialog still closes.
                Log.i(ContentValues.TAG, "showRenameDialog: ", e)
            }
            dialog.dismiss()
        }
    }
}
