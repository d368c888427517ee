/*
 * Runs once when the app process starts, before any activity. It sets up billing, Firebase, the
 * Mobile Ads SDK and app-open ads, then registers the default notification channel. Firebase and
 * Mobile Ads errors are only logged, so a failure there does not stop the rest of startup.
 */
package com.example.yanchunlan.changevoice

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.util.Log
import com.example.yanchunlan.changevoice.ads.AppOpenManager
import com.example.yanchunlan.changevoice.utils.BillingUtilsIAP
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // The object is not stored; only its construction matters here.
        BillingUtilsIAP(this)
        try {
            FirebaseApp.initializeApp(this)
        }catch (e: Exception){
            Log.i("MyApplication.TAG", "onCreate: "+e.message)
        }
        try {
            MobileAds.initialize(this);
        } catch (e: Exception) {
            Log.i("MyApplication.TAG", "onCreate: Oh no !!!!");
        }

        AppOpenManager(this)
        createChannelForFCM()
    }
    private fun createChannelForFCM() {
        // Channels exist only from Android 8.0; creating one again with the same id does not add a
        // second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_ID = getString(R.string.default_notification_channel_id)
            val CHANNEL_NAME = getString(R.string.default_notification_channel_name)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
    }
}
