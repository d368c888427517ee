/*
 * A coroutine block that stops duration tracking and the voice effect loop, then on Main shows an
 * interstitial and opens the system audio picker from its callback. AppOpenManager.isAdDisabled is
 * set before the ad and reset only when an exception is caught.
 */
package app.ui.handlers

import android.content.Intent
import android.util.Log
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.advertisement.AppOpenManager
import com.example.voicechangerv1.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ads.interstitial.InterstitialHelper

class StopRecordingContinuation(
    private val homeFragment: HomeFragment, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    homeFragment.apply {
        (activity as MainActivity?)?.also {
            it.stopGettingDuration()
            it.exitVoiceEffectLoop()
            // Waits 200 ms after stopping, only when an activity is attached.
            delay(200L)
        }
        withContext(Dispatchers.Main) {
            try {
                AppOpenManager.isAdDisabled = true
                if (InterstitialHelper.interstitialAd == null) {
                    // The callback opens ACTION_GET_CONTENT for any audio type with request code
                    // 1, and the result reaches the fragment's onActivityResult.
                    InterstitialHelper.showAndLoadInterstitialWithLoading(requireActivity()) {
                        // Let the user pick an audio file
                        val intent = Intent()
                        intent.type = "audio/*"
                        intent.action = "android.intent.action.GET_CONTENT"
                        startActivityForResult(intent, 1)
                    }

                } else {
                    InterstitialHelper.showAndLoadInterstitialWithLoading(requireActivity()) {
                        val intent = Intent()
                        intent.type = "audio/*"
                        intent.action = "android.intent.action.GET_CONTENT"
                        startActivityForResult(intent, 1)
                    }
                }
            } catch (e: Exception) {
                Log.i("TAG", "onViewCreated: ", e)
                AppOpenManager.isAdDisabled = false
            }
        }
    }
}
}
