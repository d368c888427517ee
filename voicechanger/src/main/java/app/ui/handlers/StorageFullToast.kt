/*
 * Shows a short Toast asking the user to free up storage, using the MainActivity host's
 * application context; a host that is not a MainActivity makes the cast throw.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.AudioRecorderFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

suspend fun AudioRecorderFragment.storageFullToast() {
    val context = (activity as MainActivity).applicationContext
    Toast.makeText(context, getString(R.string.please_free_up_some_storage), Toast.LENGTH_SHORT).show()
}
