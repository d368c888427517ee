/*
 * Flags the save dialog's name field with the duplicate-name error and logs step marker 2 under
 * the save_dialog tag.
 */
package app.ui.handlers

import android.util.Log
import android.widget.EditText
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.CustomEffectsFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

internal fun saveDialogNameErrorContinuation(
    customEffectsFragment: CustomEffectsFragment,
    nameField: EditText
) {
    customEffectsFragment.activity.apply {
        (this as MainActivity).applicationContext.also {
            // This marker is the only difference from saveDialogDuplicateNameContinuation, and it
            // tells the two paths apart in logs.
            Log.i("save_dialog", "openSaveDialog: 2")
            nameField.error = customEffectsFragment.getString(R.string.file_with_same_name_already_exists)
        }
    }
}
