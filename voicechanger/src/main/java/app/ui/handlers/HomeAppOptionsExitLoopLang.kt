/*
 * Calls exitVoiceEffectLoop and stopGettingDuration on the host MainActivity, then navigates from
 * home to the app language screen on the main dispatcher. The class wraps that routine as a
 * suspend function of a scope so it can be launched as a coroutine.
 */
package app.ui.handlers

import app.fragments.BaseFragment
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun homeAppOptionsExitLoopLang(fragment: HomeFragment) {
    (fragment.activity as MainActivity?)?.apply {
        exitVoiceEffectLoop()
        stopGettingDuration()
    }
    // Navigation is switched to the main dispatcher because fragment navigation must run on the UI
    // thread.
    withContext(Dispatchers.Main) {
        BaseFragment.navigateTo(fragment, R.id.appLanguageFragment, R.id.action_homeFragment_to_appLanguageFragment)
    }
}

/** The coroutine the menu sheet's app-language row launches (ClickActionListener2 case 2). */
class HomeAppOptionsExitLoopLang(val fragment: HomeFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and only the stored fragment is used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = homeAppOptionsExitLoopLang(fragment)
}
