/*
 * Shows a short toast asking the user to try again after an error, through the hosting activity's
 * application context.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.TrimmerFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

class TrimmerErrorToast(private val fragment: TrimmerFragment) {

    fun run() {
        val context = fragment.requireActivity() as MainActivity
        val cont = context.applicationContext
        // The message is read through the nullable fragment.context; if the fragment were
        // detached, requireActivity above would already have thrown.
        Toast.makeText(
            cont,
            fragment.context?.getString(R.string.an_error_occurred_please_try_again),
            Toast.LENGTH_SHORT
        ).show()
    }
}
