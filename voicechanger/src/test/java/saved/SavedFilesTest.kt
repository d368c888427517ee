/*
 * Robolectric tests cover the saved files screen. Each test writes files under
 * Music/VoiceChangerAud/Saved or Recordings with modification times a minute apart, then launches
 * MainActivity. It navigates the NavHost to savedFilesFragment and works on its
 * SavedOutputFragment child page. Option sheets and confirm dialogs are reached through
 * ShadowDialog.getLatestDialog, so each step assumes the dialog opened by the previous step is the
 * newest one. Assertions check adapter items, files on disk, toasts, started intents and the
 * default ringtone. The expected lists show that, alongside the real files, the page can show
 * built-in demo entries (titles such as Baby and Golem) marked isAsset.
 */
package saved

import android.app.AppOpsManager
import android.media.RingtoneManager
import android.os.Environment
import android.os.Process
import android.provider.Settings
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.ui.handlers.SavedOutputFragment
import app.ui.handlers.SavedVoiceNotesFragment
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.SavedFilesFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import state.AppState
import views.ViewInitializer
import java.io.File
import java.time.Duration

/** The saved files screen, reached from the program's start through its NavHost. */
@RunWith(RobolectricTestRunner::class)
class SavedFilesTest {
    private val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
    /**
     * Set by open(), and later tests use it for the pager, the selection controls and navigation.
     */
    private lateinit var saved: SavedFilesFragment

    /** Every file "plays" for a minute (the speaker is a device); clicks start unthrottled. */
    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // The throttle timestamp is shared state, so it is reset before each test.
        ViewInitializer.lastClickTime = 0
    }

    /**
     * A larger minute means newer: minute 2 is base + 120,000 ms and sorts before minute 1. mkdirs
     * creates the folder on first use.
     */
    private fun file(dir: String, name: String, bytes: Int, minute: Long) =
        File(music, "VoiceChangerAud/$dir/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)); setLastModified(1_700_000_000_000 + minute * 60_000) }

    /**
     * Each settle runs 12 × 700 ms = 8.4 s of looper time, far less than the 60 s duration, so
     * playback started in a test is still running at its checks.
     */
    private fun settle() = repeat(12) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)); Thread.sleep(30) }

    private fun open(): SavedOutputFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.SplashScreenfragmentContainerView) as NavHostFragment
        host.navController.navigate(R.id.savedFilesFragment)
        settle()
        saved = host.childFragmentManager.primaryNavigationFragment as SavedFilesFragment
        // single() fails if the pager holds zero or several output pages.
        return saved.childFragmentManager.fragments.filterIsInstance<SavedOutputFragment>().single()
    }

    /**
     * If the latest dialog lacks the id, findViewById returns null and the click throws.
     */
    private fun sheetClick(id: Int) { ShadowDialog.getLatestDialog().findViewById<View>(id).performClick(); settle() }

    @Test
    fun bothPagesListNewestFirstWithSizes() {
        file("Saved", "old.wav", 2048, 1); file("Saved", "new.wav", 3_000_000, 2)
        file("Recordings", "first.mp3", 5120, 1); file("Recordings", "take.wav", 4096, 2); file("Recordings", "second.mp3", 4096, 3)
        val page = open()
        // The two real files come newest first, followed by a demo entry whose size text uses a
        // different format.
        assertEquals(listOf("new.wav" to "3MB", "old.wav" to "2KB", "Baby" to "1 kb"), page.adapter!!.items.map { it.title to it.size })
        // Paging to index 1 brings up the voice notes page looked up next.
        saved.binding.viewPager.currentItem = 1
        settle()
        val notes = saved.childFragmentManager.fragments.filterIsInstance<SavedVoiceNotesFragment>().single()
        // Recordings sort by time alone, whatever the extension: minutes 3, 2, 1.
        assertEquals(listOf("second.mp3", "take.wav", "first.mp3"), notes.adapter!!.items.map { it.title })
    }

    @Test
    fun renameRefusesATakenNameAndRenamesToAFreeOne() {
        file("Saved", "a.wav", 2048, 1); file("Saved", "b.wav", 2048, 2); file("Saved", "c.wav", 2048, 3)
        val page = open()
        // The index of a.wav is looked up on every call, because renames change the list. The
        // dialog is returned so the caller can inspect it.
        val rename = { to: String ->
            page.onOptionsClick(page.audioList.indexOfFirst { it.title == "a.wav" }); settle()
            sheetClick(R.id.options_rename)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.file_name_rename_dialog).setText(to)
            dialog.findViewById<View>(R.id.rename_save_button).performClick(); settle()
            dialog
        }
        // "b" is refused because b.wav exists, so the extension is added before the clash check.
        val refused = rename("b")
        assertNotNull(refused.findViewById<EditText>(R.id.file_name_rename_dialog).error)
        // On refusal the error is set and the dialog stays open, leaving a.wav untouched.
        assertTrue(refused.isShowing)
        assertTrue(File(music, "VoiceChangerAud/Saved/a.wav").exists())
        // A free name moves the file and keeps its .wav extension.
        rename("fresh")
        assertFalse(File(music, "VoiceChangerAud/Saved/a.wav").exists())
        assertTrue(File(music, "VoiceChangerAud/Saved/fresh.wav").exists())
        assertTrue(page.adapter!!.items.any { it.title == "fresh.wav" })
        // "add effects" on the renamed item opens Effects with that file selected.
        page.onOptionsClick(page.audioList.indexOfFirst { it.title == "fresh.wav" }); settle()
        sheetClick(R.id.options_add_effects)
        assertEquals(R.id.effectsFragment, NavHostFragment.findNavController(saved).currentDestination!!.id)
        // Both sides go through File.absolutePath so the paths compare in the same form.
        assertEquals(File(music, "VoiceChangerAud/Saved/fresh.wav").absolutePath, File(AppState.currentAudioPath!!).absolutePath)
        // Back from Effects (Yes) lands on the list again.
        saved.requireActivity().onBackPressedDispatcher.onBackPressed(); settle()
        // Back from Effects shows a confirm sheet, and its yes button returns to the list.
        sheetClick(R.id.sure_yes)
        assertEquals(R.id.savedFilesFragment, NavHostFragment.findNavController(saved).currentDestination!!.id)
        // The output page is looked up again instead of reusing page.
        val again = saved.childFragmentManager.fragments.filterIsInstance<SavedOutputFragment>().single()
        assertTrue(again.adapter!!.items.any { it.title == "fresh.wav" })
    }

    @Test
    fun deleteIsRefusedWhileTheFileIsPlaying() {
        val a = file("Saved", "a.wav", 2048, 3); file("Saved", "b.wav", 2048, 2); file("Saved", "c.wav", 2048, 1)
        val page = open()
        // ASSERT makes the shadow player throw on any call made in an invalid state, so misuse by
        // the page fails the test.
        shadowOf(page.player).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.ASSERT
        page.onPlayPauseClick(0, page.binding.musicPlayer2.playPauseButton, false); settle()
        assertTrue(page.player!!.isPlaying)
        page.onOptionsClick(0); settle()
        sheetClick(R.id.options_delete)
        sheetClick(R.id.delete_file)
        // Delete is refused with this toast while the player is running.
        assertEquals(page.getString(R.string.cannot_delete_file_while_audio_is_playing), ShadowToast.getTextOfLatestToast())
        assertTrue(a.exists())
    }

    /** The player is new after each resume; a second tap on the same row pauses it. */
    @Test
    fun aRowTapPlaysTheFileAndASecondTapPausesIt() {
        file("Saved", "a.wav", 2048, 2); file("Saved", "b.wav", 2048, 1)
        val page = open()
        shadowOf(page.player).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.ASSERT
        // The first tap on row 0 plays the file; the second tap on the same row pauses it.
        page.binding.savedRecycler.getChildAt(0).performClick(); settle()
        assertTrue(page.player!!.isPlaying)
        page.binding.savedRecycler.getChildAt(0).performClick(); settle()
        assertFalse(page.player!!.isPlaying)
    }

    @Test
    fun aDeleteTopsTheListUpWithDistinctDemos() {
        val a = file("Saved", "a.wav", 2048, 2); file("Saved", "b.wav", 2048, 1)
        val page = open()
        page.onOptionsClick(0); settle()
        sheetClick(R.id.options_delete)
        sheetClick(R.id.delete_file)
        assertFalse(a.exists())
        // Deleting a.wav leaves b.wav, followed by two demo entries with different titles.
        assertEquals(listOf("b.wav", "Baby", "Golem"), page.adapter!!.items.map { it.title })
    }

    @Test
    fun selectAllDeletesEveryFile() {
        val files = listOf(file("Saved", "a.wav", 2048, 1), file("Saved", "b.wav", 2048, 2), file("Saved", "c.wav", 2048, 3))
        val page = open()
        // A long click enters selection mode, which the parent's select-all and delete controls
        // act on.
        page.binding.savedRecycler.getChildAt(0).performLongClick(); settle()
        saved.binding.selectAllIcon.performClick(); settle()
        saved.binding.deleteSelected.performClick(); settle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.delete_file_2).performClick(); settle()
        assertTrue(files.none { it.exists() })
        // Once every real file is gone, only demo entries remain in the adapter.
        assertTrue(page.adapter!!.items.all { it.isAsset })
    }

    @Test
    fun ringtoneAsksForWriteSettingsFirstThenSetsTheFile() {
        file("Saved", "a.wav", 4096, 1); file("Saved", "b.wav", 2048, 2); file("Saved", "c.wav", 2048, 3)
        val page = open()
        val activity = page.requireActivity()
        val appOps = shadowOf(activity.getSystemService(AppOpsManager::class.java))
        // With the write-settings op ignored, the first attempt must open the system settings
        // screen and leave the ringtone unset.
        appOps.setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.packageName, AppOpsManager.MODE_IGNORED)
        page.onOptionsClick(0); settle()
        sheetClick(R.id.options_ringtone1)
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE))
        // Once the op is allowed, the same sheet action sets a default ringtone URI.
        appOps.setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ALLOWED)
        page.onOptionsClick(0); settle()
        sheetClick(R.id.options_ringtone1); settle()
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE))
    }
}
