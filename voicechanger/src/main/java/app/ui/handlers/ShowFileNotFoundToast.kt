/*
 * Shows a short file-not-found toast when run as a coroutine body, making it with the hosting
 * MainActivity's application context and text looked up through the fragment's context.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShowFileNotFoundToast(private val fragment: SavedOutputFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

   /**
    * No switch to the main thread is made here, so this runs on whatever dispatcher the launching
    * scope uses.
    */
   override suspend fun invoke(scope: CoroutineScope) {

        // Throws if the fragment is detached or its host is not a MainActivity.
        val context = fragment.requireActivity() as MainActivity
        Toast.makeText(
            context.applicationContext,
            fragment.context?.getString(R.string.file_not_found),
            Toast.LENGTH_SHORT
        ).show()
    }
}
