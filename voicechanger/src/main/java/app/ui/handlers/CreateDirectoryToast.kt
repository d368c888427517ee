/*
 * Shows a short toast saying a directory could not be created, using the hosting activity's
 * application context.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.UseAudioFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

class CreateDirectoryToast(private val fragment: UseAudioFragment) {

    fun run() {

        // Throws if the fragment is detached or if its host is not MainActivity.
        val cont = fragment.requireActivity() as MainActivity

        Toast.makeText(
            cont.applicationContext,
            fragment.getString(R.string.failed_to_create_directory),
            Toast.LENGTH_SHORT
        ).show()
    }
}
