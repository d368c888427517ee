/*
 * Runs as a coroutine body that waits briefly and then, on the main thread, asks the host activity
 * to show the soft keyboard for a rename field.
 */
package app.ui.handlers

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.example.voicechangerv1.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.ui.handlers.SavedVoiceNotesFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RenameDialogDelayJob(
    private val fragment: SavedVoiceNotesFragment,
    private val activity: FragmentActivity,
    private val editText: EditText, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The 200 ms pause comes before the switch to the main thread, so the keyboard request is
    // always made after it.
    delay(200)
    withContext(Dispatchers.Main) {
        // Shows the keyboard only while the fragment is still attached.
        fragment.activity?.let { context ->
            MainActivity.showKeyboard(context, editText)
        }
    }
}
}
