/*
 * Calls exitVoiceEffectLoop then stopGettingDuration on the host MainActivity, with a 200 ms pause
 * after each, and returns early when none hosts it.
 */
package app.ui.handlers

import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.EffectsFragment
import kotlinx.coroutines.delay

internal suspend fun effectsVoiceLoopStopper(fragment: EffectsFragment) {
    val activity = fragment.activity as MainActivity? ?: return

    activity.exitVoiceEffectLoop()

    delay(200)

    activity.stopGettingDuration()

    delay(200)
}
