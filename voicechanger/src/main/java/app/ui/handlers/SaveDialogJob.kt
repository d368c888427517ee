/*
 * Passes the current audio path, the fragment's custom name and all its echo, pitch, distortion,
 * filter, tremolo, flange, chorus and reverb parameters to MainActivity.saveCustomEffects.
 * Afterwards, on the main thread, it closes the fragment's progress dialog and shows the saved
 * dialog. The receiver must be a MainActivity for the save call to succeed.
 */
package app.ui.handlers

import androidx.fragment.app.FragmentActivity
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.CustomEffectsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import state.AppState

// region openSaveDialog()
internal suspend fun FragmentActivity.saveDialogJob(fragment: CustomEffectsFragment) {
    // With no current audio path nothing is passed on, yet the progress dialog is still dismissed
    // and the saved dialog still shown.
    AppState.currentAudioPath?.let {
        (this as MainActivity).saveCustomEffects(
            it, fragment.customName,
            fragment.echoDelay,
            fragment.echoDecay,
            fragment.echoMix,
            fragment.pitchSemitones,
            fragment.pitchFrameSize,
            fragment.distortionAmount,
            fragment.highCutFrequency,
            fragment.highCutResonance,
            fragment.highCutGain,
            fragment.tremoloDepth,
            fragment.tremoloRate,
            fragment.tremoloPhase,
            fragment.flangeDelay,
            fragment.flangeRate,
            fragment.flangeFeedback,
            fragment.chorusDepth,
            fragment.chorusRate,
            fragment.chorusFeedback,
            fragment.lowCutFrequency,
            fragment.lowCutResonance,
            fragment.reverbRoomSize,
            fragment.reverbDamping,
            fragment.reverbWetLevel
        )
        // The 100 ms pause happens only after a save call.
        delay(100)
    }
    // Dialog work runs on Main because the save above runs on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        fragment.progressDialog.dismiss()
        CustomEffectsFragment.showSavedDialog(fragment)
    }
}
// endregion
