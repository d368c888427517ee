/*
 * Coroutine body that saves the trimmed audio, then on the main dispatcher closes the dialog,
 * pauses playback and opens the effects screen. Each step after the save has its own exception
 * handler, so a failed pause still lets navigation run. Only IllegalArgumentException is caught
 * around navigation, and every caught failure is only logged.
 */
package app.ui.handlers

import android.os.Bundle
import android.util.Log
import androidx.navigation.NavOptions
import com.example.voicechangerv1.ui.TrimmerFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import g6.PremiumHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrimmerLoadJob(val fragment: TrimmerFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope): Unit = with(fragment) {
    // A failed save is logged and only closes the dialog; navigation to effects runs only after a successful save.
    try {
        // Runs on the dispatcher the job was invoked on, not on main, so the save stays off the UI
        // thread when launched from a background dispatcher.
        saveTrimmedAudio()
    } catch (exception: Exception) {
        Log.i("TAG", "onViewCreated: ", exception)
        withContext(Dispatchers.Main) {
            dialog.dismiss()
        }
        return@with
    }
    withContext(Dispatchers.Main) {
        dialog.dismiss()
        try {
            handlePause()
        } catch (exception: Exception) {
            Log.i("TAG", "onViewCreated: ", exception)
        }
        try {
            PremiumHelper.navController(fragment)
                .navigate(
                    R.id.action_trimmerFragment_to_effectsFragment,
                    null as Bundle?,
                    null as NavOptions?
                )
        } catch (exception: IllegalArgumentException) {
            Log.i("TAG", "onViewCreated: ", exception)
        }
    }
}
}
