/*
 * Robolectric tests of the first-run screens reached through MainActivity's NavHost. launch stores
 * the preferences the splash reads, builds the activity and polls until the nav controller stands
 * on the expected screen. until alternates short real sleeps, which let background threads run,
 * with 200 ms of main-looper time, and fails after 20 s. The language test ticks French, applies
 * it and waits for a new activity instance on Home. The onboarding test ticks two rows and checks
 * the chosen list, the stored splashCount and the ANAL_TAG log.
 */
package com.example.voicechangerv1.ui

import android.content.Context
import android.os.Looper
import android.widget.CheckBox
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.Locale

/** The first-run screens the splash leads to: the language choice, then the effects onboarding, each ending on Home. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * A getter, so each use fetches the preferences again from the current application.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("voice_changer_prefs", Context.MODE_PRIVATE)

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            // check throws IllegalStateException with "timed out" once 20 s of real time have
            // passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            // Advancing the looper clock lets delayed posts such as the splash's timers fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    private fun host(c: ActivityController<MainActivity>) =
        c.get().supportFragmentManager.findFragmentById(R.id.SplashScreenfragmentContainerView) as NavHostFragment

    private fun at(c: ActivityController<MainActivity>) = host(c).navController.currentDestination?.id

    /**
     * The cast is unchecked, so a wrong T fails only where the result is used as that type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> shown(c: ActivityController<MainActivity>) = host(c).childFragmentManager.primaryNavigationFragment as T

    /** The splash after "Let's start" was seen, with splashCount as stored (null: none yet). */
    private fun launch(splashCount: Int?, screen: Int): ActivityController<MainActivity> {
        // Here apply is Kotlin's scope function on the editor; commit() writes synchronously, so
        // the values are stored before the activity is built.
        prefs.edit().putBoolean("firstTime", false).apply { if (splashCount != null) putInt("splashCount", splashCount) }.commit()
        val c = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        until { at(c) == screen }
        return c
    }

    private fun click(v: android.view.View) {
        // A zero last click time keeps the app's debounce from dropping this click.
        views.ViewInitializer.lastClickTime = 0
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun languageApplyStoresTheChoiceAndBringsHomeBackInIt() {
        val c = launch(null, R.id.languageFragment)
        val before = c.get()
        val list = shown<LanguageFragment>(c).binding!!.recycler
        val adapter = list.adapter as app.adapter.LanguageAdapter
        // The row is looked up by language code, so the test does not depend on the order of the
        // list.
        val row = adapter.languages.indexOfFirst { it.code == "fr" }
        list.scrollToPosition(row)
        // RecyclerView binds rows lazily, so the test waits until the scrolled-to row has a view
        // holder.
        until { list.findViewHolderForAdapterPosition(row) != null }
        click(list.findViewHolderForAdapterPosition(row)!!.itemView)
        click(shown<LanguageFragment>(c).binding!!.btnApply)
        assertEquals("fr", prefs.getString("CHANGE_LANGUAGE", null))
        assertEquals("French", prefs.getString("langName", null))
        // Applying a language moves splashCount from unset to 1.
        assertEquals(1, prefs.getInt("splashCount", 0))
        // The language change recreates the activity, so the test waits for a different instance
        // showing Home.
        until { c.get() !== before && at(c) == R.id.homeFragment }
        assertEquals("fr", c.get().resources.configuration.locales[0].language)
        // Locale.setDefault changes the JVM-wide default, and this resets it so later tests do not
        // run in French.
        Locale.setDefault(Locale.US)
    }

    @Test
    fun onboardingKeepsTheTickedEffectsAndContinuesHome() {
        // A stored splashCount of 1 leads the splash to the onboarding screen.
        val c = launch(1, R.id.onBoardingFragment)
        val onboarding = shown<OnBoardingFragment>(c)
        val list = onboarding.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_onboarding)
        for (row in listOf(3, 7)) {
            list.scrollToPosition(row)
            until { list.findViewHolderForAdapterPosition(row) != null }
            click(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<CheckBox>(R.id.holder_onboarding_checkbox))
        }
        // Rows 3 and 7 are the two rows ticked above.
        assertEquals(listOf("choice_baby", "choice_echo"), onboarding.selectedChoices)
        click(onboarding.requireView().findViewById(R.id.settings_next))
        until { at(c) == R.id.homeFragment }
        // Finishing onboarding moves splashCount from 1 to 2.
        assertEquals(2, prefs.getInt("splashCount", 0))
        // Each ticked effect went to the analytics log as its own event (the stand-in keeps none; MainActivity logs the name).
        val logged = ShadowLog.getLogsForTag("ANAL_TAG").map { it.msg }
        // Keeps the last word of each log message and only the ones starting with "choice_"; the
        // full log is the failure message.
        assertEquals(logged.toString(), listOf("choice_baby", "choice_echo"), logged.map { it.substringAfterLast(' ') }.filter { it.startsWith("choice_") })
    }
}
