/*
 * Robolectric tests of the trimmer on a 5-second WAV whose samples form a slow ramp. Before each
 * test, openFiveSeconds writes the file, makes it the current audio, opens the trimmer with
 * "isFragment" set to "Audio" and waits until the waveform has decoded it. trim turns seconds into
 * marker positions through the waveform's scale and taps done. One test checks the new file's
 * length, its starting point and the move to effects. The other checks that a 0.5-second range
 * writes nothing and stays on the trimmer.
 */
package com.example.voicechangerv1.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.storage.StoragePaths
import effects.idle
import effects.openScreen
import effects.tap
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import recorder.AudioRecorderController
import state.AppState
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The trimmer writes the chosen range of a recording as a new WAV and opens effects with it. */
@RunWith(RobolectricTestRunner::class)
class TrimmerFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = File(StoragePaths.getBaseDirectory())
    private lateinit var fragment: TrimmerFragment

    /** A 5-second recording whose sample i is i / 8, opened in the trimmer. */
    @Before
    fun openFiveSeconds() {
        dir.mkdirs()
        // 5 × 44100 samples of 2 bytes each is 441000 data bytes.
        val data = ByteBuffer.allocate(5 * 44100 * 2).order(ByteOrder.LITTLE_ENDIAN)
        // Each value repeats for 8 samples, and the largest, 220499 / 8 = 27562, fits in a Short.
        for (i in 0 until 5 * 44100) data.putShort((i / 8).toShort())
        val source = File(dir, "five.wav")
        source.writeBytes(AudioRecorderController.wavHeader(data.capacity().toLong()) + data.array())
        AppState.currentAudioPath = source.path
        fragment = openScreen(R.id.trimmerFragment, Bundle().apply { putString("isFragment", "Audio") })
        // The file is decoded off the main thread.
        idle(10000) { fragment.waveformView?.soundFile != null }
        idle()
    }

    /** Puts the markers at the given seconds and presses done. */
    private fun trim(from: Double, to: Double) {
        // secondsAt(1) gives the seconds covered by one pixel, so its inverse is pixels per
        // second.
        val pixelsPerSecond = 1 / fragment.waveformView!!.secondsAt(1)
        // toInt truncates, so a marker can land slightly before the asked second; the checks below
        // therefore allow 0.05 s.
        fragment.startPos = (from * pixelsPerSecond).toInt()
        fragment.endPos = (to * pixelsPerSecond).toInt()
        tap(fragment.binding.trimmerDone)
        idle(1000)
    }

    @Test
    fun doneWritesTheSelectionAndOpensEffects() {
        trim(1.0, 3.0)
        val out = File(AppState.currentAudioPath!!)
        assertTrue(out.name.matches(Regex("voice\\d+\\.wav")) && out.parentFile == dir)
        val bytes = ByteBuffer.wrap(out.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        val samples = (out.length() - 44) / 2
        // 3.0 - 1.0 gives 2 s, which is 88200 samples within 0.05 s.
        assertEquals(2.0, samples / 44100.0, 0.05)
        // Multiplying the first value by 8 recovers its source index to within 8 samples; for
        // example 5512 gives 44096, about 1.0 s.
        val first = bytes.getShort(44) * 8
        assertEquals(1.0, first / 44100.0, 0.05)
        for (i in 0 until samples.toInt()) assertEquals((first + i) / 8, bytes.getShort(44 + 2 * i).toInt())
        assertEquals(R.id.effectsFragment, fragment.findNavController().currentDestination!!.id)
    }

    @Test
    fun aSelectionUnderOneSecondIsRefused() {
        // Listing the folder before and after shows that a refused trim writes no file.
        val before = dir.list()!!.toSet()
        trim(1.0, 1.5)
        assertEquals(app.getString(R.string.trimmed_audio_cannot_be_less_than_1_second), ShadowToast.getTextOfLatestToast())
        assertEquals(before, dir.list()!!.toSet())
        // After the refusal the screen stays on the trimmer.
        assertEquals(R.id.trimmerFragment, fragment.findNavController().currentDestination!!.id)
    }
}
