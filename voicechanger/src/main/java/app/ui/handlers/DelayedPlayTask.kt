/*
 * Waits half a second, then has the MainActivity host play the audio and then fetch the custom
 * duration.
 */
package app.ui.handlers

import androidx.fragment.app.FragmentActivity
import com.example.voicechangerv1.MainActivity
import kotlinx.coroutines.delay

suspend fun delayedPlayTask(activity: FragmentActivity) {
    delay(500)
    (activity as MainActivity).playAudio()
    (activity as MainActivity).getCustomDuration()
}
