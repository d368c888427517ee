/*
 * A suspend function object that a scope can launch as a coroutine block. When invoked, it goes
 * through the fragment's host activity, cast to MainActivity, and shows the toast with the
 * application context.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows a short toast saying the file cannot be deleted while audio plays.
 */
class DeleteWhilePlayingToastContinuation(
    private val savedVoiceNotesFragment: SavedVoiceNotesFragment, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The cast throws if the fragment is detached or hosted by another activity type.
    savedVoiceNotesFragment.activity.apply {
        (this as MainActivity).applicationContext.also {
            Toast.makeText(
                it,
                savedVoiceNotesFragment.getString(R.string.cannot_delete_file_while_audio_is_playing),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
}
