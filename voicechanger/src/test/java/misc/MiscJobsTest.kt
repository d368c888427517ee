/*
 * Exercises features reached from Home on a fully launched MainActivity: text to speech, the
 * feedback form, app language, dark mode and the exit dialog. Each test begins with home(), which
 * writes returning-user prefs and grants permissions before building the activity. The tests then
 * move through the app by clicking real views and wait with until. The helpers at, host and shown
 * read the current destination and fragment from the NavHostFragment. sheet opens the dialog
 * behind Home's premium button, where the feedback, language and dark-mode entries are.
 */
package misc

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.handlers.ExitDialogFragment
import com.example.voicechangerv1.MainActivity
import app.ui.handlers.TtsProgressListener
import com.example.voicechangerv1.ui.AppLanguageFragment
import com.example.voicechangerv1.ui.FeedbackFragment
import com.example.voicechangerv1.ui.HomeFragment
import com.example.voicechangerv1.ui.TextToSpeechFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import state.AppState
import java.time.Duration

/** Text to speech, feedback, app language, dark mode and exit, each from Home as a user reaches it. */
@RunWith(RobolectricTestRunner::class)
class MiscJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("voice_changer_prefs", Context.MODE_PRIVATE)

    /** Runs the main looper until [done] holds; the handlers' IO coroutines post their results to it. */
    private fun until(done: () -> Boolean) {
        // The limit is 20 s of real time; with 10 ms sleeps and 200 ms looper steps, looper time
        // runs far ahead of real time.
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    /** The click helper drops clicks within 600 ms of the last one (a stamp that outlives a test), so that is cleared. */
    private fun click(v: View) {
        views.ViewInitializer.lastClickTime = 0
        assertTrue(v.performClick())
        // Running the looper after the click lets posted navigation and toasts happen before the
        // caller checks them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun host(c: ActivityController<MainActivity>) =
        c.get().supportFragmentManager.findFragmentById(R.id.SplashScreenfragmentContainerView) as NavHostFragment

    private fun at(c: ActivityController<MainActivity>) = host(c).navController.currentDestination?.id

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> shown(c: ActivityController<MainActivity>) = host(c).childFragmentManager.primaryNavigationFragment as T

    /** A returning user (Home seen, splashCount 2) with storage and microphone granted: the splash leads Home. */
    private fun home(): ActivityController<MainActivity> {
        prefs.edit().putBoolean("firstTime", false).putInt("splashCount", 2).commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val c = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        until { at(c) == R.id.homeFragment }
        return c
    }

    private fun sheet(c: ActivityController<MainActivity>): View {
        click(shown<HomeFragment>(c).binding.premiumButton)
        // Only the latest dialog is read, so the sheet must be the last dialog shown.
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun textToSpeechRefusesEmptyTextThenSynthesizesEachTextIntoEffects() {
        val c = home()
        // Round 0 comes from Home and first checks that empty text is refused. Round 1 comes back
        // from Effects through the back confirmation. Each round returns the path of the file it
        // made.
        val paths = listOf("hello there", "good bye").mapIndexed { round, text ->
            if (round == 0) {
                click(shown<HomeFragment>(c).binding.layoutHome.homeTextToAudio)
            } else {
                // Back on Effects asks first; yes returns to the text.
                views.ViewInitializer.lastClickTime = 0
                c.get().onBackPressedDispatcher.onBackPressed()
                // sure_yes on the confirmation dialog takes the user back to the text screen.
                click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_yes))
            }
            until { at(c) == R.id.textToSpeechFragment }
            val tts = shown<TextToSpeechFragment>(c)
            if (round == 0) {
                click(tts.binding.btChangeVoice)
                until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_text_found) }
                assertEquals(R.id.textToSpeechFragment, at(c))
            }
            // The file is named by the second: a second text in the same second would reuse the name.
            if (round == 1) Thread.sleep(1000)
            tts.binding.inputText.setText(text)
            click(tts.binding.btChangeVoice)
            val engine = shadowOf(tts.tts)
            // Waits until the engine's listener is a TtsProgressListener with its file set, before
            // that file is read.
            until { (engine.utteranceProgressListener as? TtsProgressListener)?.file != null }
            val file = (engine.utteranceProgressListener as TtsProgressListener).file
            // The host's engine writes the text itself; a device's writes the speech.
            assertEquals(text, file.readText().trim())
            // The test finishes the utterance itself by calling onDone with a fixed id string.
            // That call is what must move the app on to Effects.
            engine.utteranceProgressListener.onDone("TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID")
            until { at(c) == R.id.effectsFragment }
            // The file must be named speech followed by digits, with .mp3, under the
            // SpeechRecordings folder; the 1 s sleep gives round 1 different digits.
            assertTrue(file.path, file.path.matches(Regex(".*/Music/VoiceChangerAud/SpeechRecordings/speech\\d+\\.mp3")))
            assertEquals(file.absolutePath, AppState.currentAudioPath)
            // ttsReady is a flag on TextToSpeechFragment itself, and it must be true after each
            // round.
            assertTrue(TextToSpeechFragment.ttsReady)
            file.absolutePath
        }
        assertNotEquals(paths[0], paths[1])
    }

    @Test
    fun feedbackRefusesEmptyFormThenMailsTickedIssuesAndDevice() {
        val c = home()
        click(sheet(c).findViewById(R.id.sheet_feedback))
        until { at(c) == R.id.feedbackFragment }
        val f = shown<FeedbackFragment>(c).binding
        // An empty form must show the no-feedback toast and start no activity.
        click(f.submitButton)
        assertEquals(app.getString(R.string.no_feedback_found), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(c.get()).nextStartedActivity)

        click(f.issueCheckBox2)
        click(f.issueCheckBox7)
        click(f.submitButton)
        // The started activity carries the mail intent inside EXTRA_INTENT, and the test unwraps
        // it.
        val mail = shadowOf(c.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val uri = mail.data.toString()
        assertTrue(uri, uri.startsWith("mailto:feedback@mail.example?subject="))
        // The body is the encoded text after &body=. Once decoded, it has one line per ticked
        // issue, each starting with a hyphen.
        val body = Uri.decode(uri.substringAfter("&body="))
        assertTrue(body, body.contains("\n-${f.issueCheckBox2.text}") && body.contains("\n-${f.issueCheckBox7.text}"))
        // Box 1 was not ticked, so its text must be missing; only ticked issues are listed.
        assertFalse(body, body.contains("\n-${f.issueCheckBox1.text}"))
        assertTrue(body, body.contains("Model:${Build.MODEL}"))
    }

    @Test
    fun appLanguageStoresEachChoiceAndBringsHomeBackInIt() {
        val c = home()
        // Running two languages in a row checks that a second change still works after the
        // recreation caused by the first.
        for (code in listOf("fr", "de")) {
            val before = c.get()
            click(sheet(c).findViewById(R.id.sheet_AppLangugae))
            until { at(c) == R.id.appLanguageFragment }
            val f = shown<AppLanguageFragment>(c)
            val row = f.languageList.indexOfFirst { it.code == code }
            f.binding.recyclerView.scrollToPosition(row)
            // Scrolling is posted, so the row's view holder exists only after the looper has run.
            until { f.binding.recyclerView.findViewHolderForAdapterPosition(row) != null }
            click(f.binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView)
            // The row is selected and then emptyText is clicked; both prefs are checked right
            // after.
            click(f.binding.emptyText)
            assertEquals(code, prefs.getString("CHANGE_LANGUAGE", null))
            assertEquals(f.languageList[row].name, prefs.getString("langName", null))
            // A new activity instance showing Home proves the activity was recreated.
            until { c.get() !== before && at(c) == R.id.homeFragment }
            assertEquals(code, c.get().resources.configuration.locales[0].language)
            // Home's saved-files label in the chosen language proves the recreated Home loaded
            // that locale's resources.
            assertEquals(mapOf("fr" to "Fichiers enregistrés", "de" to "Gespeicherte Dateien")[code],
                shown<HomeFragment>(c).requireView().findViewById<android.widget.TextView>(R.id.home_saved_files).text.toString())
        }
        // Setting the JVM default locale back to US keeps later tests from inheriting the last
        // choice.
        java.util.Locale.setDefault(java.util.Locale.US)
    }

    @Test
    fun darkModeSwitchStoresPrefAndRecreatesInNightMode() {
        val c = home()
        val before = c.get()
        val switch = sheet(c).findViewById<SwitchCompat>(R.id.switch_change_mode)
        assertFalse(switch.isChecked)
        // performClick is called directly, without click(), and the pref is checked at once,
        // before the looper runs.
        switch.performClick()
        assertTrue(prefs.getBoolean("DarkModeOn", false))
        until { c.get() !== before && at(c) == R.id.homeFragment }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A restart reads the mode back from the pref.
        c.pause().stop().destroy()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        home()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun backOnHomeShowsExitDialogWhoseButtonFinishes() {
        val c = home()
        c.get().onBackPressedDispatcher.onBackPressed()
        // The exit dialog is posted, so the looper runs before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found by its ExitDialog tag in Home's parent fragment manager.
        val exit = shown<HomeFragment>(c).parentFragmentManager.findFragmentByTag("ExitDialog") as ExitDialogFragment
        click(exit.requireView().findViewById(R.id.btn_exit_app))
        assertTrue(c.get().isFinishing)
    }
}
