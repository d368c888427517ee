/*
 * A suspend function object that shows a short generic error toast for the trimmer fragment. It
 * casts the host to MainActivity, so a detached fragment throws, and the message is null when the
 * fragment has no context.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.TrimmerFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope

class TrimmerErrorToastCoroutine(val fragment: TrimmerFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    Toast.makeText(
        (fragment.activity as MainActivity).applicationContext,
        fragment.context?.getString(R.string.an_error_occurred_please_try_again),
        Toast.LENGTH_SHORT
    ).show()
}
}
