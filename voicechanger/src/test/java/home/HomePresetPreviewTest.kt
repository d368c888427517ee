/*
 * Checks preview playback in the Home list on a real MainActivity launched as a returning user.
 * The test waits for Home, then clicks the play button of two rows in turn. For each row it
 * watches the adapter's selectedPosition, the bar the adapter keeps in mIndx, and that bar's
 * progress as it rises and then resets. The local until helper mixes wall-clock sleeps with
 * main-looper time, so work on other threads can move on while posted main-thread callbacks run.
 */
package home

import android.Manifest
import android.content.Context
import android.os.Looper
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.navigation.fragment.NavHostFragment
import app.adapter.EffectAdapter2
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Home's preset preview: a row's play button plays the demo clip through its preset, with progress, then resets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")  // a phone tall enough to show rows below the Home header
class HomePresetPreviewTest {
    /**
     * Returns whether done holds at the end instead of failing. Each pass sleeps 20 ms of real
     * time and advances the looper by 50 ms, so the limit (20 s by default) is measured in real
     * time, not looper time.
     */
    private fun until(ms: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return done()
    }

    @Test
    fun twoRowsEachPlayTheDemoWithProgressAndResetAtTheEnd() {
        val app = RuntimeEnvironment.getApplication()
        // firstTime set to false with splashCount 2 is the returning-user state, which sends the
        // splash straight to Home.
        app.getSharedPreferences("voice_changer_prefs", Context.MODE_PRIVATE).edit().putBoolean("firstTime", false).putInt("splashCount", 2).commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.SplashScreenfragmentContainerView) as NavHostFragment
        assertTrue(until { host.navController.currentDestination?.id == R.id.homeFragment })
        // The condition is never true, so this always runs the full 1.5 s.
        until(1500) { false }  // engine A starts on Home's onResume
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val list = home.binding.rvHomeEffects
        val adapter = list.adapter as EffectAdapter2
        // Each row is played only after the one before it has reset, so selectedPosition has to
        // return to -1 between rows.
        for (row in listOf(2, 1)) {
            val item = list.findViewHolderForAdapterPosition(row)!!.itemView
            val bar = item.findViewById<LinearProgressIndicator>(R.id.holder_progress_bar)
            assertTrue(item.findViewById<android.view.View>(R.id.holder_parent_play).performClick())
            assertEquals(row, adapter.selectedPosition)
            // An identity check: the adapter must hold the exact progress bar of the clicked row,
            // not just an equal one.
            assertTrue(adapter.mIndx === bar)
            assertTrue("row $row reports progress", until { bar.progress > 0 })
            // Progress above 500 but below max catches the bar partway through the clip, not
            // jumping straight to full.
            assertTrue("row $row's bar is below full partway", until { bar.progress > 500 } && bar.progress < bar.max)
            assertTrue("row $row resets at the end", until { adapter.selectedPosition == -1 })
            // The reset is posted, so the looper is drained before the zero progress and the
            // deselected play icon are checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, bar.progress)
            assertFalse(item.findViewById<ImageFilterView>(R.id.holder_effect_play).isSelected)
        }
    }
}
