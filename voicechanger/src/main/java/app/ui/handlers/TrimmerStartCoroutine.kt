package app.ui.handlers

import com.example.voicechangerv1.ui.TrimmerFragment
import kotlinx.coroutines.CoroutineScope

/** Starts trimmer playback at the selection start (launched on the main dispatcher). */
class TrimmerStartCoroutine(val fragment: TrimmerFragment, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.onPlay(fragment.startPos)
}
