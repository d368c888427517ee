/*
 * Puts an inline error on the file-name field saying a file with the same name exists, after
 * logging two info messages.
 */
package app.ui.handlers

import android.util.Log
import android.widget.EditText
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.CustomEffectsFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

internal fun fileExistsErrorCoroutine(f: CustomEffectsFragment, editText: EditText) {
    Log.i("use_audio", "openSaveDialog: ")
    (f.activity as MainActivity).applicationContext
    Log.i("save_dialog", "openSaveDialog: 1")
    editText.error = f.getString(R.string.file_with_same_name_already_exists)
}
