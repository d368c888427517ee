/*
 * Robolectric tests of the custom effects screen, with a copy of Echo.wav as the current
 * recording. One test works the pitch and high-pass panels and reads the values the fragment
 * exposes for them. Others check that saving while unpaid asks for the reward, that saves made
 * while premium write WAVs that change with the settings, and that the saved dialog leads to the
 * saved files. A last test checks that an empty name only sets an error. unpaid() clears
 * PremiumState after each test.
 */
package effects

import ads.interstitial.PremiumState
import android.app.AlertDialog
import android.widget.Button
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import app.storage.StoragePaths
import com.example.voicechangerv1.ui.CustomEffectsFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The custom effects screen: its panels' values, the premium gate and the save. */
@RunWith(RobolectricTestRunner::class)
class CustomEffectsScreenTest {
    @Before
    fun recording() {
        selectRecording()
    }

    @After
    fun unpaid() {
        // PremiumState outlives the test instance, so it is reset for the next test.
        PremiumState.isPremium = false
    }

    private fun open() = openScreen<CustomEffectsFragment>(R.id.customEffectsFragment)

    /**
     * Taps save, types the name in the dialog and presses its save button, then returns the dialog
     * so its error can be read.
     */
    private fun save(fragment: CustomEffectsFragment, name: String): AlertDialog {
        tap(fragment.binding.customEffectsSave)
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.file_name_save_dialog).setText(name)
        tap(dialog.findViewById<Button>(R.id.save_button))
        return dialog
    }

    /** Saves under [name] and waits for the "saved" dialog. */
    private fun saveAndWait(fragment: CustomEffectsFragment, name: String) {
        save(fragment, name)
        // Polls for up to 10 s until the dialog that shows a saved_view button appears.
        idle(10000) { ShadowAlertDialog.getLatestAlertDialog()?.findViewById<Button>(R.id.saved_view) != null }
    }

    /**
     * Saves are expected as name.wav in the voice changer recording folder.
     */
    private fun saved(name: String) = File(StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY(), "$name.wav")

    @Test
    fun aPanelSendsItsSlidersWhenOnTheirDefaultsAfterResetAndMinus9999WhenOff() {
        val fragment = open()
        val pitch = fragment.binding.footerBinding
        // Turning the pitch panel on reports its defaults of 1 semitone and a frame size of 1024.
        pitch.enableSwitch.isChecked = true
        assertEquals(1f, fragment.pitchSemitones)
        assertEquals(1024f, fragment.pitchFrameSize)
        pitch.semitonesSeek.setProgress(1.5f)
        assertEquals(1.5f, fragment.pitchSemitones)
        // Reset puts the semitones slider back to 1, and the fragment's value follows it.
        tap(pitch.resetButton)
        assertEquals(1f, pitch.semitonesSeek.progressFloat)
        assertEquals(1f, fragment.pitchSemitones)
        val highPass = fragment.binding.switchPanel
        highPass.enableSwitch.isChecked = true
        highPass.resonanceSeek.setProgress(300f)
        // Switching the high-pass panel off makes the fragment report -9999 and moves its slider
        // from 300 back to 5000.
        highPass.enableSwitch.isChecked = false
        assertEquals(-9999f, fragment.lowCutResonance)
        assertEquals(5000f, highPass.resonanceSeek.progressFloat)
    }

    @Test
    fun savingNeedsPremiumOrTheReward() {
        val fragment = open()
        tap(fragment.binding.customEffectsSave)
        idle()
        // Without premium, save shows the dialog with the rewards_watch_ad button instead of the
        // name dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().findViewById<Button>(R.id.rewards_watch_ad) != null)
    }

    @Test
    fun pitchAndEchoChangeTheSavedWav() {
        val fragment = open()
        PremiumState.isPremium = true // after the start: the billing check on launch answers unpaid
        saveAndWait(fragment, "plain")
        // The first saved dialog is dismissed before the settings change for the second save.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        fragment.binding.footerBinding.semitonesSeek.setProgress(1.6f)
        fragment.binding.footerBinding.enableSwitch.isChecked = true
        fragment.binding.panelTwo.delaySeek.setProgress(120f)
        fragment.binding.panelTwo.enableSwitch.isChecked = true
        saveAndWait(fragment, "tuned")
        assertTrue(saved("plain").length() > 44)
        assertTrue(saved("tuned").length() > 44)
        // The two files must differ byte for byte, showing that pitch and delay reach the rendered
        // audio.
        assertFalse(saved("plain").readBytes().contentEquals(saved("tuned").readBytes()))
    }

    @Test
    fun anEchoWithHighFeedbackSavesTheEchoedAudio() {
        val fragment = open()
        PremiumState.isPremium = true
        saveAndWait(fragment, "dry")
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        fragment.binding.panelTwo.enableSwitch.isChecked = true
        // With the echo panel on and decay at 60, the second save must come out longer than the
        // dry one.
        fragment.binding.panelTwo.decaySeek.setProgress(60f)
        saveAndWait(fragment, "echoed")
        assertTrue("the echoes ring on after the input ends", saved("echoed").length() > saved("dry").length())
    }

    @Test
    fun theSavedDialogsViewOpensTheSavedFiles() {
        val fragment = open()
        PremiumState.isPremium = true
        saveAndWait(fragment, "viewed")
        // The saved dialog's view button must navigate to the saved files destination.
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById<Button>(R.id.saved_view))
        idle()
        assertEquals(R.id.savedFilesFragment, NavHostFragment.findNavController(fragment).currentDestination?.id)
    }

    @Test
    fun anEmptyNameShowsItsErrorAndWritesNothing() {
        val fragment = open()
        PremiumState.isPremium = true // after the start: the billing check on launch answers unpaid
        val dialog = save(fragment, "")
        idle()
        assertEquals(fragment.getString(R.string.enter_file_name_first), dialog.findViewById<EditText>(R.id.file_name_save_dialog).error)
        // list() returns null when the folder does not exist, so isNullOrEmpty also covers a
        // folder that was never created.
        assertTrue(File(StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY()).list().isNullOrEmpty())
    }
}
