/*
 * Passes the app-wide output path, the recording name and the effect slot values to the host
 * activity's saveCustomEffects, then on the main dispatcher closes the progress dialog and shows
 * the saved dialog. The save and its 100 ms pause run on the caller's dispatcher; only the dialog
 * steps switch to main.
 */
package app.ui.handlers

import androidx.fragment.app.FragmentActivity
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.UseAudioFragment
import state.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Arguments bind by position, so the slots appear out of numeric order and reordering them changes
 * which value reaches which parameter.
 */
private suspend fun UseAudioFragment.UseAudioSaveJob(hostActivity: FragmentActivity) {
    // With no output path nothing is saved, but the progress dialog is still dismissed and the
    // saved dialog still shown.
    AppState.outputPath?.let { savedName ->
        (hostActivity as MainActivity).saveCustomEffects(
            savedName,
            recordingName,
            effectSlot4,
            effectSlot5,
            effectSlot3,
            effectSlot1,
            effectSlot2,
            effectSlot9,
            effectSlot13,
            effectSlot14,
            effectSlot15,
            effectSlot16,
            effectSlot17,
            effectSlot18,
            effectSlot6,
            effectSlot7,
            effectSlot8,
            effectSlot10,
            effectSlot11,
            effectSlot12,
            effectSlot20,
            effectSlot19,
            effectSlot21,
            effectSlot22,
            effectSlot23
        )
        delay(100)
    }
    withContext(Dispatchers.Main) {
        progressDialog.dismiss()
        UseAudioFragment.showSavedDialog(this@UseAudioSaveJob)
    }
}
