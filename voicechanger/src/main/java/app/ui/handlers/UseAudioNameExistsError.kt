/*
 * Sets the same-name-exists error on the given text field after logging; the fragment's activity
 * must be a MainActivity, since the cast throws on null or any other activity before the error is
 * set.
 */
package app.ui.handlers

import android.util.Log
import android.widget.EditText
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.UseAudioFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

private fun UseAudioFragment.UseAudioNameExistsError(editText: EditText) {
    Log.i("use_audio", "openSaveDialog: ")
    (activity as MainActivity).applicationContext.let { context ->
        Log.i("save_dialog", "openSaveDialog: 1")
        editText.error = getString(R.string.file_with_same_name_already_exists)
    }
}
