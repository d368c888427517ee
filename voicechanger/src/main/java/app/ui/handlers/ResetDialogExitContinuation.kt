package app.ui.handlers

import com.example.voicechangerv1.ui.HomeFragment
import kotlinx.coroutines.delay

/**
 * Suspends the caller for 2 seconds, then clears adsLoaded.
 */
internal suspend fun resetDialogExitContinuation(
    homeFragment: HomeFragment
) {
    delay(2000L)
    homeFragment.adsLoaded = false
}
