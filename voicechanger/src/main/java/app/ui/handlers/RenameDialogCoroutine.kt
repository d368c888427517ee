/*
 * A suspend function object that waits 200 ms, then shows the soft keyboard for the given EditText
 * on the main thread through MainActivity.showKeyboard.
 */
package app.ui.handlers

import android.widget.EditText
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.AudioRecorderFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RenameDialogCoroutine(
    val f: AudioRecorderFragment, val editText: EditText, completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // This delay is cancellable. If the scope is cancelled within 200 ms, the keyboard is never
    // shown.
    delay(200)
    withContext(Dispatchers.Main) {
        // A fragment with no activity gets no keyboard, and this does not throw.
        f.activity?.let { context -> MainActivity.showKeyboard(context, editText) }
    }
  }
}
