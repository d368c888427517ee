/*
 * Shows a short toast saying the file was not found, as a coroutine body bound to the saved-notes
 * fragment.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import app.ui.handlers.SavedVoiceNotesFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SavedNotesNotFoundToast(private val fragment: SavedVoiceNotesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = with(fragment) {
    // Throws if the fragment is detached, because activity is cast without a null check.
    val context = (activity as MainActivity).applicationContext
    // The message is read from the fragment's string resources, while the toast is built with the
    // application context rather than the activity itself.
    Toast.makeText(
        context,
        getString(R.string.file_not_found),
        Toast.LENGTH_SHORT
    ).show()
}
}
