package com.example.yanchunlan.changevoice.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.example.yanchunlan.changevoice.R
import com.example.yanchunlan.changevoice.utils.BillingUtilsIAP
import com.example.yanchunlan.changevoice.utils.Constants
import com.example.yanchunlan.changevoice.utils.NetUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Registers itself on the Application. Each time the app comes to the foreground (its first
 * started activity) it shows the loaded app-open ad, or loads one for the next time; never for
 * premium users or while an interstitial is up. A loaded ad is kept for 4 hours.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {
    private var appOpenAd: AppOpenAd? = null
    private var loadTime = 0L
    private var startedActivities = 0
    private var isShowingAd = false

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    private fun onForeground(activity: Activity) {
        if (BillingUtilsIAP.isPremium || Constants.interstitialShowing || isShowingAd) return
        val ad = appOpenAd
        if (ad == null || System.currentTimeMillis() - loadTime >= 4 * 3600000L) {
            fetchAd()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                fetchAd()
            }
        })
        isShowingAd = true
        ad.show(activity)
    }

    private fun fetchAd() {
        if (BillingUtilsIAP.isPremium || !NetUtils.isNetworkAvailable(application)) return
        AppOpenAd.load(application, application.getString(R.string.app_open_unit), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    loadTime = System.currentTimeMillis()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.i("AppOpenTag", "onAdFailedToLoad: " + loadAdError.message)
                }
            })
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) onForeground(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
