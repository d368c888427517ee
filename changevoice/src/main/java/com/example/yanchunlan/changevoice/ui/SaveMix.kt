/*
 * Saves the mix on the IO dispatcher by running megaMixer with output mode 1 and the fragment's
 * current settings. It then dismisses the progress alert, deactivates the save button and passes
 * the mixer's result to showSuccessfullySavedDialog on the main thread. The launched job is stored
 * in fragment.job, replacing any earlier reference.
 */
package com.example.yanchunlan.changevoice.ui

import android.app.AlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun startSaveMix(fragment: VoiceMixerFragment, alertDialog: AlertDialog) {
    // A new CoroutineScope is made on each call, so the job has no parent tied to the fragment's
    // lifecycle. The fragment.job field is the only handle to it.
    fragment.job = CoroutineScope(Dispatchers.IO).launch {
        // The result string is handed unchanged to showSuccessfullySavedDialog once mixing
        // completes.
        var result = fragment.megaMixer(
            outputMode = 1,
            inputPath = fragment.inputFile,
            outputPath = fragment.outputFile,
            pitch = fragment.pitchValue,
            windowSize = fragment.pitchWindow,
            frequency = fragment.frequencyValue,
            echoDelay = fragment.echoDelayValue,
            echoDecay = fragment.echoFeedbackValue,
            flangerMix = fragment.flangeMixValue,
            flangerDepth = fragment.flangeDepthValue,
            flangerFreq = fragment.flangeRateValue,
            distGain = fragment.distortionValue,
            chorusMix = fragment.chorusMixValue,
            chorusDepth = fragment.chorusDepthValue,
            chorusFreq = fragment.chorusRateValue,
            normMix = fragment.normalizeFadeValue,
            normPeak = fragment.normalizeThresholdValue,
            normHeadroom = fragment.normalizeAmplificationValue,
            tremMix = fragment.tremoloSkewValue,
            tremDepth = fragment.tremoloFrequencyValue,
            tremFreq = fragment.tremoloSpreadValue,
            highCutoff = fragment.highPassValue,
            lowCutoff = fragment.lowPassValue,
            reverbFeedback = fragment.reverbDecay,
            reverbEarlyDelay = fragment.reverbEarlyDelay,
            reverbLateDelay = fragment.reverbLateDelay,
            bgFilePath = fragment.bgMusicPath,
            bgSoundVolume = fragment.bgMusicDistance,
            loop = fragment.bgSoundLoop
        )
        // Dismissing the alert and changing the button touch views, so they run on the main
        // thread, strictly after megaMixer returns.
        withContext(Dispatchers.Main) {
            alertDialog.dismiss()
            fragment.mainBinding?.save?.isActivated = false
            fragment.showSuccessfullySavedDialog(result)
        }
    }
}
