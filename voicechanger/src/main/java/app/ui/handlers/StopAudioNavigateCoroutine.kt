/*
 * Tells the hosting activity to stop the voice-effect loop and duration tracking, then moves to
 * the main thread to navigate from home to the feedback screen. The class wraps this as a suspend
 * lambda so the home menu can launch it.
 */
package app.ui.handlers

import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import extensions.navigateTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Part of HomeFragment.kt

private suspend fun stopAudioNavigateCoroutine(fragment: HomeFragment) {
    (fragment.activity as MainActivity?)?.let {
        // Both stop calls are skipped when the fragment has no activity, but navigation is still
        // attempted.
        it.exitVoiceEffectLoop()
        it.stopGettingDuration()
    }
    // Navigation touches the UI, so it is forced onto Main whatever dispatcher the caller used.
    withContext(Dispatchers.Main) {
        fragment.navigateTo(
            R.id.feedbackFragment,
            R.id.action_homeFragment_to_feedbackFragment
        )
    }
}

/** The coroutine the home menu's feedback item launches (HomeMenuItemClickListener). */
class StopAudioNavigateCoroutine(val fragment: HomeFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = stopAudioNavigateCoroutine(fragment)
}
