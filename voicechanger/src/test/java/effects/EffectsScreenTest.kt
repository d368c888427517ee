/*
 * Robolectric tests of the Effects screen on a copy of Echo.wav. Choosing the preset at position 8
 * must report a length and position on the seek bar, and releasing the bar at three quarters must
 * move playback there. saveAs opens the save dialog, types a name and presses save. The tests
 * check a rendered WAV that differs from the input, the errors for an empty or taken name, and the
 * reward dialog for the preset at position 2.
 */
package effects

import android.app.AlertDialog
import android.widget.Button
import android.widget.EditText
import app.storage.StoragePaths
import com.example.voicechangerv1.ui.EffectsFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The Effects screen on a recording: a preset plays and seeks, and the save dialog renders it into a named WAV. */
@RunWith(RobolectricTestRunner::class)
class EffectsScreenTest {
    private lateinit var input: File
    /**
     * A getter, so each read builds the folder path again after the test has chosen its storage.
     */
    private val saved get() = File(StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY())

    @Before
    fun recording() {
        input = selectRecording()
    }

    private fun saveAs(fragment: EffectsFragment, name: String): AlertDialog {
        tap(fragment.save)
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.file_name_save_dialog).setText(name)
        tap(dialog.findViewById<Button>(R.id.save_button))
        return dialog
    }

    @Test
    fun presetPlaysOnTheRecordingAndSeekMovesThePosition() {
        val fragment = openScreen<EffectsFragment>(R.id.effectsFragment)
        val bar = fragment.binding.seekBar
        // Selects the preset at position 8 and starts playback.
        fragment.onItemClick(8, fragment.play, false)
        // Polls for up to 3 s until both the length and the position have reached the bar.
        idle(3000) { bar.max > 0 && bar.progress > 0 }
        assertTrue("length reported", bar.max > 0)
        assertTrue("position reported", bar.progress > 0)
        bar.progress = bar.max * 3 / 4
        // Calling the stop-tracking callback directly stands for the user letting go of the thumb
        // at the new progress.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        // Polls for up to 1 s until playback reports a position at or past three quarters.
        idle(1000) { bar.progress >= bar.max * 3 / 4 }
        assertTrue("seek moved the position to ${bar.progress} of ${bar.max}", bar.progress >= bar.max * 3 / 4)
    }

    @Test
    fun saveRendersThePresetIntoANewWav() {
        val fragment = openScreen<EffectsFragment>(R.id.effectsFragment)
        fragment.onItemClick(8, fragment.play, false)
        idle()
        // The space in the name is kept in the file name that is checked below.
        saveAs(fragment, "echo take")
        idle(10000) { ShadowAlertDialog.getLatestAlertDialog()?.findViewById<Button>(R.id.saved_view) != null }
        val out = File(saved, "echo take.wav")
        assertTrue(out.length() > 44)
        assertEquals("RIFF", String(out.readBytes().copyOfRange(0, 4)))
        // The rendered file must differ from the input, so the preset was applied.
        assertFalse(out.readBytes().contentEquals(input.readBytes()))
    }

    @Test
    fun anEmptyNameShowsItsErrorAndWritesNothing() {
        val fragment = openScreen<EffectsFragment>(R.id.effectsFragment)
        val dialog = saveAs(fragment, "")
        idle()
        assertEquals(fragment.getString(R.string.enter_file_name_first), dialog.findViewById<EditText>(R.id.file_name_save_dialog).error)
        // list() is null when the folder was never made, so this holds whether or not it exists.
        assertTrue(saved.list().isNullOrEmpty())
    }

    @Test
    fun aNameThatExistsShowsItsErrorAndKeepsTheFile() {
        val fragment = openScreen<EffectsFragment>(R.id.effectsFragment)
        saved.mkdirs()
        // A one-character file holds the name before the save is tried.
        File(saved, "taken.wav").writeText("x")
        val dialog = saveAs(fragment, "taken")
        idle()
        assertEquals(fragment.getString(R.string.file_with_same_name_already_exists), dialog.findViewById<EditText>(R.id.file_name_save_dialog).error)
        // The file still holds "x", so the refused save did not overwrite it.
        assertEquals("x", File(saved, "taken.wav").readText())
    }

    @Test
    fun aLockedPresetAsksForTheRewardInsteadOfAName() {
        val fragment = openScreen<EffectsFragment>(R.id.effectsFragment)
        // Choosing the preset at position 2 makes save open the reward dialog rather than the name
        // dialog.
        fragment.onItemClick(2, fragment.play, false)
        idle()
        tap(fragment.save)
        idle()
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById<Button>(R.id.rewards_watch_ad))
    }
}
