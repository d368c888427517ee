/*
 * Stops the host's voice effect loop, then its duration tracking, waiting 200 ms after each; does
 * nothing without an activity.
 */
package app.ui.handlers

import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.EffectsFragment
import kotlinx.coroutines.delay

private suspend fun EffectsFragment.EffectsLoopStopJob() {
    val hostActivity = activity ?: return
    (hostActivity as MainActivity).exitVoiceEffectLoop()
    delay(200)
    (hostActivity as MainActivity).stopGettingDuration()
    delay(200)
}
