/*
 * Asks the hosting MainActivity to leave the voice-effect loop, then suspends for 300 ms. With no
 * activity attached, only the delay runs.
 */
package app.ui.handlers

import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.EffectsFragment
import kotlinx.coroutines.delay

// Part of EffectsFragment.kt

internal suspend fun exitVoiceLoopCoroutine(fragment: EffectsFragment) {
    (fragment.activity as MainActivity?)?.exitVoiceEffectLoop()
    delay(300L)
}
