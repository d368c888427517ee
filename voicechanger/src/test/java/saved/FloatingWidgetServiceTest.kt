/*
 * Robolectric tests drive the floating widget service and the home screen button that starts it.
 * The first test writes two WAV files with different modification times into
 * Music/VoiceChangerAud/Saved. It starts the service and opens its list through the floating view,
 * then taps a row and follows the countdown until playback. The second test builds MainActivity,
 * waits for the home destination, and switches the shadow overlay permission to get either a
 * tutorial dialog or a started service. Both tests read the service's companion fields
 * (floatingView, items, recyclerView, dummyView, floatingMediaPlayer), so they only check after
 * the main looper has been idled.
 */
package saved

import android.Manifest
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.service.FloatingWidgetService
import com.example.voicechangerv1.ui.HomeFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The floating widget player: the service lists the saved files and plays a tapped one. */
@RunWith(RobolectricTestRunner::class)
class FloatingWidgetServiceTest {
    /**
     * Advances the main looper in 250 ms steps; ms / 250 is truncated, so settle(2000) runs 8
     * steps and anything under 250 runs none. The short sleep lets background threads progress
     * between steps.
     */
    private fun settle(ms: Long) = repeat((ms / 250).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(10) }

    @Test
    fun listsTheSavedFilesAndPlaysATappedOneAfterTheCountdown() {
        // Every data source reports a 3000 ms duration with no preparation delay, so the shadow
        // player can report playing without real audio.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(3000, 0) }
        ShadowSettings.setCanDrawOverlays(true)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "VoiceChangerAud/Saved").apply { mkdirs() }
        File(saved, "old.wav").apply { writeBytes(ByteArray(2048)); setLastModified(1_700_000_000_000) }
        // This file is modified 60,000 ms after old.wav, so newest-first ordering puts it at index
        // 0.
        File(saved, "new.wav").apply { writeBytes(ByteArray(4096)); setLastModified(1_700_000_060_000) }

        Robolectric.buildService(FloatingWidgetService::class.java).create().startCommand(0, 1)
        settle(2000)
        // The list only exists after this tap on the floating view, so items and recyclerView are
        // read after it.
        FloatingWidgetService.floatingView!!.performClick()
        settle(2000)
        assertEquals(listOf("new.wav", "old.wav"), FloatingWidgetService.items.map { it.title })
        val list = FloatingWidgetService.recyclerView!!
        assertEquals(2, list.adapter!!.itemCount)

        // Row 0 is new.wav, the newer file.
        list.getChildAt(0).performClick()
        settle(1500)
        val counter = FloatingWidgetService.dummyView!!.findViewById<TextView>(R.id.countertext)
        // After 1.5 s only a range is asserted, because the exact number depends on how the settle
        // steps line up with the countdown ticks.
        assertTrue(counter.text.toString().toInt() in 1..4)
        settle(3500)
        assertTrue(FloatingWidgetService.floatingMediaPlayer.isPlaying)
    }

    @Test
    fun homesVoiceMessageButtonShowsTheTutorialWithoutTheOverlayPermissionElseStartsTheService() {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so these values are in place before MainActivity is built
        // below.
        app.getSharedPreferences("voice_changer_prefs", Context.MODE_PRIVATE).edit().putBoolean("firstTime", false).putInt("splashCount", 2).commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.SplashScreenfragmentContainerView) as NavHostFragment
        // Waits up to 80 × 250 ms for the NavHost to reach homeFragment; once it is there, the
        // remaining iterations do nothing.
        repeat(80) { if (host.navController.currentDestination?.id != R.id.homeFragment) settle(250) }
        val button = (host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding.layoutHome.homeVoiceMessage

        ShadowSettings.setCanDrawOverlays(false)
        button.performClick()
        settle(500)
        val gotIt = ShadowDialog.getLatestDialog().findViewById<Button>(R.id.gotit)
        assertEquals(activity.getString(R.string.grant_permission), gotIt.text.toString())
        // nextStartedService is null here, so the denied path started nothing.
        assertNull(shadowOf(app).nextStartedService)

        // The dialog is dismissed first so the second click runs with no tutorial on screen.
        ShadowDialog.getLatestDialog().dismiss()
        ShadowSettings.setCanDrawOverlays(true)
        button.performClick()
        settle(500)
        // The queue was empty after the first click, so the service recorded here comes from the
        // second click.
        assertEquals(FloatingWidgetService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
