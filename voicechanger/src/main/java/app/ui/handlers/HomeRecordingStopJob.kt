/*
 * Coroutine body that, if the fragment still has an activity, stops its duration tracking and then
 * its voice effect loop with 200 ms pauses, and then, on the main dispatcher, opens the premium
 * screen. With no activity the stop steps are skipped but navigation is still attempted, and any
 * exception from navigation is ignored.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavOptions
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import g6.PremiumHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HomeRecordingStopJob(private val homeFragment: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val host = homeFragment.activity
    if (host != null) {
        (host as MainActivity).stopGettingDuration()
        delay(200)
        host.exitVoiceEffectLoop()
        delay(200)
    }
    withContext(Dispatchers.Main) {
        try {
            val navController = PremiumHelper.navController(homeFragment)
            // Navigating only from the home destination means a late or repeated run, after the
            // screen has already changed, does nothing.
            if (navController.currentDestination?.id == R.id.homeFragment) {
                navController.navigate(
                    R.id.action_homeFragment_to_premiumFragment,
                    null as Bundle?,
                    null as NavOptions?
                )
            }
        } catch (exception: Exception) {
            // navigation failures are ignored
        }
    }
}
}
