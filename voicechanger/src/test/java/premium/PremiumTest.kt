/*
 * Tests purchases, premium unlocks, ads and consent on a launched MainActivity. Billing, ad and
 * consent state are held in shared objects: BillingManager, PremiumState, InterstitialHelper and
 * NativeAdLoader. fresh() resets them before each test, and tests swap in parts of them: a billing
 * helper that records or reports a paying user, a ready native ad, and an interstitial that counts
 * its shows. home() launches as a returning user and waits for Home. open() navigates by
 * destination id and returns the shown fragment untyped, and each test casts it to the type it
 * expects.
 */
package premium

import ads.interstitial.BillingManager
import ads.interstitial.ConsentManager
import ads.interstitial.InterstitialHelper
import ads.interstitial.PremiumState
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.ads.NativeAdLoader
import app.callbacks.MultiCallback
import app.config.RemoteConfigLoader
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.CustomEffectsFragment
import com.example.voicechangerv1.ui.EffectsFragment
import com.example.voicechangerv1.ui.HomeFragment
import com.example.voicechangerv1.ui.PremiumFragment
import com.funsol.iap.billing.FunSolBillingHelper
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import effects.idle
import effects.selectRecording
import effects.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

/** The premium screen and billing (unpaid unless a test says paid), the rewarded unlock, ads and consent. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.SplashScreenfragmentContainerView) as NavHostFragment).navController

    @Suppress("UNCHECKED_CAST")
    private fun <T> shown() = (activity.supportFragmentManager.findFragmentById(R.id.SplashScreenfragmentContainerView) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as T

    /** The process-wide ad and purchase state outlives a test (one JVM per class). */
    @Before
    fun fresh() {
        selectRecording()
        // Clearing the premium flag and the bought products, and leaving no ad pending, makes each
        // test start as an unpaid user with no native ad ready.
        BillingManager.premiumActive = false
        BillingManager.purchasedSkus.clear()
        NativeAdLoader.pendingAd = null
    }

    /** A returning user: the splash leads Home. */
    private fun home(): HomeFragment {
        app.getSharedPreferences("voice_changer_prefs", Context.MODE_PRIVATE).edit().putBoolean("firstTime", false).putInt("splashCount", 2).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        idle(20000) { nav.currentDestination?.id == R.id.homeFragment }
        return shown()
    }

    private fun open(destination: Int): Any {
        // Navigates straight to the destination without going through Home's buttons, then gives
        // the new screen 1 s.
        nav.navigate(destination)
        idle(1000)
        return shown()
    }

    /**
     * Each dialog is told apart by a button only it has: rewards_watch_ad for the locked-preset
     * offer, save_button for the save dialog.
     */
    private fun rewardsDialogShown() = ShadowAlertDialog.getLatestAlertDialog()?.findViewById<Button>(R.id.rewards_watch_ad) != null
    private fun saveDialogShown() = ShadowAlertDialog.getLatestAlertDialog()?.findViewById<Button>(R.id.save_button) != null

    /** A loaded native ad, as the ad server would hand one out (the stand-in's loads all fail). */
    private val nativeAd = object : NativeAd() {
        override fun getAdvertiser() = null
        override fun getBody() = "body"
        override fun getCallToAction() = "Install"
        override fun getHeadline() = "A loaded ad"
        override fun getIcon(): Image? = null
        override fun getPrice() = null
        override fun getStarRating() = null
        override fun getStore() = null
    }

    /** A loaded interstitial that reports its impression and dismissal when shown. */
    private inner class Interstitial : InterstitialAd() {
        /**
         * Counts calls to show; the capping test reads it.
         */
        var shown = 0
        private var callback: FullScreenContentCallback? = null
        override fun getAdUnitId() = "test"
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(c: FullScreenContentCallback?) { callback = c }
        /**
         * show calls the callback right away, so the caller must have set it first. Impression,
         * then dismissal, both happen inside the call.
         */
        override fun show(activity: Activity) { shown++; callback!!.onAdImpression(); callback!!.onAdDismissedFullScreenContent() }
    }

    @Test
    fun premiumScreenFromHomeOffersThreePlansWhosePurchasesEndUnpaid() {
        val home = home()
        // The billing helper the program uses, watched: which product each button asks for.
        val asked = mutableListOf<String>()
        PremiumState.billingManager = object : FunSolBillingHelper(app) {
            // Each override records what it was asked for and keeps the parent's behavior:
            // subscribe records the base plan id, queryProductDetails the product id. So
            // asked.last() holds whichever was asked last.
            override fun subscribe(activity: Activity, basePlanId: String) { asked += basePlanId; super.subscribe(activity, basePlanId) }
            override fun queryProductDetails(productId: String, offerId: String, productType: String) =
                super.queryProductDetails(productId, offerId, productType).also { asked += productId }
        }
        tap(home.binding.buttonPremiumActual)
        idle(5000) { nav.currentDestination?.id == R.id.premiumFragment }
        val premium = shown<PremiumFragment>()
        val b = premium.binding
        // Each card has its radio button and product: card1 with monthly-sub, card3 with
        // yearly-sub, card4 with fullproduct.
        for ((card, radio, product) in listOf(Triple(b.card1, b.radioMonthly5, "monthly-sub"),
                Triple(b.card3, b.radioAnnual20, "yearly-sub"), Triple(b.card4, b.radioLifetime, "fullproduct"))) {
            tap(card)
            // After each card tap, exactly one of the three radio buttons must be checked.
            assertTrue(radio.isChecked && listOf(b.radioMonthly5, b.radioAnnual20, b.radioLifetime).count { it.isChecked } == 1)
            tap(b.purchaseButton)
            idle()
            assertEquals(product, asked.last())
        }
        // No purchase completes here, so neither premium flag turns on and the purchase button
        // stays enabled.
        assertFalse(PremiumState.isPremium || BillingManager.premiumActive)
        assertTrue(b.purchaseButton.isEnabled)
        assertEquals(R.id.premiumFragment, nav.currentDestination!!.id)
        tap(b.premiumCross)
        idle(1000) { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(View.VISIBLE, shown<HomeFragment>().binding.buttonPremiumActual.visibility)
    }

    @Test
    fun anOwnedLifetimePurchaseUnlocksPresetsAndCustomSaveAndHidesAdsAndThePremiumButton() {
        // The store as a paying user's (test code only): the helper's in-app check and BillingManager's in-app
        // query both find the lifetime product at launch.
        PremiumState.billingManager = object : FunSolBillingHelper(app) { override fun isInAppPremiumUser() = true }
        val home = home()
        val lifetime = Purchase("""{"productId":"fullproduct","purchaseState":1,"purchaseToken":"t"}""", "")
        // The purchase list is passed to MultiCallback the way a purchase query reports it, with
        // response code 0, the billing library's success code.
        MultiCallback(1, home.billingUtilsIAP).onQueryPurchasesResponse(BillingResult.newBuilder().setResponseCode(0).build(), listOf(lifetime))
        idle()
        assertTrue(PremiumState.isPremium && BillingManager.premiumActive)
        assertEquals(View.GONE, home.binding.buttonPremiumActual.visibility)
        // A native ad is made ready so the checks below show that a premium user still gets no ad
        // view in Effects.
        NativeAdLoader.pendingAd = nativeAd
        val effects = open(R.id.effectsFragment) as EffectsFragment
        assertEquals(View.GONE, effects.binding.parentNativeContainer.visibility)
        assertEquals(0, effects.binding.admobNativeContainer.childCount)
        // Presets 2, 3, 13, 14, 20 and 22 must each open the save dialog directly; each dialog is
        // dismissed before the next preset.
        for (locked in listOf(2, 3, 13, 14, 20, 22)) {
            EffectsFragment.currentEffect = locked
            tap(effects.save)
            idle()
            assertTrue("preset $locked saves", saveDialogShown())
            ShadowAlertDialog.getLatestAlertDialog().dismiss()
        }
        InterstitialHelper.interstitialAd = Interstitial()
        var result: Boolean? = null
        // Even with a loaded interstitial, the call must hand false to its callback for a premium
        // user.
        InterstitialHelper.showAndLoadInterstitial(activity) { result = it }
        assertEquals(false, result)
        nav.popBackStack()
        val custom = open(R.id.customEffectsFragment) as CustomEffectsFragment
        tap(custom.binding.customEffectsSave)
        idle()
        assertTrue("custom effects save", saveDialogShown())
    }

    @Test
    fun anOwnedPresetProductUnlocksOnlyItsPresetAndAnotherLockedOneOffersPremium() {
        val home = home()
        // Owning sub_male must unlock preset 2, which the test labels male, but not preset 14,
        // labelled robot.
        val male = Purchase("""{"productId":"sub_male","purchaseState":1,"purchaseToken":"t"}""", "")
        MultiCallback(1, home.billingUtilsIAP).onQueryPurchasesResponse(BillingResult.newBuilder().setResponseCode(0).build(), listOf(male))
        val effects = open(R.id.effectsFragment) as EffectsFragment
        EffectsFragment.currentEffect = 2
        tap(effects.save)
        idle()
        assertTrue("male saves", saveDialogShown())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        EffectsFragment.currentEffect = 14
        tap(effects.save)
        idle()
        assertTrue("robot stays locked", rewardsDialogShown())
        // The go-premium button on the rewards dialog must lead to the premium screen.
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rewards_go_premium))
        idle(1000) { nav.currentDestination?.id == R.id.premiumFragment }
        assertEquals(R.id.premiumFragment, nav.currentDestination!!.id)
    }

    @Test
    fun watchingTheRewardedAdUnlocksTheSaveOfALockedPreset() {
        home()
        val effects = open(R.id.effectsFragment) as EffectsFragment
        EffectsFragment.currentEffect = 13
        tap(effects.save)
        idle()
        assertTrue(rewardsDialogShown())
        // After the watch-ad button is tapped, the save dialog must appear within 5 s.
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rewards_watch_ad))
        idle(5000) { saveDialogShown() }
        assertTrue(saveDialogShown())
    }

    @Test
    fun theRemoteConfigCapSpacesInterstitials() {
        home()
        assertEquals(30, RemoteConfigLoader.interstitialCapping) // remote_config.xml's interstitial_capping
        val ad = Interstitial()
        // continue_with_ads on the premium screen is an interstitial point: it leaves the screen after the ad (if any).
        fun continueWithAds(lastShownSecondsAgo: Long) {
            open(R.id.premiumFragment)
            // The same ad object is set before each call, so its shown counter adds up across both
            // calls.
            InterstitialHelper.interstitialAd = ad
            // lastShownTime is set back in time: 29 s ago is inside the 30 s cap, so the ad is
            // skipped; 31 s ago is past it, so the ad shows once.
            InterstitialHelper.lastShownTime = System.currentTimeMillis() - lastShownSecondsAgo * 1000
            tap(shown<PremiumFragment>().binding.continueWithAds)
            idle(4000) { nav.currentDestination?.id != R.id.premiumFragment }
            // Whether the ad shows or not, the button must leave the premium screen for Home.
            assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        }
        continueWithAds(29)
        assertEquals("capped: not shown", 0, ad.shown)
        continueWithAds(31)
        assertEquals(1, ad.shown)
    }

    @Test
    fun nativeAdsFillTheirContainerOrHideWhenTheLoadFails() {
        home()
        val failed = open(R.id.effectsFragment) as EffectsFragment
        // With no pending ad the load fails, and the whole parent container is hidden.
        assertEquals(View.GONE, failed.binding.parentNativeContainer.visibility)
        nav.popBackStack()
        NativeAdLoader.pendingAd = nativeAd
        val filled = open(R.id.effectsFragment) as EffectsFragment
        assertEquals(View.VISIBLE, filled.binding.parentNativeContainer.visibility)
        // The first child of the container must show the ad's headline, proving the ad was bound
        // into an inflated layout.
        assertEquals("A loaded ad", filled.binding.admobNativeContainer.getChildAt(0).findViewById<TextView>(R.id.ad_headline).text)
    }

    @Test
    fun consentIsGatheredOnTheSplashBeforeItsBarRunsAndAdsAreAsked() {
        val prefs = app.getSharedPreferences("voice_changer_prefs", Context.MODE_PRIVATE)
        // Unlike home(), this launch writes no returning-user prefs first.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        idle(1000)
        assertNotNull(ConsentManager.instance)
        val bar = activity.findViewById<ProgressBar>(R.id.progressBar)
        assertEquals(View.VISIBLE, bar.visibility)
        // A visible bar with progress above zero after 1 s shows the splash bar has started.
        assertTrue(bar.progress > 0)
        // The pref is read with a default of true, so the check passes only if the launch has
        // stored false.
        assertFalse("the first-run onboarding ad was asked for", prefs.getBoolean("is_first_time", true))
    }
}
