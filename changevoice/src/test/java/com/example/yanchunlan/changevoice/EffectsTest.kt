/*
 * Drives HomeActivity through Robolectric: finds whichever child VoiceChangerFragment shows, taps
 * preset rows or mixer controls, and saves through the naming dialog. saveAs waits for
 * SavedSuccessActivity and checks the WAV on disk. To show that an effect changed the sound, each
 * test compares sample data past the header with a plain save; brightness compares high-frequency
 * energy to check the cut filters. CvTest resets static state after each test, so every test
 * starts as a fresh install.
 */
package com.example.yanchunlan.changevoice

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.yanchunlan.changevoice.ui.HomeActivity
import com.example.yanchunlan.changevoice.ui.SavedSuccessActivity
import com.example.yanchunlan.changevoice.ui.VoiceChangerFragment
import com.example.yanchunlan.changevoice.utils.Paths
import com.example.yanchunlan.changevoice.utils.SharedPrefUtils
import com.warkiz.widget.IndicatorSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Presets and the mixer through HomeActivity's and VoiceMixerFragment's native functions (libplay_sound). */
class EffectsTest : CvTest() {
    /**
     * The tab host in frameLoader; the cast fails if another fragment is shown there.
     */
    private fun changer(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.frameLoader) as VoiceChangerFragment
    /**
     * The view of the child in effects_frame_loader, either the preset list or the mixer,
     * whichever the last tab tap chose.
     */
    private fun shown(home: HomeActivity) = changer(home).childFragmentManager.findFragmentById(R.id.effects_frame_loader)!!.requireView()

    /** Names the save, waits for the result dialog's animation and checks the WAV that SavedSuccessActivity opens. */
    private fun saveAs(home: HomeActivity, name: String): File {
        val naming = ShadowDialog.getLatestDialog()
        // The spaces around the name are trimmed on save, as the file name checked below shows.
        naming.findViewById<EditText>(R.id.namingET).setText(" $name ")
        naming.findViewById<View>(R.id.btnSave).performClick()
        // Saving finishes off the main thread, so until keeps idling the looper until the success
        // screen has been started.
        until { shadowOf(home).peekNextStartedActivity() != null }
        next(home, SavedSuccessActivity::class.java)
        val wav = File(Paths(home).savedOutputBasePath, "$name.wav")
        assertEquals(wav.path, Paths.lastSavedPath)
        assertEquals("RIFF", String(wav.readBytes(), 0, 4))
        // More than 44100 data bytes past the header, so real audio was rendered and not just a
        // header.
        assertTrue(wav.length() > 44 + 44100)
        return wav
    }

    /** The sample data after the 44-byte header the native library writes. */
    private fun samples(wav: File) = wav.readBytes().let { it.copyOfRange(44, it.size) }

    @Test
    fun presetPlaysToItsEndThenSavesAndTheSecondPlaybackAsksForFeedback() {
        grantAll()
        val home = start(HomeActivity::class.java)
        // Row 0 is Original, 1 is Baby, 2 is Uncle, as the title checks here and below confirm.
        val baby = shown(home).findViewById<RecyclerView>(R.id.effectsRecycler).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Baby", baby.findViewById<TextView>(R.id.title).text)
        val play = baby.findViewById<ImageView>(R.id.play)
        click(play)
        assertTrue(play.isActivated)
        click(baby.findViewById(R.id.save))
        // Saving a playing preset is refused with a toast, and playback goes on to its end.
        assertEquals("Please stop sound before saving", ShadowToast.getTextOfLatestToast())
        until { !play.isActivated }
        // The first playback to finish sets canShowFeedback to 1; the next finished playback below
        // then opens the feedback dialog.
        assertEquals(1, home.canShowFeedback)

        // A name that would need a missing folder is refused with a toast, not a crash.
        click(baby.findViewById(R.id.save))
        // A slash would need a folder that does not exist, so the name is refused before anything
        // is written.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.namingET).setText("baby/take")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Invalid file name", ShadowToast.getTextOfLatestToast())
        click(baby.findViewById(R.id.save))
        val babyWav = saveAs(home, "baby take")

        click(play)
        until { !play.isActivated }
        val feedback = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, feedback.findViewById<View>(R.id.tvNeverShow).visibility)
        // Never-show stores canShowFeedBack as false, so no later playback asks again.
        feedback.findViewById<View>(R.id.tvNeverShow).performClick()
        assertFalse(SharedPrefUtils.getInstance(app).getBooleanValue("canShowFeedBack", true))

        // A second preset plays and stops; it and "Original" (the decoded input unchanged) save, and each effect differs.
        val rows = shown(home).findViewById<RecyclerView>(R.id.effectsRecycler)
        val uncle = rows.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Uncle", uncle.findViewById<TextView>(R.id.title).text)
        click(uncle.findViewById(R.id.play))
        assertTrue(uncle.findViewById<ImageView>(R.id.play).isActivated)
        // A second tap on a playing row stops it at once, without waiting for the end.
        click(uncle.findViewById(R.id.play))
        assertFalse(uncle.findViewById<ImageView>(R.id.play).isActivated)
        click(uncle.findViewById(R.id.save))
        val uncleWav = saveAs(home, "uncle take")
        val original = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Original", original.findViewById<TextView>(R.id.title).text)
        click(original.findViewById(R.id.save))
        val input = samples(saveAs(home, "original take"))
        // Both effect saves differ from Original's samples, so each preset really altered the
        // input.
        assertFalse(samples(babyWav).contentEquals(input))
        assertFalse(samples(uncleWav).contentEquals(input))
    }

    @Test
    fun mixerRefusesToSaveWhilePlayingThenSavesTheSwitchedOnEffects() {
        grantAll()
        val home = start(HomeActivity::class.java)
        click(changer(home).requireView().findViewById(R.id.custom))
        val mixer = shown(home)
        // Switches and seek bars are set directly; only play and save go through click.
        mixer.findViewById<SwitchCompat>(R.id.pitch_switch).isChecked = true
        mixer.findViewById<IndicatorSeekBar>(R.id.pitchValueSeek).setProgress(1.5f)
        mixer.findViewById<SwitchCompat>(R.id.echo_switch).isChecked = true
        val play = mixer.findViewById<ImageView>(R.id.play)
        click(play)
        assertTrue(play.isActivated)
        // The mixer refuses a save while playing with a dialog, where the preset list uses a
        // toast.
        click(mixer.findViewById(R.id.save))
        val refused = ShadowDialog.getLatestDialog()
        assertEquals(home.getString(R.string.stop_bofore_play), refused.findViewById<TextView>(R.id.textView5).text)
        refused.dismiss()
        until { !play.isActivated }

        click(mixer.findViewById(R.id.save))
        val mix = saveAs(home, "mix")
        val mixed = mix.readBytes()

        // All off; the same name is refused with a toast, the naming dialog stays open and nothing is written.
        mixer.findViewById<SwitchCompat>(R.id.pitch_switch).isChecked = false
        mixer.findViewById<SwitchCompat>(R.id.echo_switch).isChecked = false
        click(mixer.findViewById(R.id.save))
        val naming = ShadowDialog.getLatestDialog()
        naming.findViewById<EditText>(R.id.namingET).setText("mix")
        naming.findViewById<View>(R.id.btnSave).performClick()
        // The duplicate check posts its toast, so the looper is idled before it is read.
        idle()
        assertEquals("File with same name already exists", ShadowToast.getTextOfLatestToast())
        assertTrue(naming.isShowing)
        naming.findViewById<EditText>(R.id.namingET).setText("my/mix")
        naming.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Invalid file name", ShadowToast.getTextOfLatestToast())
        // After both refusals the folder still holds only mix.wav, and its bytes are unchanged.
        assertEquals(listOf("mix.wav"), mix.parentFile!!.list()!!.toList())
        assertTrue(mix.readBytes().contentEquals(mixed))

        // saveAs takes the naming dialog that is still open after the refusals and gives it a new
        // name.
        val plain = saveAs(home, "plain")
        assertFalse(samples(mix).contentEquals(samples(plain)))
    }

    /** Energy of the first difference over the signal's energy: higher when more of the sound lies in the highs. */
    private fun brightness(wav: File): Double {
        val b = java.nio.ByteBuffer.wrap(samples(wav)).order(java.nio.ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        var prev = 0.0; var diff = 0.0; var all = 0.0
        // prev starts at 0, so the first sample counts as a step up from silence.
        for (i in 0 until b.limit()) b.get(i).toDouble().let { diff += (it - prev) * (it - prev); all += it * it; prev = it }
        return diff / all
    }

    /** Turns a cut panel on at 1000 Hz, saves, and turns it off again. */
    private fun saveCut(home: HomeActivity, mixer: View, switch: Int, seek: Int, name: String): File {
        mixer.findViewById<SwitchCompat>(switch).isChecked = true
        mixer.findViewById<IndicatorSeekBar>(seek).setProgress(1000f)
        click(mixer.findViewById(R.id.save))
        // The switch goes back off so the next cut is measured with no other panel on.
        return saveAs(home, name).also { mixer.findViewById<SwitchCompat>(switch).isChecked = false }
    }

    /** Opens the mixer from Home and saves the input with every panel off, as "plain". */
    private fun mixerAfterAPlainSave(): Triple<HomeActivity, View, File> {
        grantAll()
        val home = start(HomeActivity::class.java)
        click(changer(home).requireView().findViewById(R.id.custom))
        val mixer = shown(home)
        click(mixer.findViewById(R.id.save))
        return Triple(home, mixer, saveAs(home, "plain"))
    }

    @Test
    fun mixerHighCutTakesTheHighsAndLowCutTheLows() {
        val (home, mixer, plainWav) = mixerAfterAPlainSave()
        val plain = brightness(plainWav)
        // Cutting highs must lower brightness below the plain save; cutting lows must raise it.
        assertTrue(brightness(saveCut(home, mixer, R.id.highCut_switch, R.id.high_level_cuttoff, "high cut")) < plain)
        assertTrue(brightness(saveCut(home, mixer, R.id.lowCut_switch, R.id.low_level_cuttoff, "low cut")) > plain)
    }

    @Test
    fun mixerEchoWithHighFeedbackSavesTheEcho() {
        val (home, mixer, plainWav) = mixerAfterAPlainSave()
        val plain = samples(plainWav)
        mixer.findViewById<SwitchCompat>(R.id.echo_switch).isChecked = true
        // Echo feedback is raised to 60 before saving.
        mixer.findViewById<IndicatorSeekBar>(R.id.echoFeedback).setProgress(60f)
        click(mixer.findViewById(R.id.save))
        assertFalse(samples(saveAs(home, "echo")).contentEquals(plain))
    }
}
