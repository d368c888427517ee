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

internal fun useAudioSameNameError3(
    fragment: UseAudioFragment,
    text: EditText,
) {
    // The cast throws unless a MainActivity hosts the fragment.
    val activity = fragment.activity as MainActivity
    val ctx = activity.applicationContext
    Log.i("save_dialog", "openSaveDialog: 3")
    // setError is the Java setter behind the Kotlin error property, so this has the same effect.
    text.setError(fragment.getString(R.string.file_with_same_name_already_exists))
}
