/*
 * Requests one native ad through the Google Mobile Ads AdLoader and shows its headline in a
 * NativeAdView built in code, replacing whatever adFrame held. show decides up front whether to
 * request at all, and the loader callback then either mounts the ad or, on failure, hides the
 * container. The loaded ad sits in a companion field shared by every instance until
 * destroyUnifiedAd releases it.
 */
package com.example.yanchunlan.changevoice.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.yanchunlan.changevoice.R
import com.example.yanchunlan.changevoice.utils.BillingUtilsIAP
import com.example.yanchunlan.changevoice.utils.NetUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads a native ad into adFrame (inside container, the native_container include). The container
 * is hidden when the user is premium, offline, adType is not 1, or the load fails.
 */
class NativeHelper(private val activity: Activity) {

    fun show(container: ConstraintLayout?, adFrame: FrameLayout?, adSize: Int = 85, adCount: Int, adType: Long) {
        // Null views end the call before any other check, so the container's visibility is left as
        // it was.
        if (container == null || adFrame == null) return
        if (BillingUtilsIAP.isPremium || adType != 1L || !NetUtils.isNetworkAvailable(activity)) {
            container.visibility = View.GONE
            return
        }
        AdLoader.Builder(activity, activity.getString(R.string.native_ad_unit))
            .forNativeAd { ad ->
                if (activity.isDestroyed) {
                    ad.destroy()
                    return@forNativeAd
                }
                unifiedAd = ad
                val adView = NativeAdView(activity, null)
                val headline = TextView(activity)
                headline.text = ad.headline
                // adSize is in dp: the default 85 at density 2.0 gives a 170 px minimum height,
                // and toInt drops any fraction.
                headline.minHeight = (adSize * activity.resources.displayMetrics.density).toInt()
                adView.addView(headline)
                adView.headlineView = headline
                adView.setNativeAd(ad)
                // Emptying the frame first keeps a single ad view in it when show runs again on
                // the same frame.
                adFrame.removeAllViews()
                adFrame.addView(adView)
                container.findViewById<View>(R.id.loading_ad).visibility = View.GONE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    container.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    companion object {
        private var unifiedAd: NativeAd? = null

        /**
         * With no stored ad this does nothing.
         */
        fun destroyUnifiedAd() {
            unifiedAd?.destroy()
            unifiedAd = null
        }
    }
}
