package com.example.yanchunlan.changevoice

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.example.yanchunlan.changevoice.ui.HomeFragment
import com.example.yanchunlan.changevoice.utils.BillingUtilsIAP
import com.example.yanchunlan.changevoice.utils.Constants
import com.example.yanchunlan.changevoice.utils.OnOneClickListener
import com.example.yanchunlan.changevoice.utils.Paths
import com.example.yanchunlan.changevoice.utils.SharedPrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Base of the tests: helpers, and after each test the program's static state (prefs singleton,
 * billing, paths, recording flags, the shared click guard, FileProvider's roots) is cleared so the next test's
 * Application starts as a fresh install.
 */
@RunWith(RobolectricTestRunner::class)
abstract class CvTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun grantAll() = shadowOf(app).grantPermissions(
        Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** OnOneClickListener drops a click within 800 ms of the last one, so the clock moves on first. */
    fun click(v: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertTrue(v.performClick())
        idle()
    }

    /** Runs the main looper until [done] holds; IO threads post their results to it. */
    fun until(timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            ShadowDialog.getShownDialogs().forEach { d -> d.window?.decorView?.let { showDrawables(it) } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Robolectric leaves a window's visibility GONE, so drawables (the dialogs' Lottie animations) never learn they
     *  are on screen and never run; a device tells them. */
    private fun showDrawables(v: View) {
        if (v is ImageView && v.drawable?.isVisible == false) v.onVisibilityAggregated(true)
        if (v is ViewGroup) for (i in 0 until v.childCount) showDrawables(v.getChildAt(i))
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().visible().get().also { idle() }

    /** The next activity [from] started, checked to be [cls]. */
    fun next(from: Activity, cls: Class<*>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

    @After
    fun freshInstall() {
        for ((cls, name) in listOf(SharedPrefUtils::class.java to "sharedPrefs", OnOneClickListener::class.java to "lastClickTime")) {
            val f = cls.getDeclaredField(name).apply { isAccessible = true }
            if (f.type == Long::class.javaPrimitiveType) f.setLong(null, 0) else f.set(null, null)
        }
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        BillingUtilsIAP.billingClient = null
        BillingUtilsIAP.isPremium = false
        BillingUtilsIAP.isBillingReady = false
        Paths.galleryPath = ""
        Paths.lastSavedPath = ""
        Paths.isDefaultSound = 0
        HomeFragment.seconds = 0
        HomeFragment.isRecording = false
        Constants.interstitialShowing = false
    }
}
