/*
 * Runs as a suspend function value on a given scope, reading the fragment's activity once before
 * the pause and again after it, so that navigation uses whatever activity is attached at that
 * point.
 */
package app.ui.handlers

import ads.interstitial.InterstitialHelper
import app.fragments.BaseFragment
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Stops duration polling and the effect loop, waits 200 ms, then navigates to saved files from the
 * interstitial callback.
 */
class HomeNavigationTask(private val fragment: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = with(fragment) {

    (activity as MainActivity?)?.also {
        it.stopGettingDuration()
        it.exitVoiceEffectLoop()

        // The pause happens only when an activity is present.
        delay(200)
    }

    withContext(Dispatchers.Main) {
        // The activity is read again after the delay; if it is gone, no ad is shown and no
        // navigation happens.
        val host = activity ?: return@withContext
        InterstitialHelper.showAndLoadInterstitial(host) {
            // Navigation runs only when InterstitialHelper invokes this callback.
            BaseFragment.navigateTo(fragment, R.id.savedFilesFragment, R.id.action_homeFragment_to_savedFilesFragment)
        }
    }
}
}
