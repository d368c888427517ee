/*
 * Reports a save failure from the trimmer by posting an error toast on the main thread, so any
 * thread can call it.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.TrimmerFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Part of TrimmerFragment.kt

fun saveAudioErrorCoroutine(e: Exception, fragment: TrimmerFragment) {
    if (e.message != null && e.message == "No space left on device") {

    }
    // A new Main-dispatcher scope is created on each call.
    CoroutineScope(Dispatchers.Main).launch {
        // If the fragment is no longer attached to a MainActivity, the safe cast yields null and
        // the launch returns without a toast.
        Toast.makeText(
            (fragment.activity as? MainActivity ?: return@launch).applicationContext,
            fragment.context?.getString(R.string.error_while_saving_file),
            Toast.LENGTH_SHORT
        ).show()
    }
}
