/*
 * Marks the name field with a same-name-already-exists error and logs a marker for this branch of
 * the save dialog.
 */
package app.ui.handlers

import android.util.Log
import android.widget.EditText
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.UseAudioFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

internal fun useAudioSameNameError2(
    fragment: UseAudioFragment,
    text: EditText,
) {
    // The cast throws unless a MainActivity hosts the fragment.
    val activity = fragment.activity as MainActivity
    val ctx = activity.applicationContext
    // The message ends in 2 to tell this branch apart in the log.
    Log.i("save_dialog", "openSaveDialog: 2")
    text.error = fragment.getString(R.string.file_with_same_name_already_exists)
}
