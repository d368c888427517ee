/*
 * Robolectric tests of saved recordings. Each test writes small files into the saved-output folder
 * and registers a 125900 ms duration for them with the media shadows, so playback and the length
 * display work without real audio. The saved list is opened from HomeActivity's saved tab and
 * driven row by row through clicks and dialog buttons. The success screen reads its file from the
 * static Paths.lastSavedPath, which is set before the screen starts. Results are checked on disk,
 * in the list and adapter, and in the stream of the share chooser's intent.
 */
package com.example.yanchunlan.changevoice

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yanchunlan.changevoice.ui.HomeActivity
import com.example.yanchunlan.changevoice.ui.SavedFragment
import com.example.yanchunlan.changevoice.ui.SavedSuccessActivity
import com.example.yanchunlan.changevoice.utils.Paths
import com.warkiz.widget.IndicatorSeekBar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** The saved list (SavedFragment, SavedAdapter) and the saved-success screen. */
class SavedTest : CvTest() {
    /**
     * Each file holds its own name as bytes, so files differ and a shared stream can be matched to
     * its file by content; mkdirs covers an output folder that does not exist yet.
     */
    private fun saved(name: String): File = File(Paths(app).savedOutputBasePath, name).apply {
        parentFile!!.mkdirs()
        writeBytes(name.toByteArray())
        // MediaInfo(125900, 0) gives a 125900 ms duration and no preparation delay; the retriever
        // gets the same length as text.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(125900, 0))
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "125900")
    }

    /** The user's answer on the system's "modify system settings" screen. */
    private fun writeSettings(mode: Int) = (app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, mode)

    /**
     * Takes the next activity the shadow recorded, which must be a chooser, and returns the
     * EXTRA_STREAM of the intent it wraps; the !! fails the test if either is missing.
     */
    private fun sharedUri(from: android.app.Activity): Uri {
        val chooser = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM)!!
    }

    /**
     * Opens the saved tab and waits for the fragment's adapter before any row is read; the cast
     * fails if frameLoader holds another fragment.
     */
    private fun savedList(home: HomeActivity): SavedFragment {
        click(home.findViewById(R.id.saved))
        val fragment = home.supportFragmentManager.findFragmentById(R.id.frameLoader) as SavedFragment
        until { fragment.adapter != null }
        return fragment
    }

    /**
     * Finds a title's row by its index in savedList; a row with no laid-out view holder fails the
     * !!.
     */
    private fun row(fragment: SavedFragment, name: String): View =
        fragment.requireView().findViewById<RecyclerView>(R.id.savedRecycler)
            .findViewHolderForAdapterPosition(fragment.savedList.indexOfFirst { it.title == name })!!.itemView

    @Test
    fun savedListPlaysSharesAndDeletesTheFileOfItsRow() {
        grantAll()
        val home = start(HomeActivity::class.java)
        val a = saved("a.wav")
        val b = saved("b.wav")
        val list = savedList(home)
        assertEquals(setOf("a.wav", "b.wav"), list.savedList.map { it.title }.toSet())

        val play = row(list, "a.wav").findViewById<ImageView>(R.id.play)
        click(play)
        assertTrue(play.isActivated)
        click(play)
        assertFalse(play.isActivated)

        click(row(list, "a.wav").findViewById(R.id.options))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share).performClick()
        assertArrayEquals(a.readBytes(), home.contentResolver.openInputStream(sharedUri(home))!!.readBytes())

        click(row(list, "b.wav").findViewById(R.id.options))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        until { !b.exists() }
        // Only b is gone: the list, the adapter count and a's file all show a untouched.
        assertEquals(listOf("a.wav"), list.savedList.map { it.title })
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(a.exists())
    }

    @Test
    fun ringtoneAsksForWriteSettingsFirstThenCopiesTheFile() {
        grantAll()
        val home = start(HomeActivity::class.java)
        val a = saved("a.wav")
        val list = savedList(home)
        // MODE_ERRORED stands for a refusal, so setRingtone first shows a dialog whose settings
        // button opens the system screen for this package.
        writeSettings(AppOpsManager.MODE_ERRORED)
        list.setRingtone(a.path)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.settings).performClick()
        val asked = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.action)
        assertEquals("package:${app.packageName}", asked.dataString)

        // Once allowed, the same call copies the file into the public Ringtones folder as
        // customRingtone.wav.
        writeSettings(AppOpsManager.MODE_ALLOWED)
        list.setRingtone(a.path)
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "customRingtone.wav")
        assertArrayEquals(a.readBytes(), copy.readBytes())
    }

    @Test
    fun successScreenPlaysSeeksSharesAndDeletesTheSavedFile() {
        grantAll()
        val take = saved("take.wav")
        Paths.lastSavedPath = take.path
        val screen = start(SavedSuccessActivity::class.java)
        assertEquals("take", screen.findViewById<TextView>(R.id.fileName).text)
        // 125900 ms is 125 whole seconds, that is 2 minutes 5 seconds, hence 02:05.
        assertEquals("02:05", screen.findViewById<TextView>(R.id.audioLength).text)

        click(screen.findViewById(R.id.btnPlay))
        assertTrue(screen.mediaPlayer!!.isPlaying)
        val bar = screen.findViewById<IndicatorSeekBar>(R.id.mediaProgress)
        bar.setProgress(60000f)
        // The seek goes through the stop-tracking callback, as a finished drag would; idle() then
        // runs pending work, and >= allows for playback past 60000 ms.
        bar.onSeekChangeListener.onStopTrackingTouch(bar)
        idle()
        assertTrue(screen.mediaPlayer!!.currentPosition >= 60000)

        click(screen.findViewById(R.id.btnShare))
        assertArrayEquals(take.readBytes(), screen.contentResolver.openInputStream(sharedUri(screen))!!.readBytes())

        // Unlike the list, delete here needs no confirmation: the file is gone right after the
        // click, and then the screen finishes.
        click(screen.findViewById(R.id.btnDelete))
        assertFalse(take.exists())
        until { screen.isFinishing }
    }
}
