/*
 * Coroutine body that stops the host activity's duration tracking and voice-effect loop, then
 * navigates Home to the audio recorder screen on the main thread. The class is itself a suspend
 * lambda taking a CoroutineScope, so launching an instance runs invoke; the stop calls finish
 * before navigation starts.
 */
package app.ui.handlers

import android.util.Log
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import app.fragments.BaseFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay

// region initListeners()
class HomeStopRecordingJob(private val fragment: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = with(fragment) {
    activity?.let {
        (it as MainActivity).run {
            stopGettingDuration()
            exitVoiceEffectLoop()
            // The 200 ms pause, like the stop calls, runs only while the fragment has an activity;
            // navigation below is attempted either way.
            delay(200)
        }
    }
    // Navigation is switched to the main dispatcher whatever dispatcher invoke was called on.
    withContext(Dispatchers.Main) {
        Log.i("HomeToAudio", "initListeners:Naigation 1....... ")
        BaseFragment.navigateTo(
            fragment,
            R.id.audioRecorderFragment,
            R.id.action_homeFragment_to_audioRecorderFragment
        )
    }
}
// endregion
}
