package app.ui.handlers

import app.ui.util.ViewInitializer
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.EffectsFragment

internal suspend fun effectsVoiceLoopStopper(fragment: EffectsFragment) {
    // Without an attached MainActivity nothing is stopped; each stop is followed by the same
    // delay.
    val activity = fragment.activity as MainActivity? ?: return

    activity.exitVoiceEffectLoop()

    ViewInitializer.delay(200)

    activity.stopGettingDuration()

    ViewInitializer.delay(200)
}
