package start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the program as Android does (its Application and the providers its manifest names, then the
 * launcher activity it names), lets the main looper run, prints the texts on screen and writes a screenshot.
 *
 *   mvn -B -pl voicechanger test -Dtest=StartProgram [-Dstarts=3] [-Dtap="Let's start,Apply"]
 *
 * starts: how many times the launcher activity is started in a row, keeping the app's data.
 * tap: texts a user taps, in order, whenever one of them is on screen (a tap at its place).
 * Every screen is printed and saved as target/start-voicechanger-<start>-<n>.png; the last one
 * also as target/start-voicechanger.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram {
    private val out = File(System.getProperty("buildDir", "target"))
    private var shot: File? = null

    @Test
    fun start() {
        val starts = System.getProperty("starts", "1").toInt()
        val taps = System.getProperty("tap", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        for (start in 1..starts) {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
            println("start $start: ${launcher.name}")
            val controller = Robolectric.buildActivity(launcher, Intent(launch)).setup().visible()
            settle()
            var screen = 1
            show(controller.get(), start, screen)
            val pending = taps.toMutableList()
            while (true) {
                val view = pending.firstNotNullOfOrNull { text -> shownTexts(controller.get().window.decorView).firstOrNull { it.text.toString().trim().equals(text, true) } } ?: break
                pending.remove(pending.first { view.text.toString().trim().equals(it, true) })
                println("tap: \"${view.text}\"")
                tap(controller.get(), view)
                settle()
                show(controller.get(), start, ++screen)
            }
            controller.pause().stop().destroy()
            settle()
        }
        shot?.copyTo(File(out, "start-voicechanger.png"), overwrite = true)
        println("screenshot: ${File(out, "start-voicechanger.png")}")
    }

    /** Runs the main looper, advancing its clock, while the app's background threads finish. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    private fun shownTexts(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> if (view.text.isNullOrBlank()) emptyList() else listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(activity: Activity, start: Int, screen: Int) {
        println("---- start $start, screen $screen ----")
        shownTexts(activity.window.decorView).forEach { println(it.text) }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, "start-voicechanger-$start-$screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shot = file
    }

    /** A finger down and up at the middle of the view, dispatched to the window as a user's tap. */
    private fun tap(activity: Activity, view: View) {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
    }
}
