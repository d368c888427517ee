/*
 * Shows a short toast saying a directory could not be created, using the fragment's application
 * context.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.CustomEffectsFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

internal fun directoryErrorToastCoroutine(f: CustomEffectsFragment) {
    // The activity is cast to MainActivity without a check. A detached fragment (null activity) or
    // another activity type throws here.
    Toast.makeText(
        (f.activity as MainActivity).applicationContext,
        f.getString(R.string.failed_to_create_directory),
        Toast.LENGTH_SHORT
    ).show()
}
