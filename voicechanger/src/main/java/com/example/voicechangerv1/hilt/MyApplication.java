package com.example.voicechangerv1.hilt;

import ads.interstitial.BillingConnectionCallback;
import ads.interstitial.BillingErrorLogger;
import ads.interstitial.CoroutineUtils;
import ads.interstitial.PremiumState;

import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import base.PreparedListener;

import billing.BillingManager;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.advertisement.AppOpenManager;

import app.config.RemoteConfigLoader;

import j6.c0_2;
import j6.d2_2;
import j6.e5_2;
import j6.j5_2;
import j6.x;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ads.client.o;
import ads.client.v1_2;
import ads.client.w1_2;
import ads.client.y1_2;

import app.settings.VoiceChangerPrefs;

import startup.PackageInitTask;

/**
 * Application entry point. The steps in onCreate run in order, and the billing and theme setup
 * depend on fields being ready before this method reaches them.
 */
public final class MyApplication extends PreparedListener {
    public VoiceChangerPrefs preferences;

    @Override
    public final void onCreate() {
        super.onCreate();
        x8.d.f(this);
        // Mobile ads SDK initialization
        y1_2 adsSettingManager = y1_2.a();
        // The check and the setting of the flag happen under one lock, so only the first caller
        // gets past both flags and runs the initialization below.
        synchronized (adsSettingManager.a) {
            if (!adsSettingManager.c) {
                if (!adsSettingManager.d) {
                    // The flag is set before the work starts, so a call that overlaps this one, or
                    // a later call, skips the whole block even if the work below fails.
                    adsSettingManager.c = true;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adsSettingManager.d(this);
                        adsSettingManager.b.L(new d2_2());
                    } catch (RemoteException e2) {
                        j5_2.f("MobileAdsSettingManager initialization failed", e2);
                    }
                    x.a(this);
                    // Both checked values must be true to use the first executor. Otherwise the
                    // same pair is tried with the second executor. Only when neither pair holds
                    // does the work run on the calling thread.
                    if (((Boolean) c0_2.a.c()) && ((Boolean) o.d.c.a(x.g))) {
                        j5_2.b("Initializing on bg thread");
                        e5_2.a.execute(new v1_2(adsSettingManager, this));
                    } else if (((Boolean) c0_2.b.c()) && ((Boolean) o.d.c.a(x.g))) {
                        e5_2.b.execute(new w1_2(adsSettingManager, this));
                    } else {
                        j5_2.b("Initializing on calling thread");
                        adsSettingManager.c(this, null);
                    }
                }
            }
        }
        RemoteConfigLoader.fetchRemoteConfig();
        new AppOpenManager(this);
        String packageName = getPackageName();
        CoroutineUtils.launch(new PackageInitTask(this, packageName, null));
        BillingManager billingManager = PremiumState.billingManager;
        Log.i("Billing_TAG", "setUpConnection: ");
        // The new manager is created here but is published to PremiumState only after all static
        // settings below have been assigned.
        BillingManager billingManager2 = new BillingManager(this);
        // The ids are appended to the shared lists, not put in place of what is there, so any
        // entries already present are kept.
        List<String> subscriptionIds = (List<String>) BillingManager.subscriptionIds.getValue();
        ArrayList<String> subscriptionList = CollectionsKt.arrayListOf(new String[]{"subscription_offers"});
        subscriptionIds.addAll(subscriptionList);
        List<String> productIds = (List<String>) BillingManager.productIds.getValue();
        ArrayList<String> productList = CollectionsKt.arrayListOf(new String[]{"fullproduct"});
        productIds.addAll(productList);
        BillingManager.autoConnect = true;
        BillingManager.logging = false;
        BillingManager.connectionCallback = new BillingConnectionCallback();
        PremiumState.billingManager = billingManager2;
        BillingManager.errorLogger = new BillingErrorLogger();
        // Applies the saved night-mode preference
        if (this.preferences.isDarkModeOn()) {
            StringBuilder g2 = new StringBuilder("onCreate1: ");
            g2.append(this.preferences.isDarkModeOn());
            Log.i("My_App_Tag_Theme", g2.toString());
            // 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO. MainActivity.isDarkMode is kept in step
            // with the mode chosen.
            AppCompatDelegate.setDefaultNightMode(2);
            MainActivity.isDarkMode = true;
        } else {
            StringBuilder g3 = new StringBuilder("onCreate2: ");
            g3.append(this.preferences.isDarkModeOn());
            Log.i("My_App_Tag_Theme", g3.toString());
            AppCompatDelegate.setDefaultNightMode(1);
            MainActivity.isDarkMode = false;
        }
    }
}
