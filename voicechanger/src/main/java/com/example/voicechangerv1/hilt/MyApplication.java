/*
 * Starts app-wide services when the process is created: Firebase, the mobile ads SDK, the remote
 * config fetch, an app-open ad manager, and a package init task handed to a coroutine scope on the
 * IO dispatcher. It then builds a billing helper for one subscription id and one in-app product
 * id, attaches its listeners and stores it in the shared PremiumState.billingManager field. Last,
 * it reads the saved dark-mode flag from VoiceChangerPrefs and sets both the AppCompat default
 * night mode and MainActivity.isDarkMode from it, so the theme is chosen before any activity is
 * shown.
 */
package com.example.voicechangerv1.hilt;

import ads.interstitial.BillingConnectionCallback;
import ads.interstitial.BillingErrorLogger;
import ads.interstitial.CoroutineUtils;
import ads.interstitial.PremiumState;

import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import base.PreparedListener;

import com.funsol.iap.billing.FunSolBillingHelper;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.advertisement.AppOpenManager;

import app.config.RemoteConfigLoader;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.settings.VoiceChangerPrefs;

import startup.PackageInitTask;

public final class MyApplication extends PreparedListener {
    /**
     * Set in onCreate and kept for the life of the application object.
     */
    public VoiceChangerPrefs preferences;

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // Mobile ads SDK initialization
        MobileAds.initialize(this);
        RemoteConfigLoader.fetchRemoteConfig();
        // No reference to the manager is kept here; the constructor call is made only for what it
        // does with this application.
        new AppOpenManager(this);
        String packageName = getPackageName();
        // The task gets a new scope bound to the IO dispatcher, so its work is scheduled off the
        // main thread; onCreate goes on to billing setup without using any result from it.
        CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new PackageInitTask(this, packageName, null), 1);
        FunSolBillingHelper billingManager = PremiumState.billingManager;
        Log.i("Billing_TAG", "setUpConnection: ");
        // The new manager is created here but is published to PremiumState only after its keys,
        // logging and client listener have been set.
        FunSolBillingHelper billingManager2 = new FunSolBillingHelper(this);
        // The subscription and in-app product ids the helper queries.
        ArrayList<String> subscriptionList = CollectionsKt.arrayListOf(new String[]{"subscription_offers"});
        billingManager2.setSubKeys(subscriptionList);
        ArrayList<String> productList = CollectionsKt.arrayListOf(new String[]{"fullproduct"});
        billingManager2.setInAppKeys(productList);
        // Only the helper's own logging is switched off; the Log.i calls in this method still
        // write.
        billingManager2.enableLogging(false);
        billingManager2.setBillingClientListener(new BillingConnectionCallback());
        PremiumState.billingManager = billingManager2;
        billingManager2.setBillingEventListener(new BillingErrorLogger());
        // The preferences object is created before the theme check because both branches read the
        // dark-mode flag through it.
        this.preferences = new VoiceChangerPrefs(this);
        // Applies the saved night-mode preference
        if (this.preferences.isDarkModeOn()) {
            // The "onCreate1"/"onCreate2" prefixes tell in the log which branch ran.
            StringBuilder g2 = new StringBuilder("onCreate1: ");
            g2.append(this.preferences.isDarkModeOn());
            Log.i("My_App_Tag_Theme", g2.toString());
            // MainActivity.isDarkMode is kept in step with the mode chosen.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            MainActivity.isDarkMode = true;
        } else {
            StringBuilder g3 = new StringBuilder("onCreate2: ");
            g3.append(this.preferences.isDarkModeOn());
            Log.i("My_App_Tag_Theme", g3.toString());
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            MainActivity.isDarkMode = false;
        }
    }
}
