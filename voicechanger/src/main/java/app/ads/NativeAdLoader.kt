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
import r5.b_2

class NativeAdLoader(private val context: Context) {

    /**
     * These are defaults until setStyle is called. They apply to the next populateNativeAdView.
     */
    private var roundPercent: Float = 0f
    private var ctaColor: String = "#4C6DDF"
    private var ctaTextColor: String = "#FFFFFF"
    private var compactLayout: Boolean = false

    /**
     * The CTA colors must be strings Color.parseColor accepts, and surrounding double quotes are
     * tolerated.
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

    fun loadAndShowNativeAd(
        container: ConstraintLayout,
        frameContainer: FrameLayout,
        size: Int,
        adUnitId: String,
        callback: (b_2?) -> Unit
    ) {
        // pendingAd lives in the companion object, so all instances share it. A cached ad is shown
        // once and then cleared, so the next call starts a new load.
        if (pendingAd == null) {
            Log.i("native_ad_log", "showNative: loading ad $adUnitId")

            val builder = f5.e_2.a_2(context.applicationContext, adUnitId)
            builder.b { nativeAd ->
                pendingAd = nativeAd
            }
            builder.c(AdLoadListener(size, frameContainer, container, this, adUnitId, callback))
            // Apply default native ad options
            try {
                // If setting these options throws RemoteException, the failure is only logged and
                // the ad is still built and requested.
                builder.b.k0(j6.i0_2(4, false, -1, false, 1, null, false, 0))
            } catch (e: RemoteException) {
                j6.j5_2.f("Failed to specify native ad options", e)
            }
            val adLoader = builder.a()

            val adRequest = f5.f_2(f5.f_2.a_2())
            adLoader.a(adRequest)
        } else {
            Log.i("native_ad_log", "Ad is already loaded")
            val ad = pendingAd
            container.visibility = View.VISIBLE
            frameContainer.visibility = View.VISIBLE
            populateNativeAdView(ad, container, frameContainer, size)
            pendingAd = null
        }
    }

    @SuppressLint("InflateParams")
    fun populateNativeAdView(
        unifiedNativeAct: b_2?,
        container: ConstraintLayout,
        frameContainer: FrameLayout,
        size: Int
    ) {
        val nativeAdView: NativeAdView

        // A null ad hides only the outer container. The frame container's visibility is left as it
        // was.
        if (unifiedNativeAct != null) {
            Log.i("native_ad_log", "populateUnifiedNativeAdView: Populating Ad ")

            val exitAdFrame = exitContainer
            val loadingAd = exitAdFrame?.findViewById<ShimmerFrameLayout>(R.id.loading_ad)
            loadingAd?.visibility = View.GONE

            val inflater = LayoutInflater.from(context)

            // The ranges overlap at 130 and 300, and `when` takes the first match, so 130 picks
            // the 60..130 layouts and 300 picks the 130..300 layouts. Sizes below 60 or above 400
            // fall to admob_native_3a. Callers here pass 120 or 330.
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

            // The frame is cleared first so it only ever holds one ad view.
            frameContainer.removeAllViews()
            frameContainer.addView(nativeAdView)

            // Only layouts that contain ad_media get a media view. That view must be a MediaView,
            // or the cast throws.
            if(nativeAdView.findViewById<View>(R.id.ad_media)!=null){
                val mediaView = nativeAdView.findViewById<View>(R.id.ad_media)
                nativeAdView.mediaView = mediaView as MediaView
            }

            try {
                val ifvAdCallToAction = nativeAdView.findViewById<ImageFilterView>(R.id.ifv_ad_call_to_action)
                ifvAdCallToAction?.roundPercent = roundPercent
                if (ifvAdCallToAction != null) {
                    try {
                        // Quotes are stripped and the result is written back to the field, so
                        // "\"#4C6DDF\"" becomes "#4C6DDF" for this and every later call. An empty
                        // string is skipped. If Color.parseColor rejects the value, the exception
                        // is swallowed and the layout's own background stays.
                        ctaColor = ctaColor.replace("\"", "")
                        Log.i("_TAG__", "populateUnifiedNativeAdView: $ctaColor")
                        if(ctaColor != ""){
                            ifvAdCallToAction.setBackgroundColor(Color.parseColor(ctaColor))
                        }
                    }catch (e: Exception){

                    }
                }

                try {
                    ctaTextColor = ctaTextColor.replace("\"", "")
                    // A missing ad_call_to_action view or an unparseable color throws here. The
                    // catch keeps that from stopping the rest of the population.
                    nativeAdView.findViewById<TextView>(R.id.ad_call_to_action).setTextColor(Color.parseColor(ctaTextColor))
                }catch (e:Exception){

                }

            } catch (e: Exception) {
            }

            nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
            nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
            nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
            nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)

            if (nativeAdView.headlineView != null) {
                if (unifiedNativeAct.d() != null) {
                    (nativeAdView.headlineView as TextView).setText(unifiedNativeAct.d())
                    val view = nativeAdView.headlineView
                    // Selecting the headline lets a marquee-ellipsized TextView scroll.
                    view?.isSelected = true
                } else {
                    // INVISIBLE keeps the headline's space in the layout. The icon, price and
                    // store views use GONE and collapse instead.
                    nativeAdView.headlineView?.visibility = View.INVISIBLE
                }
            }

            if (nativeAdView.bodyView != null) {
                if (unifiedNativeAct.b() == null) {
                    nativeAdView.bodyView?.visibility = View.INVISIBLE
                } else {
                    nativeAdView.bodyView?.visibility = View.VISIBLE
                    (nativeAdView.bodyView as TextView).setText(unifiedNativeAct.b())
                }
            }

            if (nativeAdView.callToActionView != null) {
                if (unifiedNativeAct.c() == null) {
                    nativeAdView.callToActionView?.visibility = View.INVISIBLE
                        // The CTA background image is hidden or shown together with the CTA text.
                        nativeAdView.findViewById<ImageFilterView>(R.id.ifv_ad_call_to_action)?.visibility = View.INVISIBLE
                } else {
                    nativeAdView.callToActionView?.visibility = View.VISIBLE
                    (nativeAdView.callToActionView as TextView).setText(unifiedNativeAct.c())
                        nativeAdView.findViewById<ImageFilterView>(R.id.ifv_ad_call_to_action)?.visibility = View.VISIBLE
                }
            }

            if (nativeAdView.iconView != null) {
                if (unifiedNativeAct.e() == null) {
                    nativeAdView.iconView?.visibility = View.GONE
                } else {
                    (nativeAdView.iconView as ImageView).setImageDrawable(unifiedNativeAct.e()?.b)
                    nativeAdView.iconView?.visibility = View.VISIBLE
                }
            }

            if (nativeAdView.priceView != null) {
                if (unifiedNativeAct.f() == null) {
                    nativeAdView.priceView?.visibility = View.GONE
                } else {
                    nativeAdView.priceView?.visibility = View.GONE
                    (nativeAdView.priceView as TextView).setText(unifiedNativeAct.f())
                }
            }

            if (nativeAdView.storeView != null) {
                if (unifiedNativeAct.h() == null) {
                    nativeAdView.storeView?.visibility = View.GONE
                } else {
                    nativeAdView.storeView?.visibility = View.GONE
                    (nativeAdView.storeView as TextView).setText(unifiedNativeAct.h())
                }
            }

            if (nativeAdView.starRatingView != null) {
                if (unifiedNativeAct.g() != null) {
                    (nativeAdView.starRatingView as RatingBar).rating = unifiedNativeAct.g()?.toFloat() ?: 0.0f
                }
                // The rating is filled in when present, but the view always ends up GONE.
                nativeAdView.starRatingView?.visibility = View.GONE
            }

            if (nativeAdView.advertiserView != null) {
                if (unifiedNativeAct.a() != null) {
                    (nativeAdView.advertiserView as TextView).setText(unifiedNativeAct.a())
                }
                // The advertiser text is set when present, but the view always ends up GONE.
                nativeAdView.advertiserView?.visibility = View.GONE
            }

            // This is called after every asset view is assigned, so the Google Mobile Ads
            // NativeAdView registers the views set above with this ad.
            nativeAdView.setNativeAd(unifiedNativeAct)
        } else {
            Log.i("native_ad_log", "populateUnifiedNativeAdView: Error populating ad")
            container.visibility = View.GONE
        }
    }

    class AdLoadListener(
        private val size: Int,
        private val frameContainer: FrameLayout,
        private val container: ConstraintLayout,
        private val nativeAdLoader: NativeAdLoader,
        private val adUnitId: String,
        private val callback: (b_2?) -> Unit
    ) : f5.c_2() {
        override fun f() {
            // The ad is taken from the shared pendingAd field, not from this listener's own state.
            val ad = pendingAd
            container.visibility = View.VISIBLE
            frameContainer.visibility = View.VISIBLE
            nativeAdLoader.populateNativeAdView(ad, container, frameContainer, size)
            // The callback receives the ad before pendingAd is reset on the next lines.
            callback(pendingAd)
            Log.i("native_ad_log", "onAdLoaded: Ad loaded successfully $adUnitId")
            pendingAd = null
        }

        override fun d(loadAdError: f5.k_2) {
            container.visibility = View.GONE
            Log.i("native_ad_log", "onAdFailedToLoad: ad failed to load: ${loadAdError.b}")
            // pendingAd is cleared and the caller gets null, so a failed load never leaves a stale
            // ad for the next call.
            pendingAd = null
            callback(null)
        }
    }

    fun loadHomeNativeAd(adUnitId: String?, callback: (b_2?) -> Unit) {
        // A new load starts only when nothing is cached and no load is in flight. A cached ad is
        // re-shown only while a network is available.
        if (homeAd == null && !homeLoading) {
            // Premium users, no network, or no consent all end with callback(null) and no request
            // is sent.
            if (PremiumState.isPremium || !isNetworkAvailable(context) ||
                !ConsentManager.factory.getInstance(context).canRequestAds()
            ) {
                callback(null)
                return
            }

            // adUnitId must be non-null here, or `!!` throws.
            val builder = f5.e_2.a_2(context.applicationContext, adUnitId!!)
            builder.b { nativeAd ->
                homeAd = nativeAd
                // This clears the loading flag as the ad is delivered, so once homeAd is non-null
                // the else branch below can show it.
                homeLoading = false
            }
            builder.c(object : f5.c_2() {
                override fun f() {
                    // The ad is only drawn if the user is still on the home screen and both
                    // containers are registered. Otherwise it stays in homeAd, and a later call
                    // shows it through the else branch below.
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

                override fun d(error: f5.k_2) {
                    homeLoading = false
                }
            })
            // Apply default native ad options
            try {
                builder.b.k0(j6.i0_2(4, false, -1, false, 1, null, false, 0))
            } catch (e: RemoteException) {
                j6.j5_2.f("Failed to specify native ad options", e)
            }
            val adLoader = builder.a()

            // This is set before the request goes out, so a repeat call while loading is ignored.
            // The flag is cleared either when the ad arrives or on the error path.
            homeLoading = true
            Log.i("native_ad_log", "loadNativeAdForInnerApp: Loading Inner app ad with ID = $adUnitId")
            adLoader.a(f5.f_2(f5.f_2.a_2()))

        } else if (homeAd != null && isNetworkAvailable(context)) {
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

    fun showNativeAdInContainers(
        container: ConstraintLayout,
        frameContainer: FrameLayout,
        adUnitId: String,
        callback: (b_2?) -> Unit
    ) {
        // This is the same gate as the other loaders, but the container is also hidden so no empty
        // slot remains.
        if (PremiumState.isPremium || !isNetworkAvailable(context) ||
            !ConsentManager.factory.getInstance(context).canRequestAds()
        ) {
            container.visibility = View.GONE
            callback(null)
            return
        }

        // A second premium flag is checked separately, and it hides the container without calling
        // the callback.
        if (BillingManager.premiumActive) {
            container.visibility = View.GONE
        } else {
            loadAndShowNativeAd(container, frameContainer, 120, adUnitId, callback)
        }
    }

    fun loadOnboardingNativeAd(adUnitId: String?, callback: (b_2?) -> Unit) {
        // Unlike home and exit, the in-flight check comes first, so a cached onboarding ad is not
        // re-shown while a load is running.
        if (!onboardingLoading) {
            if (onboardingAd == null) {
                if (PremiumState.isPremium || !isNetworkAvailable(context) ||
                    !ConsentManager.factory.getInstance(context).canRequestAds()
                ) {
                    callback(null)
                    return
                }

                val builder = f5.e_2.a_2(context.applicationContext, adUnitId!!)
                builder.b { nativeAd ->
                    onboardingAd = nativeAd
                    onboardingLoading = false
                }
                builder.c(object : f5.c_2() {
                    override fun f() {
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

                    override fun d(error: f5.k_2) {
                        onboardingLoading = false
                    }
                })
                // Apply default native ad options
                try {
                    builder.b.k0(j6.i0_2(4, false, -1, false, 1, null, false, 0))
                } catch (e: RemoteException) {
                    j6.j5_2.f("Failed to specify native ad options", e)
                }
                val adLoader = builder.a()

                onboardingLoading = true
                Log.i("native_ad_log", "loadNativeAdForOnboarding: Loading onboarding ad with ID = $adUnitId")
                adLoader.a(f5.f_2(f5.f_2.a_2()))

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
     * Exit ads are populated at size 330, which selects the 300..400 layout.
     */
    fun loadExitNativeAd(adUnitId: String?, callback: (b_2?) -> Unit) {
        if (exitAd == null && !exitLoading) {
            if (PremiumState.isPremium || !isNetworkAvailable(context) ||
                !ConsentManager.factory.getInstance(context).canRequestAds()
            ) {
                callback(null)
                return
            }

            val builder = f5.e_2.a_2(context.applicationContext, adUnitId!!)
            builder.b { nativeAd ->
                exitAd = nativeAd
                exitLoading = false
            }
            builder.c(object : f5.c_2() {
                override fun f() {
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

                override fun d(error: f5.k_2) {
                    exitLoading = false
                }
            })
            // Apply default native ad options
            try {
                builder.b.k0(j6.i0_2(4, false, -1, false, 1, null, false, 0))
            } catch (e: RemoteException) {
                j6.j5_2.f("Failed to specify native ad options", e)
            }
            val adLoader = builder.a()

            exitLoading = true
            Log.i("native_ad_log", "loadNativeAdForExitApp: Loading onExit app ad with ID = $adUnitId")
            adLoader.a(f5.f_2(f5.f_2.a_2()))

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
     * These fields are shared by every instance for the whole process. Cached ads are shown only
     * when screens register their containers and currentScreen equals "HOME_SCREEN",
     * "ONBOARDING_SCREEN" or "EXITDIALOG".
     */
    companion object {
        @JvmField
        var pendingAd: b_2? = null

        // ================= Home =================
        @JvmField
        var homeAd: b_2? = null
        @JvmField
        var homeLoading = false
        @JvmField
        var homeContainer: ConstraintLayout? = null
        @JvmField
        var homeAdContainer: FrameLayout? = null

        // ================= Onboarding =================
        @JvmField
        var onboardingAd: b_2? = null
        @JvmField
        var onboardingLoading = false
        @JvmField
        var onboardingContainer: ConstraintLayout? = null
        @JvmField
        var onboardingAdContainer: FrameLayout? = null

        // ================= Exit =================
        @JvmField
        var exitAd: b_2? = null
        @JvmField
        var exitLoading = false
        @JvmField
        var exitContainer: ConstraintLayout? = null
        @JvmField
        var exitAdContainer: FrameLayout? = null

        @JvmField
        var currentScreen: String = ""

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork ?: return false
            val caps = cm.getNetworkCapabilities(network) ?: return false
            // Only Wi-Fi, cellular or Ethernet transports count. No active network, no
            // capabilities, or any other transport returns false.
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    }
}
