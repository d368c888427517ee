/*
 * Shows a short toast telling the user that a file with the chosen name already exists, run as a
 * coroutine body on the saved-notes fragment.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import app.ui.handlers.SavedVoiceNotesFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SavedNotesDuplicateNameToast(private val fragment: SavedVoiceNotesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  /**
   * with(fragment) makes activity and getString below refer to the fragment rather than to this
   * job.
   */
  override suspend fun invoke(scope: CoroutineScope) = with(fragment) {
    // Uses a toast, unlike the use-audio screen's inline field error; a detached fragment throws
    // here.
    val context = (activity as MainActivity).applicationContext
    Toast.makeText(
        context,
        getString(R.string.file_with_same_name_already_exists),
        Toast.LENGTH_SHORT
    ).show()
}
}
