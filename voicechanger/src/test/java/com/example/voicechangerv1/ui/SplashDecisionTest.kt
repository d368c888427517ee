/*
 * Robolectric tests that the splash chooses the first screen from the stored splashCount. Each
 * test stores the preferences, builds MainActivity, runs about 10 s of main-looper time with short
 * real sleeps in between, and then reads the NavHost's current destination.
 */
package com.example.voicechangerv1.ui

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.example.voicechangerv1.MainActivity
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash picks the first screen from the stored splashCount: 0 language, 1 onboarding, later Home. */
@RunWith(RobolectricTestRunner::class)
class SplashDecisionTest {

    private fun screenAfterSplash(splashCount: Int?): Int {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("voice_changer_prefs", Context.MODE_PRIVATE)
        // Home has been shown before, so the splash does not wait for "Let's start".
        prefs.edit().putBoolean("firstTime", false).apply()
        // With null the key stays absent, as on a first launch.
        if (splashCount != null) prefs.edit().putInt("splashCount", splashCount).apply()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // 20 rounds of 500 ms give 10 s of looper time plus about 400 ms of real time for
        // background work.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.SplashScreenfragmentContainerView) as NavHostFragment
        return host.navController.currentDestination!!.id
    }

    @Test
    fun firstLaunchOpensTheLanguageScreen() {
        assertEquals(R.id.languageFragment, screenAfterSplash(null))
    }

    @Test
    fun secondLaunchOpensOnboardingAndRecordsIt() {
        assertEquals(R.id.onBoardingFragment, screenAfterSplash(1))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("voice_changer_prefs", Context.MODE_PRIVATE)
        // Reaching onboarding moves the stored count from 1 to 2.
        assertEquals(2, prefs.getInt("splashCount", 0))
    }

    @Test
    fun laterLaunchesOpenHome() {
        assertEquals(R.id.homeFragment, screenAfterSplash(2))
    }
}
