/*
 * Loads Google Mobile Ads native ads and inflates them into a size-dependent NativeAdView placed
 * inside a caller's FrameLayout. A general path (showNativeAdInContainers → loadAndShowNativeAd →
 * AdLoadListener → populateNativeAdView) hands each loaded ad over through the static pendingAd
 * slot. Three screen-specific paths (home, onboarding, exit) each keep their own cached ad,
 * loading flag and pair of container views in the companion object. A cached ad is drawn only when
 * currentScreen names that screen and both of its containers are set. Because all this state is
 * static, it is shared by every NativeAdLoader instance, so callers must register containers and
 * currentScreen before a load finishes.
 */
package app.ads

import ads.interstitial.BillingManager
import ads.interstitial.ConsentManager
import ads.interstitial.PremiumState
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class NativeAdLoader(private val context: Context) {

    /**
     * Applied to the ImageFilterView behind the call-to-action button in populateNativeAdView.
     */
    private var roundPercent: Float = 0f
    /**
     * Colour string for Color.parseColor; quote characters are stripped before parsing, and an
     * empty string leaves the background unchanged.
     */
    private var ctaColor: String = "#4C6DDF"
    private var ctaTextColor: String = "#FFFFFF"
    /**
     * Selects the first layout variant in each size band of populateNativeAdView; the 300..400
     * band inflates the same layout either way.
     */
    private var compactLayout: Boolean = false

    /**
     * Only roundPercent, the two CTA colours and the compact flag are stored; backgroundColor,
     * headingTextColor and bodyTextColor are accepted but not kept.
     */
    fun setStyle(
        roundPercent: Float,
        ctaColor: String,
        ctaTextColor: String,
        backgroundColor: String,
        headingTextColor: String,
        bodyTextColor: String,
        isCompactLayout: Boolean
    ) {
        this.roundPercent = roundPercent
        this.ctaColor = ctaColor
        this.ctaTextColor = ctaTextColor
        this.compactLayout = isCompactLayout
    }

    /**
     * Either starts a fresh load, or shows the ad already held in pendingAd immediately. The
     * callback is passed to AdLoadListener, so it fires only when a fresh load finishes, not on
     * the already-loaded path.
     */
    fun loadAndShowNativeAd(
        container: ConstraintLayout,
        frameContainer: FrameLayout,
        size: Int,
        adUnitId: String,
        callback: (NativeAd?) -> Unit
    ) {
        // pendingAd is static, so an ad left there by any instance is reused here instead of being
        // requested again.
        if (pendingAd == null) {
            Log.i("native_ad_log", "showNative: loading ad $adUnitId")

            val builder = AdLoader.Builder(context.applicationContext, adUnitId)
            // The loaded ad is only stashed here; drawing happens in AdLoadListener.onAdLoaded,
            // which reads the same field.
            builder.forNativeAd { nativeAd ->
                pendingAd = nativeAd
            }
            builder.withAdListener(AdLoadListener(size, frameContainer, container, this, adUnitId, callback))
            // Apply default native ad options
            try {
                // withNativeAdOptions can throw RemoteException; if it does, the loader is still
                // built without explicit options.
                builder.withNativeAdOptions(NativeAdOptions.Builder().build())
            } catch (e: RemoteException) {
                Log.w("native_ad_log", "Failed to specify native ad options", e)
            }
            val adLoader = builder.build()

            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        } else {
            Log.i("native_ad_log", "Ad is already loaded")
            val ad = pendingAd
            container.visibility = View.VISIBLE
            frameContainer.visibility = View.VISIBLE
            // The slot is cleared after drawing, so each pendingAd is shown once and the next call
            // starts a new load.
            populateNativeAdView(ad, container, frameContainer, size)
            pendingAd = null
        }
    }

    /**
     * Picks a layout by size, fills each asset view that the layout contains, then registers the
     * ad. A null ad hides the container instead. Views that the layout lacks are skipped, so every
     * layout may omit any asset.
     */
    @SuppressLint("InflateParams")
    fun populateNativeAdView(
        unifiedNativeAct: NativeAd?,
        container: ConstraintLayout,
        frameContainer: FrameLayout,
        size: Int
    ) {
        val nativeAdView: NativeAdView

        if (unifiedNativeAct != null) {
            Log.i("native_ad_log", "populateUnifiedNativeAdView: Populating Ad ")

            // The exit screen's shimmer placeholder is hidden on every populate, whichever screen
            // the ad is meant for.
            val exitAdFrame = exitContainer
            val loadingAd = exitAdFrame?.findViewById<ShimmerFrameLayout>(R.id.loading_ad)
            loadingAd?.visibility = View.GONE

            val inflater = LayoutInflater.from(context)

            // Size bands are checked in order, so a boundary value goes to the earlier band. For
            // example, 130 inflates admob_native_7a or 7b, 300 inflates 1b or 1a, 330 inflates
            // 2_a, and 59 or 401 inflates admob_native_3a.
            nativeAdView = when {
                size in 60..130 -> {
                    if (compactLayout) {
                        inflater.inflate(R.layout.admob_native_7a, null) as NativeAdView
                    } else {
                        inflater.inflate(R.layout.admob_native_7b, null) as NativeAdView
                    }
                }
                size in 130..300 -> {
                    if (compactLayout) {
                        inflater.inflate(R.layout.admob_native_1b, null) as NativeAdView
                    } else {
                        inflater.inflate(R.layout.admob_native_1a, null) as NativeAdView
                    }
                }
                size in 300..400 -> {
                    if (compactLayout) {
                        inflater.inflate(R.layout.admob_native_2_a, null) as NativeAdView
                    } else {
                        inflater.inflate(R.layout.admob_native_2_a, null) as NativeAdView
                    }
                }
                else -> {
                    inflater.inflate(R.layout.admob_native_3a, null) as NativeAdView
                }
            }

            frameContainer.visibility = View.VISIBLE
            container.visibility = View.VISIBLE

            // Clearing the frame first means repeated populates replace the previous ad view
            // rather than stacking them.
            frameContainer.removeAllViews()
            frameContainer.addView(nativeAdView)

            // Only layouts that have an ad_media view get a MediaView registered; the cast throws
            // if that id is some other view type.
            if(nativeAdView.findViewById<View>(R.id.ad_media)!=null){
                val mediaView = nativeAdView.findViewById<View>(R.id.ad_media)
                nativeAdView.mediaView = mediaView as MediaView
            }

            // Styling failures are swallowed at each level, so a bad colour string or a missing
            // view never stops the asset binding below.
            try {
                val ifvAdCallToAction = nativeAdView.findViewById<ImageFilterView>(R.id.ifv_ad_call_to_action)
                ifvAdCallToAction?.roundPercent = roundPercent
                if (ifvAdCallToAction != null) {
                    try {
                        // The field itself is rewritten without quotes, so later calls reuse the
                        // cleaned value. For example, "\"#FF0000\"" becomes "#FF0000" before
                        // parsing.
                        ctaColor = ctaColor.replace("\"", "")
                        Log.i("_TAG__", "populateUnifiedNativeAdView: $ctaColor")
                        if(ctaColor != ""){
                            ifvAdCallToAction.setBackgroundColor(Color.parseColor(ctaColor))
                        }
                    }catch (e: Exception){

                    }
                }

                // An unparsable ctaTextColor, or a layout without ad_call_to_action, throws here
                // and is ignored, leaving the layout's own text colour.
                try {
                    ctaTextColor = ctaTextColor.replace("\"", "")
                    nativeAdView.findViewById<TextView>(R.id.ad_call_to_action).setTextColor(Color.parseColor(ctaTextColor))
                }catch (e:Exception){

                }

            } catch (e: Exception) {
            }

            // Asset views must be assigned to the NativeAdView before setNativeAd at the end, so
            // the SDK can attach the ad's content to them.
            nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
            nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
            nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
            nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)

            if (nativeAdView.headlineView != null) {
                if (unifiedNativeAct.headline != null) {
                    (nativeAdView.headlineView as TextView).setText(unifiedNativeAct.headline)
                    val view = nativeAdView.headlineView
                    // Selecting the TextView lets a headline that uses marquee ellipsizing scroll.
                    view?.isSelected = true
                } else {
                    // INVISIBLE rather than GONE keeps the headline's space, so the surrounding
                    // constraints do not shift.
                    nativeAdView.headlineView?.visibility = View.INVISIBLE
                }
            }

            if (nativeAdView.bodyView != null) {
                if (unifiedNativeAct.body == null) {
                    nativeAdView.bodyView?.visibility = View.INVISIBLE
                } else {
                    nativeAdView.bodyView?.visibility = View.VISIBLE
                    (nativeAdView.bodyView as TextView).setText(unifiedNativeAct.body)
                }
            }

            // The CTA text and its ImageFilterView background are shown or hidden together, so no
            // empty coloured button remains.
            if (nativeAdView.callToActionView != null) {
                if (unifiedNativeAct.callToAction == null) {
                    nativeAdView.callToActionView?.visibility = View.INVISIBLE
                        nativeAdView.findViewById<ImageFilterView>(R.id.ifv_ad_call_to_action)?.visibility = View.INVISIBLE
                } else {
                    nativeAdView.callToActionView?.visibility = View.VISIBLE
                    (nativeAdView.callToActionView as TextView).setText(unifiedNativeAct.callToAction)
                        nativeAdView.findViewById<ImageFilterView>(R.id.ifv_ad_call_to_action)?.visibility = View.VISIBLE
                }
            }

            // A missing icon uses GONE, so the icon's slot collapses entirely.
            if (nativeAdView.iconView != null) {
                if (unifiedNativeAct.icon == null) {
                    nativeAdView.iconView?.visibility = View.GONE
                } else {
                    (nativeAdView.iconView as ImageView).setImageDrawable(unifiedNativeAct.icon?.drawable)
                    nativeAdView.iconView?.visibility = View.VISIBLE
                }
            }

            // Price and store text are set when present, but these views end GONE in every case.
            if (nativeAdView.priceView != null) {
                if (unifiedNativeAct.price == null) {
                    nativeAdView.priceView?.visibility = View.GONE
                } else {
                    nativeAdView.priceView?.visibility = View.GONE
                    (nativeAdView.priceView as TextView).setText(unifiedNativeAct.price)
                }
            }

            if (nativeAdView.storeView != null) {
                if (unifiedNativeAct.store == null) {
                    nativeAdView.storeView?.visibility = View.GONE
                } else {
                    nativeAdView.storeView?.visibility = View.GONE
                    (nativeAdView.storeView as TextView).setText(unifiedNativeAct.store)
                }
            }

            // The rating is filled when available, but the RatingBar is then always hidden; the
            // advertiser view below follows the same pattern.
            if (nativeAdView.starRatingView != null) {
                if (unifiedNativeAct.starRating != null) {
                    (nativeAdView.starRatingView as RatingBar).rating = unifiedNativeAct.starRating?.toFloat() ?: 0.0f
                }
                nativeAdView.starRatingView?.visibility = View.GONE
            }

            if (nativeAdView.advertiserView != null) {
                if (unifiedNativeAct.advertiser != null) {
                    (nativeAdView.advertiserView as TextView).setText(unifiedNativeAct.advertiser)
                }
                nativeAdView.advertiserView?.visibility = View.GONE
            }

            // Called last, after every asset view is bound, so the ad is attached to a fully
            // set-up view.
            nativeAdView.setNativeAd(unifiedNativeAct)
        } else {
            // Reached when the load delivered no ad, such as when pendingAd was still null in
            // onAdLoaded; only the outer container is hidden.
            Log.i("native_ad_log", "populateUnifiedNativeAdView: Error populating ad")
            container.visibility = View.GONE
        }
    }

    /**
     * Nested rather than inner, so it gets the loader and the views through the constructor and
     * reaches the shared pendingAd through the companion.
     */
    class AdLoadListener(
        private val size: Int,
        private val frameContainer: FrameLayout,
        private val container: ConstraintLayout,
        private val nativeAdLoader: NativeAdLoader,
        private val adUnitId: String,
        private val callback: (NativeAd?) -> Unit
    ) : AdListener() {
        override fun onAdLoaded() {
            val ad = pendingAd
            container.visibility = View.VISIBLE
            frameContainer.visibility = View.VISIBLE
            nativeAdLoader.populateNativeAdView(ad, container, frameContainer, size)
            // Reads the field again rather than the local; both hold the same ad here because
            // nothing runs between the two reads.
            callback(pendingAd)
            Log.i("native_ad_log", "onAdLoaded: Ad loaded successfully $adUnitId")
            // Clearing after the callback keeps a later loadAndShowNativeAd from redrawing the
            // same ad.
            pendingAd = null
        }

        /**
         * On failure the outer container is hidden and the caller gets null; pendingAd is cleared,
         * so the next call requests again.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            container.visibility = View.GONE
            Log.i("native_ad_log", "onAdFailedToLoad: ad failed to load: ${loadAdError.message}")
            pendingAd = null
            callback(null)
        }
    }

    /**
     * Loads the home ad once and caches it in homeAd. Later calls redraw the cached ad only if the
     * home screen and both containers are set. The callback is used only for the early null
     * return.
     */
    fun loadHomeNativeAd(adUnitId: String?, callback: (NativeAd?) -> Unit) {
        // homeLoading blocks a second request while one is in flight. Once homeAd is set, a new
        // request is never made until something clears it.
        if (homeAd == null && !homeLoading) {
            // Premium users, no usable network, or no ad consent end the call at once with null,
            // and nothing is loaded.
            if (PremiumState.isPremium || !isNetworkAvailable(context) ||
                !ConsentManager.factory.getInstance(context).canRequestAds()
            ) {
                callback(null)
                return
            }

            // A null adUnitId throws here, after the premium, network and consent checks have
            // passed.
            val builder = AdLoader.Builder(context.applicationContext, adUnitId!!)
            // Setting homeAd and resetting homeLoading here is what makes the cached-ad branch
            // reachable on later calls.
            builder.forNativeAd { nativeAd ->
                homeAd = nativeAd
                homeLoading = false
            }
            builder.withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    // Screen and container checks let a load that finishes after the user has left
                    // the home screen just stay cached for the next call.
                    if (currentScreen == "HOME_SCREEN" &&
                        homeContainer != null &&
                        homeAdContainer != null
                    ) {
                        homeContainer!!.findViewById<ShimmerFrameLayout>(R.id.loading_ad)?.visibility = View.GONE
                        populateNativeAdView(
                            homeAd,
                            homeContainer!!,
                            homeAdContainer!!,
                            120
                        )
                    }
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Only the flag resets on failure, so the next call can retry.
                    homeLoading = false
                }
            })
            // Apply default native ad options
            try {
                builder.withNativeAdOptions(NativeAdOptions.Builder().build())
            } catch (e: RemoteException) {
                Log.w("native_ad_log", "Failed to specify native ad options", e)
            }
            val adLoader = builder.build()

            // Set just before loadAd, so any early return above leaves the flag false.
            homeLoading = true
            Log.i("native_ad_log", "loadNativeAdForInnerApp: Loading Inner app ad with ID = $adUnitId")
            adLoader.loadAd(AdRequest.Builder().build())

        } else if (homeAd != null && isNetworkAvailable(context)) {
            // Redisplays the cached ad without a new request, and does nothing when offline.
            Log.i("native_ad_log", "loadNativeAdForInnerApp: Inner App ad is already loaded")
            if (currentScreen == "HOME_SCREEN" &&
                homeContainer != null &&
                homeAdContainer != null
            ) {
                Log.i("native_ad_log", "loadNativeAdInnerExitApp: showing Inner app ad")
                homeContainer!!.findViewById<ShimmerFrameLayout>(R.id.loading_ad)?.visibility = View.GONE
                populateNativeAdView(
                    homeAd,
                    homeContainer!!,
                    homeAdContainer!!,
                    120
                )
            }
        }
    }

    /** Alias (effects): the parameter names CustomEffectsFragment passes; onResult gets the ad (or null) and whether one loaded. */
    fun showNativeAdInContainers(parentNativeContainer: ConstraintLayout, admobNativeContainer: FrameLayout, adNativeId: String, onResult: (NativeAd?, Boolean) -> Unit) =
        showNativeAdInContainers(parentNativeContainer, admobNativeContainer, adNativeId) { onResult(it, it != null) }

    /**
     * Entry point for a one-off ad at size 120; the early exit hides the container and reports
     * null to the caller.
     */
    fun showNativeAdInContainers(
        container: ConstraintLayout,
        frameContainer: FrameLayout,
        adUnitId: String,
        callback: (NativeAd?) -> Unit
    ) {
        if (PremiumState.isPremium || !isNetworkAvailable(context) ||
            !ConsentManager.factory.getInstance(context).canRequestAds()
        ) {
            container.visibility = View.GONE
            callback(null)
            return
        }

        // Checked separately from PremiumState; when it is set, the container is hidden and the
        // callback is never invoked.
        if (BillingManager.premiumActive) {
            container.visibility = View.GONE
        } else {
            loadAndShowNativeAd(container, frameContainer, 120, adUnitId, callback)
        }
    }

    /**
     * Same cache-and-redisplay pattern as the home ad, but for the onboarding screen. The
     * cached-ad branch here skips the null check that the home and exit paths make.
     */
    fun loadOnboardingNativeAd(adUnitId: String?, callback: (NativeAd?) -> Unit) {
        // While a load is in flight, the call does nothing at all, including no callback.
        if (!onboardingLoading) {
            if (onboardingAd == null) {
                if (PremiumState.isPremium || !isNetworkAvailable(context) ||
                    !ConsentManager.factory.getInstance(context).canRequestAds()
                ) {
                    callback(null)
                    return
                }

                val builder = AdLoader.Builder(context.applicationContext, adUnitId!!)
                builder.forNativeAd { nativeAd ->
                    onboardingAd = nativeAd
                    onboardingLoading = false
                }
                builder.withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        // The screen name must match exactly what callers assign to currentScreen.
                        if (currentScreen == "ONBOARDING_SCREEN" &&
                            onboardingContainer != null &&
                            onboardingAdContainer != null
                        ) {
                            onboardingContainer!!.findViewById<ShimmerFrameLayout>(R.id.loading_ad)?.visibility = View.GONE
                            populateNativeAdView(
                                onboardingAd,
                                onboardingContainer!!,
                                onboardingAdContainer!!,
                                120
                            )
                        }
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        onboardingLoading = false
                    }
                })
                // Apply default native ad options
                try {
                    builder.withNativeAdOptions(NativeAdOptions.Builder().build())
                } catch (e: RemoteException) {
                    Log.w("native_ad_log", "Failed to specify native ad options", e)
                }
                val adLoader = builder.build()

                // Marks the request as in flight until the forNativeAd lambda or onAdFailedToLoad
                // resets it.
                onboardingLoading = true
                Log.i("native_ad_log", "loadNativeAdForOnboarding: Loading onboarding ad with ID = $adUnitId")
                adLoader.loadAd(AdRequest.Builder().build())

            } else if (isNetworkAvailable(context)) {
                Log.i("native_ad_log", "loadNativeAdForOnboarding: Onboarding ad is already loaded")
                if (currentScreen == "ONBOARDING_SCREEN" &&
                    onboardingContainer != null &&
                    onboardingAdContainer != null
                ) {
                    Log.i("native_ad_log", "loadNativeAdForOnboarding: showing onboarding ad")
                    onboardingContainer!!.findViewById<ShimmerFrameLayout>(R.id.loading_ad)?.visibility = View.GONE
                    populateNativeAdView(
                        onboardingAd,
                        onboardingContainer!!,
                        onboardingAdContainer!!,
                        120
                    )
                }
            }
        }
    }

    /**
     * Same pattern again for the exit dialog, keyed on currentScreen "EXITDIALOG" and drawn at
     * size 330.
     */
    fun loadExitNativeAd(adUnitId: String?, callback: (NativeAd?) -> Unit) {
        if (exitAd == null && !exitLoading) {
            if (PremiumState.isPremium || !isNetworkAvailable(context) ||
                !ConsentManager.factory.getInstance(context).canRequestAds()
            ) {
                callback(null)
                return
            }

            val builder = AdLoader.Builder(context.applicationContext, adUnitId!!)
            builder.forNativeAd { nativeAd ->
                exitAd = nativeAd
                exitLoading = false
            }
            builder.withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    if (currentScreen == "EXITDIALOG" &&
                        exitContainer != null &&
                        exitAdContainer != null
                    ) {
                        exitContainer!!.findViewById<ShimmerFrameLayout>(R.id.loading_ad)?.visibility = View.GONE
                        populateNativeAdView(
                            exitAd,
                            exitContainer!!,
                            exitAdContainer!!,
                            330
                        )
                    }
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Resetting only the flag lets the next exit-dialog call request again.
                    exitLoading = false
                }
            })
            // Apply default native ad options
            try {
                builder.withNativeAdOptions(NativeAdOptions.Builder().build())
            } catch (e: RemoteException) {
                Log.w("native_ad_log", "Failed to specify native ad options", e)
            }
            val adLoader = builder.build()

            exitLoading = true
            Log.i("native_ad_log", "loadNativeAdForExitApp: Loading onExit app ad with ID = $adUnitId")
            adLoader.loadAd(AdRequest.Builder().build())

        } else if (exitAd != null && isNetworkAvailable(context)) {
            Log.i("native_ad_log", "loadNativeAdForExitApp: OnExit App ad is already loaded")
            if (currentScreen == "EXITDIALOG" &&
                exitContainer != null &&
                exitAdContainer != null
            ) {
                Log.i("native_ad_log", "loadNativeAdForExitApp: showing onEXit app ad")
                exitContainer!!.findViewById<ShimmerFrameLayout>(R.id.loading_ad)?.visibility = View.GONE
                populateNativeAdView(
                    exitAd,
                    exitContainer!!,
                    exitAdContainer!!,
                    330
                )
            }
        }
    }

    /**
     * Static state shared across all instances and screens; the containers stay referenced here
     * until a caller resets them.
     */
    companion object {
        /**
         * Exposed as plain static fields to Java callers.
         */
        @JvmField
        var pendingAd: NativeAd? = null

        // ================= Home =================
        @JvmField
        var homeAd: NativeAd? = null
        @JvmField
        var homeLoading = false
        @JvmField
        var homeContainer: ConstraintLayout? = null
        @JvmField
        var homeAdContainer: FrameLayout? = null

        // ================= Onboarding =================
        @JvmField
        var onboardingAd: NativeAd? = null
        @JvmField
        var onboardingLoading = false
        @JvmField
        var onboardingContainer: ConstraintLayout? = null
        @JvmField
        var onboardingAdContainer: FrameLayout? = null

        // ================= Exit =================
        @JvmField
        var exitAd: NativeAd? = null
        @JvmField
        var exitLoading = false
        @JvmField
        var exitContainer: ConstraintLayout? = null
        @JvmField
        var exitAdContainer: FrameLayout? = null

        /**
         * Compared against "HOME_SCREEN", "ONBOARDING_SCREEN" and "EXITDIALOG" to decide whether a
         * cached ad may be drawn; the empty default matches none of them.
         */
        @JvmField
        var currentScreen: String = ""

        /**
         * Returns true only when the active network reports a Wi-Fi, cellular or Ethernet
         * transport; no active network or no capabilities gives false.
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetwork and getNetworkCapabilities may return null, and either one ends the
            // check with false.
            val network = cm.activeNetwork ?: return false
            val caps = cm.getNetworkCapabilities(network) ?: return false
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    }
}
