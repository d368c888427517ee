/*
 * Stops the host activity's voice-effect and duration loops, then moves from the home screen to
 * the feedback screen on the main thread; the class wraps this as a suspend function value taking
 * a scope.
 */
package app.ui.handlers

import app.fragments.BaseFragment
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun homeAppOptionsExitLoop(fragment: HomeFragment) {
    (fragment.activity as MainActivity?)?.apply {
        // Without an attached MainActivity both stops are skipped, yet navigation still runs.
        exitVoiceEffectLoop()
        stopGettingDuration()
    }

    // Navigation happens only after both loops stop.
    withContext(Dispatchers.Main) {
        BaseFragment.navigateTo(fragment, R.id.feedbackFragment, R.id.action_homeFragment_to_feedbackFragment)
    }
}

/** The coroutine the menu sheet's feedback row launches (SwitchableClickListener case 1). */
class HomeAppOptionsExitLoop(val fragment: HomeFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = homeAppOptionsExitLoop(fragment)
}
