/*
 * Robolectric tests that drive the recorder screen inside MainActivity and check what it records,
 * lists, renames and deletes. setUp makes the external storage root and the FileProvider roots
 * agree, grants RECORD_AUDIO and installs a fake microphone. The fake microphone sleeps in step
 * with the sample rate and feeds a counting ramp, so every sample of a saved WAV can be checked
 * against its index. The hearing flag makes the microphone return no samples, so the list tests
 * see only the silent files that wav() writes with chosen modified times. Rename and delete run
 * through RecorderMenuItemClickListener and their dialogs, and stopMicrophone stops the shared
 * recorder after each test.
 */
package com.example.voicechangerv1.ui

import android.Manifest
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.core.content.FileProvider
import app.storage.StoragePaths
import app.ui.handlers.RecorderMenuItemClickListener
import effects.idle
import effects.openScreen
import effects.tap
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import recorder.AudioRecorderController
import state.AppState
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Recording and the recordings list (rename, delete) on the recorder screen, hosted by MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AudioRecorderFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Recordings are written and listed here, so files that the tests create in it show up in the
     * screen's list.
     */
    private val dir = File(StoragePaths.getBaseDirectory())
    /**
     * A running count of the samples handed out across every read, so sample n of a recording is n
     * % 30000 from the first read on.
     */
    private var fed = 0
    /** Whether the microphone hears anything; the list tests keep the recording that starts on entry empty. */
    private var hearing = true

    @Before
    fun setUp() {
        // Under Robolectric the public Music folder lies outside the external storage root that
        // FileProvider's external-path uses; make them one, as on a device. FileProvider caches its
        // roots in a static, and each test has another storage folder.
        ShadowEnvironment.setExternalStorageDirectory(dir.parentFile!!.parentFile!!.parentFile!!.toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Granting up front means the tests never go through a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Created here so that wav() can write files before the screen has made the folder.
        dir.mkdirs()
        // A microphone paced like a real one (100 ms per 4410 samples), counting 0, 1, 2, ...
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(a: ShortArray, off: Int, size: Int, blocking: Boolean): Int {
                    // Integer division truncates, so a read of fewer than SAMPLE_RATE / 1000
                    // samples does not sleep at all.
                    Thread.sleep(size * 1000L / AudioRecorderController.SAMPLE_RATE)
                    // When hearing is off the read still takes its time but reports 0 samples, so
                    // nothing is added to the recording.
                    if (!hearing) return 0
                    // Taking the count modulo 30000 keeps each value inside the Short range, so a
                    // count of 30000 writes 0 and 30001 writes 1.
                    for (i in 0 until size) a[off + i] = (fed++ % 30000).toShort()
                    return size
                }
            }
        }
    }

    /** The recording that starts on entering the screen would go on reading the next test's microphone. */
    @After
    fun stopMicrophone() {
        // Calling through ?. skips the stop when no recorder was ever made.
        AudioRecorderFragment.sharedRecorder?.stop()
    }

    private fun open(args: Bundle = Bundle()) = openScreen<AudioRecorderFragment>(R.id.audioRecorderFragment, args)

    /**
     * Writes a WAV header followed by zeroed 16-bit data. One second at 44100 Hz gives 88200 data
     * bytes after the 44-byte header, and the modified time sets the file's place in the list.
     */
    private fun wav(name: String, seconds: Int, modified: Long): File {
        val data = ByteBuffer.allocate(seconds * AudioRecorderController.SAMPLE_RATE * 2).order(ByteOrder.LITTLE_ENDIAN)
        val f = File(dir, name)
        f.writeBytes(AudioRecorderController.wavHeader(data.capacity().toLong()) + data.array())
        f.setLastModified(modified)
        return f
    }

    @Test
    fun recordingWritesTheMicrophoneToAWavAsLongAsTheTimer() {
        // The "StartRecording" argument under the "HomeFragment" key is what this test passes to
        // start recording on entry.
        val fragment = open(Bundle().apply { putString("HomeFragment", "StartRecording") })
        // Entering the screen starts the recording; let it run, then pause (mic) and save.
        idle(1600)
        tap(fragment.startRecording)
        tap(fragment.binding.saveAudio)
        // Saving sets the current audio path to the new file.
        val file = File(AppState.currentAudioPath!!)
        assertTrue(file.name.matches(Regex("voice\\d+\\.wav")) && file.parentFile == dir)
        val bytes = ByteBuffer.wrap(file.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFF", String(file.readBytes(), 0, 4))
        // Bytes 40 to 43 of the header hold the data size, which must equal the file length minus
        // the 44-byte header.
        assertEquals(file.length() - 44, bytes.getInt(40).toLong())
        val samples = (file.length() - 44) / 2
        // Every sample has to match its index modulo 30000, so a lost, repeated or reordered read
        // fails here.
        for (i in 0 until samples.toInt()) assertEquals(i % 30000, bytes.getShort(44 + 2 * i).toInt())
        // The timer must agree with the audio length to within 1 s; for example 70560 samples /
        // 44100 is 1.6 s.
        assertEquals(fragment.elapsedSeconds, samples / 44100.0, 1.0)
        // Gives the list time to reload before the saved file is expected as its only entry.
        idle()
        assertEquals(listOf(file.name), fragment.recordings.map { it.fileName })
    }

    @Test
    fun theListLoadsAgainOnReturnFromEffects() {
        // Keeps the recording that starts on entry empty, so only take.wav is listed.
        hearing = false
        wav("take.wav", 1, 1_000_000L)
        val fragment = open()
        // Clicking row 0 must take the screen to the effects destination, as checked two lines
        // later.
        fragment.onItemClick(0)
        idle()
        val nav = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
        assertEquals(R.id.effectsFragment, nav.currentDestination!!.id)
        // Popping back returns to the recorder screen, whose list must load take.wav again.
        nav.popBackStack()
        idle(1000)
        assertEquals(listOf("take.wav"), fragment.recordings.map { it.fileName })
    }

    @Test
    fun listIsNewestFirstAndRenameChecksTheName() {
        hearing = false
        // The 1,000,000 ms and 2,000,000 ms modified times make new.wav list first and old.wav
        // second.
        val old = wav("old.wav", 1, 1_000_000L)
        wav("new.wav", 1, 2_000_000L)
        val fragment = open()
        assertEquals(listOf("new.wav", "old.wav"), fragment.recordings.map { it.fileName })
        // Row 1 is old.wav, so renaming it to "new" collides with new.wav and must show the toast
        // and keep the file.
        rename(fragment, 1, "new")
        assertEquals(app.getString(R.string.file_with_same_name_already_exists), ShadowToast.getTextOfLatestToast())
        assertTrue(old.exists())
        // A free name moves the file, and the length check shows that its data came along.
        rename(fragment, 1, "take1")
        assertFalse(old.exists())
        assertEquals("take1.wav", fragment.recordings[1].fileName)
        assertTrue(File(dir, "take1.wav").length() > 44)
    }

    private fun rename(fragment: AudioRecorderFragment, pos: Int, name: String) {
        // The listener is built with the fragment and a row position, and RoboMenuItem carries
        // only the chosen item id.
        RecorderMenuItemClickListener(fragment, pos).onMenuItemClick(item(R.id.recorder_rename))
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The name is typed without an extension; the test then expects ".wav" to be added.
        dialog.findViewById<EditText>(R.id.file_name_rename_dialog).setText(name)
        tap(dialog.findViewById(R.id.rename_save_button))
        idle()
    }

    @Test
    fun deleteIsRefusedWhileThatRecordingPlays() {
        // Every source reports a 5000 ms duration with no preparation delay, so the player can
        // prepare the silent file.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        hearing = false
        val file = wav("song.wav", 1, 1_000_000L)
        val fragment = open()
        // Starts playback of row 0, which makes the delete that follows refused.
        fragment.onPlayPauseClick(0, fragment.startRecording, false)
        idle()
        delete(fragment)
        assertEquals(app.getString(R.string.cannot_delete_file_while_audio_is_playing), ShadowToast.getTextOfLatestToast())
        assertTrue(file.exists())
        // Once paused, the same delete goes through and empties the list.
        fragment.mediaPlayer!!.pause()
        delete(fragment)
        assertFalse(file.exists())
        assertTrue(fragment.recordings.isEmpty())
    }

    private fun delete(fragment: AudioRecorderFragment) {
        // Deletes always act on row 0 and are confirmed through the dialog's delete_file_2 button.
        RecorderMenuItemClickListener(fragment, 0).onMenuItemClick(item(R.id.recorder_delete))
        idle()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete_file_2))
        idle()
    }

    private fun item(id: Int): MenuItem = org.robolectric.fakes.RoboMenuItem(id)
}
