/*
 * Shows a short toast saying a file with the same name already exists, after logging a fixed
 * marker.
 */
package app.ui.handlers

import android.util.Log
import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.UseAudioFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

class SameNameToast(private val fragment: UseAudioFragment) {

    fun run() {

    // Throws if the fragment is detached or if its host is not MainActivity, so the log and toast
    // below are skipped.
    val cont = fragment.requireActivity() as MainActivity

    Log.i("save_dialog", "openSaveDialog: 0")

    val saveText = fragment.getString(R.string.file_with_same_name_already_exists)

    Toast.makeText(
        cont.applicationContext,
        saveText,
        Toast.LENGTH_SHORT
    ).show()
}

}
