/*
 * Robolectric tests of the start flow and the home menu. The first test follows a first run from
 * the splash through the language choice and a cleared-top splash restart. It continues to a Home
 * that finishes, then the permission screen, and finally a Home that stays, taking each next
 * intent from the activity that started it. The second test grants only the microphone and still
 * reaches Home. The third checks the feedback form's empty-text toast and the exit dialog on back.
 */
package com.example.yanchunlan.changevoice

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yanchunlan.changevoice.ui.HomeActivity
import com.example.yanchunlan.changevoice.ui.LanguageSelectActivity
import com.example.yanchunlan.changevoice.ui.PermissionActivity
import com.example.yanchunlan.changevoice.ui.SplashActivity
import com.example.yanchunlan.changevoice.ui.VoiceChangerFragment
import com.example.yanchunlan.changevoice.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class StartTest : CvTest() {
    /** The bottom tab bar of activity_home (the fragments reuse some of its ids). */
    private fun tab(home: HomeActivity, id: Int): TextView =
        (home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).let { root ->
            (root.getChildAt(root.childCount - 1) as ViewGroup).findViewById(id)
        }

    @Test
    fun firstRunAsksLanguageThenPermissionsThenHomeStartsInIt() {
        // The splash finishes at once; only the intent it started is used.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.isFinishing)
        val languages = start(LanguageSelectActivity::class.java, next(splash, LanguageSelectActivity::class.java))
        // Row 1 of the language list: after confirming, index 1 is saved, and Home later labels
        // the effects tab Efectos.
        languages.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        assertEquals(1, SharedPrefUtils.getInstance(app).getIntValue(SharedPrefUtils.LANGUAGE, -1))
        val restart = next(languages, SplashActivity::class.java)
        // Bit test: the restart intent must carry FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        val again = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        // With a language saved, the splash now goes to Home; this test granted nothing
        // beforehand, and this first Home finishes and starts PermissionActivity.
        val first = Robolectric.buildActivity(HomeActivity::class.java, next(again, HomeActivity::class.java)).setup().get()
        assertTrue(first.isFinishing)
        val screen = start(PermissionActivity::class.java, next(first, PermissionActivity::class.java))
        click(screen.findViewById(R.id.btnAllowPermission))
        // The user allows just what the dialog asks for; Home then finds what it checks and stays.
        val asked = shadowOf(screen).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // idle() lets pending main-looper work run before the next intent is read.
        idle()
        val home = start(HomeActivity::class.java, next(screen, HomeActivity::class.java))
        assertTrue(screen.isFinishing)
        assertFalse(home.isFinishing)
        assertEquals("Efectos", tab(home, R.id.effects).text)
        assertTrue(tab(home, R.id.effects).isActivated)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.frameLoader) is VoiceChangerFragment)
    }

    @Test
    fun fromAndroid11TheMicrophoneAloneLeadsHome() {
        // No grantAll here: RECORD_AUDIO is the only permission this test grants.
        val screen = start(PermissionActivity::class.java)
        click(screen.findViewById(R.id.btnAllowPermission))
        // The platform refuses the storage permissions (the files live in the app's own folder); the user allows the mic.
        val asked = shadowOf(screen).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Results are built per requested permission, so the array fits whatever list the screen
        // asked for, with a grant only at the RECORD_AUDIO slot.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) {
            if (asked.requestedPermissions[it] == Manifest.permission.RECORD_AUDIO) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        })
        idle()
        val home = start(HomeActivity::class.java, next(screen, HomeActivity::class.java))
        assertTrue(screen.isFinishing)
        assertFalse(home.isFinishing)
    }

    @Test
    fun menuFeedbackRefusesAnEmptyFormAndBackAsksBeforeExit() {
        grantAll()
        val home = start(HomeActivity::class.java)
        click(home.findViewById(R.id.homeMenu))
        assertTrue(home.myPopupWindow!!.isShowing)
        home.myPopupWindow!!.contentView.findViewById<View>(R.id.feedbackForm).performClick()
        val form = ShadowDialog.getLatestDialog()
        // Sending with nothing typed must give the toast and leave the form open.
        form.findViewById<View>(R.id.sendBtn).performClick()
        assertEquals(home.getString(R.string.pleasewriteyourfeedback), ShadowToast.getTextOfLatestToast())
        assertTrue(form.isShowing)

        // The form is dismissed first; back then shows the exit dialog, whose yes button finishes
        // Home.
        form.dismiss()
        home.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertEquals(home.getString(R.string.exit_app), exit.findViewById<TextView>(R.id.textView5).text)
        exit.findViewById<View>(R.id.btnYes).performClick()
        assertTrue(home.isFinishing)
    }
}
