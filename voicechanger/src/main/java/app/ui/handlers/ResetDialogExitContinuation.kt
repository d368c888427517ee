/*
 * After two seconds, clears HomeFragment.adsLoaded. A class wraps this so it can be passed where a
 * coroutine block is expected.
 */
package app.ui.handlers

import com.example.voicechangerv1.ui.HomeFragment
import kotlinx.coroutines.delay

internal suspend fun resetDialogExitContinuation(
    homeFragment: HomeFragment
) {
    delay(2000L)
    homeFragment.adsLoaded = false
}

/** The coroutine HomeBackCallback launches after showing the exit dialog: resetDialogExitContinuation. */
class HomeExitCoroutine(val homeFragment: HomeFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = resetDialogExitContinuation(homeFragment)
}
