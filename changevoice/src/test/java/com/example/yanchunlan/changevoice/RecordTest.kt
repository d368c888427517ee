/*
 * Feeds ShadowAudioRecord a synthetic sine wave, records through HomeFragment's mic and stop
 * buttons, and checks the WAV left at Paths.inputPath before it is handed to the Effects tab and
 * to the native save. The second test brings audio in the other way: a content Uri is registered
 * with the shadow resolver, returned as an activity result, and its copy in filesDir is compared
 * byte for byte. shownEffects gives null until the preset list is on screen.
 */
package com.example.yanchunlan.changevoice

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.example.yanchunlan.changevoice.ui.HomeActivity
import com.example.yanchunlan.changevoice.ui.HomeFragment
import com.example.yanchunlan.changevoice.ui.VoiceChangerFragment
import com.example.yanchunlan.changevoice.ui.VoiceEffectFragment
import com.example.yanchunlan.changevoice.utils.Paths
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlin.math.sin

/** Recording (HomeFragment + WavRecorder) and picking a file from the device, up to the Effects tab. */
class RecordTest : CvTest() {
    /**
     * Null while Home shows another fragment or the mixer tab is active.
     */
    private fun shownEffects(home: HomeActivity): VoiceEffectFragment? =
        (home.supportFragmentManager.findFragmentById(R.id.frameLoader) as? VoiceChangerFragment)
            ?.childFragmentManager?.findFragmentById(R.id.effects_frame_loader) as? VoiceEffectFragment

    @Test
    fun recordingIsAWavFileThatTheEffectsTabPlays() {
        grantAll()
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            var t = 0
            // Each read sleeps 20 ms, so the recording thread runs at a bounded pace and real data
            // piles up during the sleep below.
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(20)
                for (i in 0 until size / 2) {
                    // A sine of amplitude 8000, advancing 0.06 radians per sample, stored low byte
                    // first as little-endian 16-bit.
                    val s = (8000 * sin(t++ * 0.06)).toInt()
                    data[offset + 2 * i] = s.toByte()
                    data[offset + 2 * i + 1] = (s shr 8).toByte()
                }
                return size
            }
        })
        val home = start(HomeActivity::class.java)
        click(home.findViewById(R.id.home))
        val view = (home.supportFragmentManager.findFragmentById(R.id.frameLoader) as HomeFragment).requireView()
        click(view.findViewById(R.id.mic))
        assertTrue(HomeFragment.isRecording)
        // The real sleep lets the recording thread write data; idleFor then moves the clock two
        // seconds for the timer.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("0:00:02", view.findViewById<TextView>(R.id.timer_text).text)
        click(home.findViewById(R.id.saved))
        // Leaving while recording asks for confirmation, and Home stays shown until that is
        // answered.
        assertEquals(home.getString(R.string.leaving_recording), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView5).text)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.frameLoader) is HomeFragment)
        // Stop ends the recording, so the header now holds the final sizes.
        click(view.findViewById(R.id.stop))

        val wav = File(Paths(home).inputPath).readBytes()
        assertEquals("RIFF", String(wav, 0, 4))
        assertEquals("WAVE", String(wav, 8, 4))
        val header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        // Offset 24 is the sample rate field and offset 40 the data size, which must equal the
        // file length minus 44.
        assertEquals(44100, header.getInt(24))
        // More than 4410 data bytes past the 44-byte header, so audio was captured and not just
        // the header.
        assertTrue(wav.size > 44 + 4410)
        assertEquals(wav.size - 44, header.getInt(40))

        click(view.findViewById(R.id.proceed))
        until { shownEffects(home) != null }
        assertEquals(Paths(home).inputPath, shownEffects(home)!!.inputFile)
        val rendered = File(home.filesDir, "original.wav").apply { createNewFile() }
        // Rendering effect 1 from the recording into an existing file reports "No Error".
        assertEquals("No Error", home.saveClicked(1, Paths(home).inputPath, rendered.path))
    }

    @Test
    fun galleryPickCopiesMp3OrWavAndRefusesOtherTypes() {
        grantAll()
        val home = start(HomeActivity::class.java)
        fun pick(name: String, bytes: ByteArray?) {
            click(home.findViewById(R.id.gallery))
            val request = shadowOf(home).nextStartedActivityForResult
            // The gallery button starts a GET_CONTENT request with request code 999.
            assertEquals(999, request.requestCode)
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            val uri = Uri.parse("content://media/external/audio/media/$name")
            if (bytes != null) shadowOf(home.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
            // With no bytes nothing is registered and the pick comes back as cancelled.
            shadowOf(home).receiveResult(request.intent, if (bytes != null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                Intent().setData(uri))
            idle()
        }
        val song = app.assets.open("default.mp3").readBytes()
        // The extension check ignores case, so voice.WAV is accepted like song.mp3.
        for (name in listOf("song.mp3", "voice.WAV")) {
            pick(name, song)
            val copy = File(home.filesDir, name)
            assertArrayEquals(song, copy.readBytes())
            // A pick that is accepted sets isDefaultSound to 2; the refused text file below sets
            // it to 1.
            assertEquals(2, Paths.isDefaultSound)
            assertEquals(copy.path, shownEffects(home)!!.inputFile)
        }
        pick("notes.txt", "text".toByteArray())
        assertEquals(home.getString(R.string.supported_audio_files), ShadowToast.getTextOfLatestToast())
        assertEquals(1, Paths.isDefaultSound)

        pick("none", null)
        // A cancelled pick leaves the Effects tab on screen.
        assertTrue(shownEffects(home) != null)
    }
}
