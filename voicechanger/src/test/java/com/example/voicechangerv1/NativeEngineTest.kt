/*
 * Robolectric tests that drive the native voice engine through MainActivity. Each render test
 * writes synthetic tones as 16-bit mono WAV files in a temporary folder, renders them with a
 * preset or the 23 custom parameters, and reads the output back. It then measures pitch by zero
 * crossings, single frequencies by one DFT bin, and loudness by RMS over millisecond windows.
 * Playback tests instead record the listener's callbacks in one shared list and poll it while the
 * main looper runs.
 */
package com.example.voicechangerv1

import android.os.Looper
import app.events.HomeEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/** The native engine (libvoicechangerv1) through MainActivity's external funs: presets, custom parameters, callbacks. */
@RunWith(RobolectricTestRunner::class)
class NativeEngineTest {
    @get:Rule val tmp = TemporaryFolder()
    private val rate = 44100
    private lateinit var main: MainActivity
    /**
     * Holds each callback as a kind tag and its value; add and got lock it so callbacks and reads
     * never interleave.
     */
    private val events = mutableListOf<Pair<String, Any>>()

    @Before fun start() {
        main = Robolectric.buildActivity(MainActivity::class.java).create().get() // loads the libraries, FMOD.init
        main.assignHomeEventListener(object : HomeEventListener {
            override fun onDataReceived(data: String) = add("data", data)
            override fun onPlaybackReceived(position: Int) = add("pos", position)
            override fun onLengthReceived(length: Int) = add("len", length)
            override fun onCustomPlaybackReceived(position: Int) = add("cpos", position)
            override fun onCustomLengthReceived(length: Int) = add("clen", length)
        })
    }

    @After fun stop() {
        // Ends each loop and the engine that a test may have started, so nothing carries into the
        // next test.
        main.stopGettingDuration(); main.exitVoiceEffectLoop(); main.stopGettingCustomDuration(); main.stopMain()
    }

    private fun add(kind: String, v: Any) = synchronized(events) { events += kind to v; Unit }
    private fun got(kind: String) = synchronized(events) { events.filter { it.first == kind }.map { it.second } }
    private fun ints(kind: String) = got(kind).map { it as Int }

    /** Lets real time pass (the engine's clock threads) while the main looper delivers receiveDataFromC. */
    private fun waitFor(ms: Long, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return done()
    }

    /**
     * For 440 Hz over 1 s this is 44100 floats with a peak of 0.4.
     */
    private fun tone(hz: Double, sec: Double, amp: Double = 0.4) = FloatArray((sec * rate).toInt()) { (amp * sin(2 * PI * hz * it / rate)).toFloat() }
    private fun burst() = tone(440.0, 0.1) + FloatArray(rate * 9 / 10) // 100 ms of tone, then silence
    /**
     * Adds two signals sample by sample over the receiver's length, which is how tones are mixed
     * into one input.
     */
    private operator fun FloatArray.plus(o: FloatArray) = FloatArray(size) { this[it] + o[it] }

    private fun wav(x: FloatArray): String {
        val b = ByteBuffer.allocate(44 + 2 * x.size).order(ByteOrder.LITTLE_ENDIAN)
        // For a 1 s tone there are 44100 samples and 88200 data bytes, so the RIFF size is 88236.
        // The format is mono and 16-bit, with a byte rate of 2*rate and a block align of 2.
        b.put("RIFF".toByteArray()).putInt(36 + 2 * x.size).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(rate).putInt(2 * rate).putShort(2).putShort(16).put("data".toByteArray()).putInt(2 * x.size)
        x.forEach { b.putShort((it * 32767).roundToInt().toShort()) }
        return tmp.newFile("in${System.nanoTime()}.wav").apply { writeBytes(b.array()) }.path
    }

    /** The engine's output: a 44-byte header, 16-bit mono PCM at the input's rate. */
    private fun read(path: String, r: Int = rate): FloatArray {
        val b = ByteBuffer.wrap(File(path).readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        // Offsets 22, 24, 34 and 40 hold the channel count, rate, bits per sample and data size.
        // The data size must equal the file length minus its header.
        assertEquals("RIFF", String(b.array(), 0, 4)); assertEquals(1, b.getShort(22).toInt()); assertEquals(16, b.getShort(34).toInt())
        assertEquals(r, b.getInt(24)); assertEquals(b.capacity() - 44, b.getInt(40))
        return FloatArray((b.capacity() - 44) / 2) { b.getShort(44 + 2 * it) / 32767f }
    }

    private fun out() = File(tmp.root, "out${System.nanoTime()}.wav").path
    private fun preset(effect: Int, input: String) = out().let { assertEquals("No Error", main.saveClicked(effect, input, it)); read(it) }
    private fun custom(input: String, vararg set: Pair<Int, Float>): FloatArray {
        // -9999 leaves a parameter unset; custom(input, 3 to 2f) sets only index 3, to 2.
        val p = FloatArray(23) { -9999f }.apply { set.forEach { (i, v) -> this[i] = v } }
        val o = out()
        main.saveCustomEffects(input, o, p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10], p[11], p[12],
            p[13], p[14], p[15], p[16], p[17], p[18], p[19], p[20], p[21], p[22])
        return read(o)
    }

    /** Rising zero crossings per second over the middle half. */
    private fun freq(x: FloatArray): Double {
        val a = x.size / 4; val b = 3 * x.size / 4
        // For 440 Hz over 1 s, the middle half is 22050 samples with about 220 rising crossings:
        // 220*44100/22050 = 440.
        return (a + 1 until b).count { x[it - 1] < 0 && x[it] >= 0 } * rate.toDouble() / (b - a)
    }

    /** Amplitude of the hz component (one DFT bin) over the middle half. */
    private fun amp(x: FloatArray, hz: Double): Double {
        var re = 0.0; var im = 0.0; val a = x.size / 4; val b = 3 * x.size / 4
        for (n in a until b) { re += x[n] * cos(2 * PI * hz * n / rate); im += x[n] * sin(2 * PI * hz * n / rate) }
        // The 2/N scale turns the bin into the sinusoid's peak, so tone(440.0, 1.0) gives about
        // 0.4 at 440 Hz.
        return 2 * hypot(re, im) / (b - a)
    }

    private fun rms(x: FloatArray, fromMs: Int, toMs: Int): Double {
        val r = (fromMs * rate / 1000 until minOf(x.size, toMs * rate / 1000))
        return sqrt(r.sumOf { x[it].toDouble() * x[it] } / r.count())
    }

    private fun assertSame(input: FloatArray, output: FloatArray) {
        assertEquals(input.size, output.size)
        // 1e-4 is about 3.3 steps of the 1/32767 quantum, so the output must match the input to
        // within rounding.
        assertTrue(input.indices.all { abs(input[it] - output[it]) < 1e-4 })
    }

    @Test fun pitchPresetsMoveTheToneDryAndOriginalKeepIt() {
        val a = tone(440.0, 1.0); val input = wav(a)
        for ((effect, cents) in listOf(2 to -400, 3 to 500, 4 to 1000)) // male, female, baby
            // -400 cents gives 440*2^(-1/3), about 349.2 Hz; 500 gives about 587.3 Hz and 1000
            // about 784.0 Hz. Each must land within 3% of 440 Hz, which is 13.2 Hz.
            assertEquals("preset $effect", 440 * 2.0.pow(cents / 1200.0), freq(preset(effect, input)), 440 * 0.03)
        assertSame(a, preset(0, input)); assertSame(a, preset(1, input))
    }

    @Test fun echoPresetAddsADelayedCopy() {
        val input = wav(burst()); val dry = rms(burst(), 0, 100)
        val x = preset(8, input)
        assertTrue(rms(x, 150, 280) < dry * 0.02) // silence between the sound and its first repeat (300 ms)
        // Just after 300 ms the repeat must hold at least a fifth of the dry level.
        assertTrue(rms(x, 310, 390) > dry * 0.2)
    }

    @Test fun telephoneAndRadioRemoveAHighTone() {
        val input = wav(tone(1000.0, 1.0) + tone(8000.0, 1.0))
        for (effect in listOf(21, 23)) { // radio, telephone
            val x = preset(effect, input)
            // Each band filter must leave the 8000 Hz part below 30% of the 1000 Hz part.
            assertTrue("preset $effect", amp(x, 8000.0) < 0.3 * amp(x, 1000.0))
        }
    }

    @Test fun customParametersActOnTheTone() {
        val a = tone(440.0, 1.0); val input = wav(a)
        assertSame(a, custom(input)) // all -9999: every effect off
        assertEquals(880.0, freq(custom(input, 3 to 2f)), 880 * 0.03) // pitch x2
        val d = custom(input, 5 to 1f) // distortion adds odd harmonics
        // 1320 Hz is the third harmonic of 440 Hz. It must be under 1% of the fundamental in the
        // clean tone and over 5% after distortion.
        assertTrue(amp(a, 1320.0) < 0.01 * amp(a, 440.0) && amp(d, 1320.0) > 0.05 * amp(d, 440.0))
        val t = custom(input, 10 to 4f, 9 to 0f) // tremolo 4 Hz: the level rises and falls
        val levels = (100 until 900 step 25).map { rms(t, it, it + 25) }
        // This takes 32 windows of 25 ms between 100 and 900 ms; the quietest must fall under 30%
        // of the loudest.
        assertTrue(levels.min() < 0.3 * levels.max())
        val mix = wav(tone(500.0, 1.0) + tone(6000.0, 1.0))
        val lp = custom(mix, 18 to 1000f); val hp = custom(mix, 19 to 3000f)
        // A 1000 Hz low-pass must cut 6000 Hz to below a tenth of 500 Hz, and a 3000 Hz high-pass
        // must do the reverse.
        assertTrue(amp(lp, 6000.0) < 0.1 * amp(lp, 500.0) && amp(hp, 500.0) < 0.1 * amp(hp, 6000.0))
    }

    @Test fun customEchoAddsADelayedCopyAndReverbATail() {
        val input = wav(burst()); val dry = rms(burst(), 0, 100)
        val e = custom(input, 0 to 300f, 1 to 50f)
        // Setting index 0 to 300 must give the same silent gap and repeat windows the echo preset
        // is held to.
        assertTrue(rms(e, 150, 280) < dry * 0.02 && rms(e, 310, 390) > dry * 0.2)
        val r = custom(input, 20 to 1500f, 21 to 20f, 22 to 20f)
        // The reverb settings must leave energy above 2% of the dry level from 150 to 400 ms.
        assertTrue(rms(r, 150, 400) > dry * 0.02)
        assertTrue(r.size > rate) // the tail goes on past the input's end
    }

    @Test fun presetPlaybackReportsLengthPositionsAndTheEnd() {
        main.initiateVoiceEffectMain(); main.getAudioPlayback()
        val t0 = System.currentTimeMillis()
        main.playClicked("play", 13, wav(tone(440.0, 0.5))) // slow motion: 500 ms renders to 769 ms
        assertTrue(waitFor(10_000) { "end" in got("data") })
        val lengths = ints("len"); val positions = ints("pos")
        // A wall time of at least 750 ms shows the 769 ms render plays in real time rather than
        // all at once.
        assertTrue(System.currentTimeMillis() - t0 >= 750)
        assertTrue(lengths.isNotEmpty() && lengths.all { abs(it - 769) <= 5 })
        // Positions stay within the length, pass 400 ms and take at least four values, so they
        // were reported as play advanced.
        assertTrue(positions.all { it in 0..769 } && positions.max() > 400 && positions.distinct().size >= 4)
        assertEquals(listOf("end"), got("data"))
    }

    @Test fun customPlaybackAdvancesOnlyWhilePlaying() {
        main.initSystem(wav(tone(440.0, 0.5))); main.getCustomDuration()
        assertTrue(waitFor(5_000) { ints("clen").size >= 2 })
        assertTrue(ints("clen").all { abs(it - 500) <= 2 } && ints("cpos").all { it == 0 }) // loaded paused
        main.playAudio(); assertTrue(waitFor(5_000) { ints("cpos").distinct().size >= 3 }); main.pauseAudio()
        waitFor(300); val paused = ints("cpos").last()
        // Two readings 300 ms apart after pauseAudio must be equal, showing the position froze.
        waitFor(300); assertEquals(paused, ints("cpos").last())
        main.addEffect(0, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f,
            -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, 1500f, 20f, 20f) // reverb pads a 1.5 s tail
        // 500 ms of input plus the 1.5 s tail puts the new length above 1900 ms.
        assertTrue(waitFor(5_000) { ints("clen").last() > 1900 })
    }

    @Test fun assetInputIsReadAndAMissingInputGivesAnError() {
        val o = out() // Home's input: an MP3 asset of 3.3 s at 22050 Hz
        assertEquals("No Error", main.saveClicked(1, "file:///android_asset/default.mp3", o))
        // 3.3 s at 22050 Hz is about 72765 samples. The check allows 2000 samples either way
        // around 73140 and requires the header rate to be 22050.
        assertEquals(73140.0, read(o, 22050).size.toDouble(), 2000.0)
        // Deleting the earlier output lets the exists check below show that a failed custom save
        // writes nothing.
        val missing = File(tmp.root, "missing.wav").path; File(o).delete()
        assertTrue(main.saveClicked(2, missing, o).startsWith("Error"))
        main.saveCustomEffects(missing, o, -9999f, -9999f, -9999f, 2f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f,
            -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f, -9999f)
        assertFalse(File(o).exists())
        main.getAudioPlayback(); main.playClicked("play", 2, missing) // the callers end playback on receiveDataFromC
        assertTrue(waitFor(3_000) { got("data").isNotEmpty() })
        // The failure arrives as exactly one data message starting with Error, and no length is
        // reported.
        assertTrue((got("data").single() as String).startsWith("Error") && ints("len").isEmpty())
    }
}
