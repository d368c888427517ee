/*
 * Saves the current custom effect settings for the audio path held in AppState, then switches to
 * the main thread to close the progress dialog and show the saved confirmation. The save runs on
 * the caller's dispatcher, so callers launch this off the main thread. Only the UI steps move to
 * Main.
 */
package app.ui.handlers

import androidx.fragment.app.FragmentActivity
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.CustomEffectsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import state.AppState

/**
 * The FragmentActivity argument is cast to MainActivity, and the cast throws for any other type.
 */
suspend fun saveCustomEffectsContinuation(
    mainActivity: FragmentActivity,
    customEffectsFragment: CustomEffectsFragment
) {

        // The path is read once into a local, so the null check and the save use the same value.
        val audioPath = AppState.currentAudioPath
        if (audioPath != null) {
            (mainActivity as MainActivity).saveCustomEffects(
                audioPath,
                customEffectsFragment.customName,
                customEffectsFragment.echoDelay,
                customEffectsFragment.echoDecay,
                customEffectsFragment.echoMix,


                customEffectsFragment.pitchSemitones,
                customEffectsFragment.pitchFrameSize,

                customEffectsFragment.distortionAmount,

                customEffectsFragment.highCutFrequency,
                customEffectsFragment.highCutResonance,
                customEffectsFragment.highCutGain,

                customEffectsFragment.tremoloDepth,
                customEffectsFragment.tremoloRate,
                customEffectsFragment.tremoloPhase,

                customEffectsFragment.flangeDelay,
                customEffectsFragment.flangeRate,
                customEffectsFragment.flangeFeedback,

                customEffectsFragment.chorusDepth,
                customEffectsFragment.chorusRate,
                customEffectsFragment.chorusFeedback,

                customEffectsFragment.lowCutFrequency,
                customEffectsFragment.lowCutResonance,

                customEffectsFragment.reverbRoomSize,
                customEffectsFragment.reverbDamping,
                customEffectsFragment.reverbWetLevel
            )
            // Pauses for 100 ms, only after a save, before the UI steps.
            delay(100)
        }
        // The dialogs belong to the fragment's views and must be touched on the main thread,
        // whatever dispatcher the save used.
        withContext(Dispatchers.Main) {
            customEffectsFragment.progressDialog.dismiss()
            CustomEffectsFragment.showSavedDialog(customEffectsFragment)
        }
}
