/*
 * Drives the Use-effect screen under Robolectric, from recording through tuning to saving. A fake
 * microphone that plays a sine tone is installed before each test and removed after it. Each test
 * opens the fragment with one preset's arguments, then calls the helpers in the order a user would
 * act: record, move slider rows, fill the save dialog. The first test checks the raw and processed
 * files, the two effect slots and that the saved file differs from the raw take. The second checks
 * that a name already on disk is refused and the existing file is left as it was.
 */
package effects

import android.Manifest
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.storage.StoragePaths
import com.example.voicechangerv1.ui.UseAudioFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import com.warkiz.widget.IndicatorSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowAudioRecord
import java.io.File
import kotlin.math.sin

/** "Use effect": record with a preset, tune two sliders, save under a name. */
@RunWith(RobolectricTestRunner::class)
class UseAudioScreenTest {
    @Before
    fun microphone() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        // The microphone hears a 300 Hz tone, in real time.
        var t = 0L
        // The source is process-wide, so silence() clears it after each test; the counter t lives
        // outside the read, so the phase carries on unbroken from one read to the next.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                // Sample t is 8000·sin(2π·300·t/44100), so the wave repeats every 147 samples
                // (44100/300) and peaks at 8000, well inside the 16-bit range.
                for (i in 0 until size) data[offset + i] = (8000 * sin(2 * Math.PI * 300 * t++ / 44100)).toInt().toShort()
                // Sleeping for the time the samples cover makes reads arrive at the device's pace:
                // a read of 4410 samples sleeps 100 ms.
                Thread.sleep(size * 1000L / 44100)
                return size
            }
        })
    }

    @After
    fun silence() = ShadowAudioRecord.clearSource()

    /**
     * Opens the screen at its navigation destination with one preset's arguments: id 7, its name
     * and icon, and three colour strings in hex.
     */
    private fun open() = openScreen<UseAudioFragment>(R.id.useAudioFragment, Bundle().apply {
        putInt("effect_id", 7)
        putString("effect_name", "Echo")
        putInt("effect_icon", R.drawable.effect5)
        putString("background_color", "#E0F0FF")
        putString("foreground_color", "#202020")
        putString("dominant_color", "#3050C0")
    })

    private fun record(fragment: UseAudioFragment) {
        // The first tap starts recording and the second tap, 1.5 s later, stops it. The condition
        // then waits for the loading overlay to go and for pendingEffectName to be set. The last
        // 2.5 s lets the screen settle before the test reads the files.
        tap(fragment.binding.startRecordMain)
        idle(1500)
        tap(fragment.binding.startRecordMain)
        idle(6000) { fragment.binding.layoutLoading.visibility == View.GONE && fragment.pendingEffectName.isNotEmpty() }
        idle(2500)
    }

    /** Drags the slider of the row labelled name to value, as a finger would end a drag there. */
    private fun slide(fragment: UseAudioFragment, name: String, value: Float) {
        val rows = fragment.binding.rvCustomEffects
        // The list recycles its rows, so the test first scrolls to the adapter position whose item
        // has this name. It then picks the on-screen child that shows the same label. Searching
        // only the current children would miss a row that is off screen.
        rows.scrollToPosition((0 until rows.adapter!!.itemCount).first { (rows.adapter as app.adapter.EffectAdapter3).items[it].let { item -> (item as model.EffectItem).name == name } })
        idle()
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<android.widget.TextView>(R.id.holder_effect_name).text == name }
        val bar = row.findViewById<IndicatorSeekBar>(R.id.holder_effect_seekbar)
        // setProgress alone does not end a drag; calling onStopTrackingTouch passes the value on,
        // as lifting a finger would.
        bar.setProgress(value)
        bar.onSeekChangeListener.onStopTrackingTouch(bar)
    }

    private fun save(fragment: UseAudioFragment, name: String): AlertDialog {
        tap(fragment.binding.saveAudio)
        idle()
        // This is the latest dialog Robolectric recorded, so it must be the one the saveAudio tap
        // just opened.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.file_name_save_dialog).setText(name)
        tap(dialog.findViewById<Button>(R.id.save_button))
        return dialog
    }

    @Test
    fun recordedVoiceIsTunedAndSavedUnderAName() {
        val fragment = open()
        record(fragment)
        val plain = File(fragment.outputFilePath!!)
        // More than 44100 bytes beyond a 44-byte header shows the take holds real samples, not
        // just an empty WAV.
        assertTrue("recorded ${plain.length()} bytes", plain.length() > 44 + 44100)
        // pendingEffectName is read as a path here: the processed take must also be larger than a
        // header.
        assertTrue(File(fragment.pendingEffectName).length() > 44)
        slide(fragment, fragment.getString(R.string.pitch_window), 2048f)
        slide(fragment, fragment.getString(R.string.tremolo_skew), 0.5f)
        idle()
        // pitch_window must land in effectSlot2 and tremolo_skew in effectSlot16, each with
        // exactly the value the slider was set to.
        assertEquals(2048f, fragment.effectSlot2)
        assertEquals(0.5f, fragment.effectSlot16)
        save(fragment, "tuned voice")
        // Saving runs in the background; the test waits up to 10 s for a dialog that contains
        // saved_view.
        idle(10000) { ShadowAlertDialog.getLatestAlertDialog()?.findViewById<Button>(R.id.saved_view) != null }
        val out = File(StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY(), "tuned voice.wav")
        assertTrue(out.length() > 44)
        // Bytes that differ show the saved file went through the tuned effect and is not a copy of
        // the raw take.
        assertFalse(out.readBytes().contentEquals(plain.readBytes()))
    }

    @Test
    fun aNameThatExistsShowsItsError() {
        val fragment = open()
        record(fragment)
        // The folder is created and taken.wav is written with the content x before saving, so the
        // name is already taken when the dialog submits.
        File(StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY()).mkdirs()
        File(StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY(), "taken.wav").writeText("x")
        val dialog = save(fragment, "taken")
        idle()
        // The clash shows up as the EditText's error text, and reading back x shows the existing
        // file was not overwritten.
        assertEquals(fragment.getString(R.string.file_already_exists), dialog.findViewById<EditText>(R.id.file_name_save_dialog).error)
        assertEquals("x", File(StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY(), "taken.wav").readText())
    }
}
