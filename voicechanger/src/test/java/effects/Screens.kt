package effects

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.example.voicechangerv1.MainActivity
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.AppState
import views.ViewInitializer
import java.io.File
import java.time.Duration

/** Starts MainActivity and moves its NavHost to the screen destination, as the app's own navigation does. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> openScreen(destination: Int, args: Bundle? = null): T {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.SplashScreenfragmentContainerView) as NavHostFragment
    host.navController.navigate(destination, args)
    idle(1000)
    return host.childFragmentManager.primaryNavigationFragment as T
}

/** Runs the main looper (advancing its clock) while the engine's threads work, for about ms, or until done() holds. */
fun idle(ms: Long = 300, done: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + ms
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    } while (!done() && System.currentTimeMillis() < end)
}

/** A user's tap, a second after the previous one (the app drops taps that follow within 600 ms). */
fun tap(view: View) {
    ViewInitializer.lastClickTime = SystemClock.elapsedRealtime() - 1000
    view.performClick()
}

/** The selected audio: a copy of the asset Echo.wav (a short spoken phrase). */
fun selectRecording(): File {
    val app = RuntimeEnvironment.getApplication()
    val input = File(app.filesDir, "voice.wav")
    app.assets.open("Echo.wav").use { from -> input.outputStream().use { from.copyTo(it) } }
    AppState.currentAudioPath = input.absolutePath
    return input
}
