package saved

import android.os.Environment
import android.os.Looper
import android.widget.TextView
import com.example.voicechangerv1.service.FloatingWidgetService
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The floating widget player (J12): the service lists the saved files and plays a tapped one. */
@RunWith(RobolectricTestRunner::class)
class FloatingWidgetServiceTest {
    private fun settle(ms: Long) = repeat((ms / 250).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(10) }

    @Test
    fun listsTheSavedFilesAndPlaysATappedOneAfterTheCountdown() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(3000, 0) }
        ShadowSettings.setCanDrawOverlays(true)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "VoiceChangerAud/Saved").apply { mkdirs() }
        File(saved, "old.wav").apply { writeBytes(ByteArray(2048)); setLastModified(1_700_000_000_000) }
        File(saved, "new.wav").apply { writeBytes(ByteArray(4096)); setLastModified(1_700_000_060_000) }

        Robolectric.buildService(FloatingWidgetService::class.java).create().startCommand(0, 1)
        settle(2000)
        FloatingWidgetService.floatingView!!.performClick()
        settle(2000)
        assertEquals(listOf("new.wav", "old.wav"), FloatingWidgetService.items.map { it.title })
        val list = FloatingWidgetService.recyclerView!!
        assertEquals(2, list.adapter!!.itemCount)

        list.getChildAt(0).performClick()
        settle(1500)
        val counter = FloatingWidgetService.dummyView!!.findViewById<TextView>(R.id.countertext)
        assertTrue(counter.text.toString().toInt() in 1..4)
        settle(3500)
        assertTrue(FloatingWidgetService.floatingMediaPlayer.isPlaying)
    }
}
