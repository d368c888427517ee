package app.ui.handlers

import android.os.Bundle
import android.util.Log
import androidx.navigation.NavOptions
import com.example.voicechangerv1.ui.TrimmerFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import g6.PremiumHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun TrimmerFragment.TrimmerLoadJob() {
    // A failed save is only logged; the dialog still closes and navigation to effects still runs.
    try {
        TrimmerFragment.saveTrimmedAudio(this)
    } catch (exception: Exception) {
        Log.i("TAG", "onViewCreated: ", exception)
    }
    withContext(Dispatchers.Main) {
        dialog.dismiss()
        try {
            stopPlayback()
        } catch (exception: Exception) {
            Log.i("TAG", "onViewCreated: ", exception)
        }
        // Only IllegalArgumentException is caught here; any other navigation exception propagates
        // out of the job.
        try {
            PremiumHelper.navController(this@TrimmerLoadJob)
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
