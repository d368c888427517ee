/*
 * Shows a short toast that a trimmed clip is too short, invoked as a coroutine body on the trimmer
 * fragment.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.TrimmerFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the one-second minimum for a trim; a detached fragment makes the cast throw.
 */
class TrimmerMinLengthToast(val fragment: TrimmerFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
/**
 * The toast is built with the application context taken from the cast host activity, and its
 * message is read through the fragment's getString.
 */
override suspend fun invoke(scope: CoroutineScope): Unit = with(fragment) {
    (activity as MainActivity).applicationContext.let { context ->
        Toast.makeText(
            context,
            getString(R.string.trimmed_audio_cannot_be_less_than_1_second),
            Toast.LENGTH_SHORT
        ).show()
    }
}
}
