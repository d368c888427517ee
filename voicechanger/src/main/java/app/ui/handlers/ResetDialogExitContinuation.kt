package app.ui.handlers

import com.example.voicechangerv1.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspends the caller for 2 seconds, then clears adsLoaded.
 */
internal class ResetDialogExitContinuation(
    val homeFragment: HomeFragment, completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delay(2000L)
    homeFragment.adsLoaded = false
}
}
