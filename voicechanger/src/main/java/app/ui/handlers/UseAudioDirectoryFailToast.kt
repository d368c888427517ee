/*
 * Shows a short toast saying the directory could not be created, using the host MainActivity's
 * application context.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.UseAudioFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

internal fun useAudioDirectoryFailToast(fragment: UseAudioFragment) {
    // The cast throws unless a MainActivity hosts the fragment.
    val activity = fragment.activity as MainActivity
    val ctx = activity.applicationContext

    Toast.makeText(
        ctx,
        fragment.getString(R.string.failed_to_create_directory),
        Toast.LENGTH_SHORT
    ).show()
}
