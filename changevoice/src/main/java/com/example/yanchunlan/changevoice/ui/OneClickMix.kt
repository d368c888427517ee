/*
 * Runs the fragment's megaMixer with output mode 0 and every current effect setting, then returns
 * the play button to its idle icon and clears its activated state. The mixing runs on the caller's
 * dispatcher, and the button reset waits until megaMixer has returned.
 */
package com.example.yanchunlan.changevoice.ui

import com.example.yanchunlan.changevoice.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runOneClickMix(fragment: VoiceMixerFragment) {
    // Unlike the save path, this discards megaMixer's return value.
    fragment.megaMixer(
        outputMode = 0,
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
    // The button update touches views, so it is switched to the main thread after mixing ends.
    withContext(Dispatchers.Main) {
        // A detached fragment skips the reset. A null mainBinding or play view makes the safe
        // calls do nothing.
        if (!fragment.isDetached) {
            fragment.mainBinding?.play?.setImageResource(R.drawable.play_icon)
            fragment.mainBinding?.play?.isActivated = false
        }
    }
}
