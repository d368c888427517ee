/*
 * Stops the host activity's duration tracking and voice-effect loop, then on the main thread shows
 * an interstitial and navigates Home to the text-to-speech screen from the ad helper's callback.
 * HomeStopTtsJob wraps the extension as a suspend lambda so it can be launched as a coroutine.
 */
package app.ui.handlers

import ads.interstitial.InterstitialHelper
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import app.fragments.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import views.ViewInitializer

// region initListeners()
internal suspend fun HomeFragment.homeStopTtsJob() {
    activity?.let {
        (it as MainActivity).run {
            stopGettingDuration()
            exitVoiceEffectLoop()
            // Waits 200 ms through ViewInitializer.delay; with no attached activity this wait and
            // both stop calls are skipped.
            ViewInitializer.delay(200)
        }
    }
    withContext(Dispatchers.Main) {
        val ad = InterstitialHelper.interstitialAd
        // Navigation is passed as the callback, so it runs when the interstitial helper invokes it
        // rather than straight after the call.
        InterstitialHelper.showAndLoadInterstitial(B0()) {
            HomeFragment.isFromImport
            BaseFragment.navigateTo(
                this@homeStopTtsJob,
                R.id.textToSpeechFragment,
                R.id.action_homeFragment_to_textToSpeechFragment
            )
        }
    }

}
// endregion

/** The coroutine Home's text-to-speech button launches (ClickDispatcher case 2): homeStopTtsJob on that fragment. */
class HomeStopTtsJob(val fragment: HomeFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.homeStopTtsJob()
}
