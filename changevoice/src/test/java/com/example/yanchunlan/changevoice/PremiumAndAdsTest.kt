/*
 * Covers the premium dialog, the purchase listener and InterstitialHelper's wait dialog. Tests
 * either tap HomeActivity's views or call BillingUtilsIAP's listener directly, then read premium
 * state from both BillingUtilsIAP and SharedPrefUtils. The interstitial test counts how often the
 * completion callback runs, which shows when the ad path is skipped and the callback runs at once.
 */
package com.example.yanchunlan.changevoice

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.yanchunlan.changevoice.ads.InterstitialHelper
import com.example.yanchunlan.changevoice.ui.HomeActivity
import com.example.yanchunlan.changevoice.ui.SavedSuccessActivity
import com.example.yanchunlan.changevoice.utils.BillingUtilsIAP
import com.example.yanchunlan.changevoice.utils.Paths
import com.example.yanchunlan.changevoice.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The premium dialog with the billing stand-in (always unpaid) and the interstitial's rules. */
class PremiumAndAdsTest : CvTest() {
    @Test
    fun upgradeEndsUnpaidAndTheGiftStays() {
        grantAll()
        val home = start(HomeActivity::class.java)
        // Starting the activity is enough for billing to report ready.
        assertTrue(BillingUtilsIAP.isBillingReady)
        click(home.findViewById(R.id.gift))
        val premium = ShadowDialog.getLatestDialog()
        // Upgrade closes the dialog without any purchase, so neither flag nor pref changes and the
        // gift stays visible.
        premium.findViewById<View>(R.id.btnUpgrade).performClick()
        idle()
        assertFalse(premium.isShowing)
        assertFalse(BillingUtilsIAP.isPremium)
        assertFalse(SharedPrefUtils.getInstance(app).getBooleanValue(SharedPrefUtils.PREMIUM, false))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.gift).visibility)
    }

    @Test
    fun aPurchaseSetsPremiumHidesTheGiftAndSkipsAds() {
        grantAll()
        val bought = Purchase("""{"productId":"fullproduct","purchaseState":1,"purchaseToken":"t"}""", "")
        // The listener is called directly, before any activity exists; a single OK result with
        // this purchase is enough to store PREMIUM.
        BillingUtilsIAP.purchaseUpdateListener!!.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(bought))
        assertTrue(SharedPrefUtils.getInstance(app).getBooleanValue(SharedPrefUtils.PREMIUM, false))
        val home = start(HomeActivity::class.java)
        // With PREMIUM stored, Home hides the gift and removes the native ad container from
        // layout.
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.gift).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.native_container).visibility)
        var ran = false
        // For a premium user the callback runs at once and no wait dialog is shown.
        InterstitialHelper().loadAndShowInterstitial(home, 1L) { ran = true }
        assertTrue(ran)
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun interstitialWaitsForTheAdUnlessSwitchedOffOrOffline() {
        grantAll()
        val home = start(HomeActivity::class.java)
        var runs = 0
        // With 1L the helper shows a wait dialog and holds the callback until the looper is idled.
        InterstitialHelper().loadAndShowInterstitial(home, 1L) { runs++ }
        val wait = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Please wait, while Loading Ad", shadowOf(wait).message)
        assertEquals(0, runs)
        idle()
        assertFalse(wait.isShowing)
        assertEquals(1, runs)

        // With 0L the callback runs at once, with no dialog.
        InterstitialHelper().loadAndShowInterstitial(home, 0L) { runs++ }
        assertEquals(2, runs)
        // With no active network the callback also runs at once, and the latest dialog is still
        // the first wait dialog.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        InterstitialHelper().loadAndShowInterstitial(home, 1L) { runs++ }
        assertEquals(3, runs)
        assertEquals(wait, ShadowDialog.getLatestDialog())
    }

    @Test
    fun backOnTheSuccessScreenGoesThroughTheInterstitial() {
        grantAll()
        // A header-sized file is enough for SavedSuccessActivity to open.
        Paths.lastSavedPath = File(app.filesDir, "take.wav").apply { writeBytes(ByteArray(44)) }.path
        val screen = start(SavedSuccessActivity::class.java)
        click(screen.findViewById(R.id.btnBack))
        // Back finishes only after the interstitial flow, so the test idles until the activity is
        // finishing.
        until { screen.isFinishing }
    }
}
