/*
 * A suspend function object that waits 200 ms and then, on the main thread, shows the keyboard for
 * the rename field, but only if the saved output fragment still has an activity.
 */
package app.ui.handlers

import android.widget.EditText
import com.example.voicechangerv1.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RenameDialogCoroutine2(private val savedOutputFragment:SavedOutputFragment,
private val etDialog:EditText, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delay(200)
    // Keyboard and view calls belong on the main thread, so the context switches there after the
    // delay.
    withContext(Dispatchers.Main) {
        // If the fragment was detached during the delay, activity is null and no keyboard is
        // shown.
        savedOutputFragment.activity?.let { activity ->
            activity as MainActivity
            MainActivity.showKeyboard(
                activity,
                etDialog   )
        }
    }
}
}
