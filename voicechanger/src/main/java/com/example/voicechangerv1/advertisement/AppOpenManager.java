/*
 * Shows an app open ad when the process comes to the foreground, and keeps one loaded ad ready for
 * the next time. The constructor subscribes the instance to both activity callbacks and the
 * process lifecycle. The activity callbacks keep currentActivity pointing at the latest app
 * activity. The process ON_START event drives onStart, which either shows the cached ad on that
 * activity or calls fetchAd. A loaded ad and its load time stay in appOpenAd and loadTime until
 * isAdAvailable treats them as expired.
 */
package com.example.voicechangerv1.advertisement;

import ads.interstitial.AppOpenOverlay;
import ads.interstitial.BillingManager;
import ads.interstitial.ConsentManager;
import ads.interstitial.InterstitialHelper;
import ads.interstitial.PremiumState;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.hilt.MyApplication;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;


import java.util.Date;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenTag";
    private static final String screenName = "AppOpenManager";

    public final MyApplication myApplication;
    public AppOpenAd appOpenAd = null;
    public static boolean isLoadingAd = false;
    public static boolean isShowingAd = false;
    /**
     * These static flags are shared across instances and set from outside this class. When either
     * one is true, onStart skips showing but may still fetch an ad.
     */
    public static boolean isAdDisabled = false;
    public static boolean isAdBlocked = false;
    /**
     * Passed to InterstitialHelper.secondsSince in onStart. A result of zero or less skips showing
     * the ad.
     */
    public static long lastForegroundTime = 0;

    /**
     * Wall-clock milliseconds at which appOpenAd finished loading. It is zero until the first
     * successful load.
     */
    public long loadTime = 0;
    /**
     * Set by the started, resumed and paused callbacks and cleared on destroy. It supplies the
     * resources for the ad unit id and the activity the ad is shown on.
     */
    public Activity currentActivity;
    public View adView;
    public ConstraintLayout constraintLayout;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        // Both registrations happen at construction, so activities and foreground events that
        // occur before this instance exists are not seen.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner dispatches ON_START when the app as a whole moves to the
        // foreground, not on each activity start. That event is what calls onStart below.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd() {
        Log.i(LOG_TAG, "fetchAd: Loading Ad with id" + (currentActivity != null && currentActivity.getResources() != null ? currentActivity.getResources().getString(R.string.app_open) : null));

        // Prevent loading ads if premium is active
        if (BillingManager.premiumActive) {
            return;
        }

        // Ensure that ad consent is obtained before loading an ad
        if (currentActivity == null || !ConsentManager.factory.getInstance(currentActivity).canRequestAds()) {
            return;
        }

        // Do not load another ad while a fresh one is available
        if (isAdAvailable()) {
            Log.i(LOG_TAG, "fetchAd: Ad already available");
            return;
        }

        // Ad load listener
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            // A failure only logs and leaves appOpenAd and loadTime unchanged. The next foreground
            // start retries, because onStart calls fetchAd whenever no fresh ad exists.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                Log.i(LOG_TAG, "onAdLoaded: Loaded");
                // Storing the ad and stamping loadTime together starts the four-hour window that
                // isAdAvailable checks.
                appOpenAd = ad;
                loadTime = new Date().getTime();
            }
        };

        try {
            AdRequest request = new AdRequest.Builder().build();

            // Load the ad using the request
            if (currentActivity != null && currentActivity.getResources() != null) {
                // The ad loads with the application context, but the unit id comes from the
                // current activity's resources. With no recorded activity, nothing loads.
                AppOpenAd.load(this.myApplication, currentActivity.getResources().getString(R.string.app_open), request, loadCallback);
            }
        } catch (Exception e) {
            Log.i("AppOpenManager", "fetchAd: $e", e);
        }
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Four hours is 14,400,000 ms. An ad loaded 3 h ago gives 10,800,000 and counts as
        // available; one loaded exactly 4 h ago fails the check and is refetched.
        return appOpenAd != null && new Date().getTime() - loadTime < (4 * 3600000L);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (PremiumState.isPremium) {
            return;
        }

        InterstitialAd ad2 = InterstitialHelper.interstitialAd;

        Log.i(LOG_TAG, "onAdLoaded: STARTED");
        Log.i(LOG_TAG, "showAdIfAvailable: called");
        Log.i("AppOpenTAG", "showAdIfAvailable: " +  MainActivity.isDarkModeSaved + ", " + isAdBlocked
                + ", " + InterstitialHelper.secondsSince(AppOpenManager.lastForegroundTime)
                + ", " + (InterstitialHelper.secondsSince(InterstitialHelper.lastShownTime) > 0L)
                + ", " +  0L
                + ", " + AppOpenManager.isAdDisabled);

        // Any of these conditions skips showing on this foreground start. An ad is still fetched
        // if none is fresh, so one is ready next time.
        if (BillingManager.premiumActive
                || MainActivity.isDarkModeSaved
                || isAdBlocked
                || InterstitialHelper.secondsSince(lastForegroundTime) <= 0L
                || InterstitialHelper.secondsSince(InterstitialHelper.lastShownTime) <= 0L
                || isAdDisabled) {

            if (!isAdAvailable()) {
                fetchAd();
            }
            return;
        }

        Log.d(screenName, "is ad available " + isAdAvailable());

        // If an ad is already showing, control falls through to fetchAd, which returns early while
        // a fresh ad is cached.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(screenName, "Will show ad.");
            AppOpenOverlay fullScreenContentCallback = new AppOpenOverlay(this);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Without a recorded activity the ad stays cached and the method returns without
            // fetching.
            if (currentActivity != null) {
                appOpenAd.show(currentActivity);

            }
            return;
        }

        Log.d(screenName, "Can not show ad.");
        // Load another ad.
        fetchAd();
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override

    public void onActivityStarted(Activity activity) {
        // AdActivity is excluded so the full-screen ad's own activity never becomes the target for
        // showing or for reading resources.
        if (!(activity instanceof AdActivity)) {
            currentActivity = activity;
        }
    }


    @Override

    public void onActivityResumed(Activity activity) {
        if (!(activity instanceof AdActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!(activity instanceof AdActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the destroyed activity that is current clears the reference. fetchAd then returns
        // early until another activity starts.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
