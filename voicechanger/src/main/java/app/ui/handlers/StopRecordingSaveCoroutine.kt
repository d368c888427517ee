/*
 * Finishes saving a recording. It creates an empty, timestamp-named WAV file in the app's audio
 * directory, records its path in AppState, and passes the effect id with the source and target
 * paths to MainActivity.saveClicked, or shows a toast if the file can't be created. Then, on Main,
 * it stores the path on the fragment, turns the timer text into a duration label, waits two
 * seconds, starts InitSystemTask on IO and hides the loading layout.
 */
package app.ui.handlers

import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.UseAudioFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.AppState
import java.io.File

// Part of UseAudioFragment.kt

internal suspend fun stopRecordingSaveCoroutine(activity: FragmentActivity, fragment: UseAudioFragment) {
    val effectOutput = File(UseAudioFragment.getAudioDirectory(activity), "effect_${System.currentTimeMillis()}.wav")
    // This is set before creation is checked, so AppState.outputPath holds the path even when
    // creation fails.
    AppState.outputPath = effectOutput.absolutePath
    // createNewFile returns false if the file already exists.
    val creation = effectOutput.createNewFile()
    if (creation) {
        (activity as MainActivity).saveClicked(fragment.effectId, fragment.outputFilePath.toString(), effectOutput.absolutePath)
    } else {
        withContext(Dispatchers.Main) {
            Toast.makeText(
                activity,
                fragment.context?.getString(R.string.something_went_wrong_please_try_again),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    withContext(Dispatchers.Main) {
        // pendingEffectName gets the path on both the success and failure branches.
        fragment.pendingEffectName = effectOutput.absolutePath

        var duration = fragment.binding.timerText.text

        // The timer text must have three colon-separated parts, or indexing throws. For example,
        // "00:01:05" becomes "Duration(00 hours 01 mins 05 sec )".
        val data = duration.split(":")
        Log.d("TAG", "stopRecording: $data")

        duration = "Duration(${data[0].trim()} hours ${
            data[1].trim()
        } ${"mins"} ${data[2].trim()} sec )"
        (fragment.binding.layoutAudioPlayer.secondProvider as TextView).text = duration

        // This suspends the Main coroutine, keeping the loading layout visible for at least two
        // seconds.
        kotlinx.coroutines.delay(2000L)

        Log.i("use_audio", "stopRecording: ANDROID init system called")
        val currentActivity = fragment.activity
        if (currentActivity is MainActivity) {
            // The task starts in a new IO scope that does not belong to this coroutine, and only
            // if the fragment is still attached to a MainActivity.
            CoroutineScope(Dispatchers.IO).launch(block = InitSystemTask(currentActivity, fragment, null) as suspend CoroutineScope.() -> Unit)
        }
        // The loading layout is hidden whether or not the task was launched.
        fragment.binding.layoutLoading.visibility = View.GONE
    }

}
