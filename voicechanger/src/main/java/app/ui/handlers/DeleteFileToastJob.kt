/*
 * Shows a short toast with the file-not-found string from an AudioRecorderFragment, using the
 * application context of its host MainActivity.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.AudioRecorderFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

// region deleteFile()
internal fun AudioRecorderFragment.deleteFileToastJob() {
    val act = activity as MainActivity
    Toast.makeText(act.applicationContext, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show()
}
// endregion
