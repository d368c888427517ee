/*
 * Turns incoming push data messages into promotional notifications that open another app's store
 * page, and skips them for premium users and for apps already installed and enabled.
 * onMessageReceived reads the payload keys, checks the package with isAppInstalled, then posts
 * sendNotification to the main thread. sendNotification builds a custom RemoteViews notification
 * and shows it at once. Picasso then loads the icon and the optional feature image into that same
 * view and posts the notification again under the same id, taken from the shared counter.
 */
package com.example.yanchunlan.changevoice.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.example.yanchunlan.changevoice.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.Picasso
import java.util.concurrent.atomic.AtomicInteger

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.i(TAG, "onMessageReceived: ")
        // The premium flag defaults to false, so a user with nothing stored counts as non-premium
        // and gets promotions.
        if (!SharedPrefUtils.getInstance(this).getBooleanValue(SharedPrefUtils.PREMIUM,false)){
            // Check if message contains a data payload.
            if (remoteMessage?.data?.isNotEmpty()!!) {
                Log.d(TAG, "Message data payload: " + remoteMessage.data)

                val icon = remoteMessage.data["icon"]
                val title = remoteMessage.data["title"]
                val shortDesc = remoteMessage.data["short_desc"]
                val image = remoteMessage.data["feature"]
                // The "package" key names the promoted app; without it nothing is shown.
                val bundle = remoteMessage.data["package"]

                if (bundle != null) {
                    val appInstalledOrNot = isAppInstalled(bundle, this)

                    if (!appInstalledOrNot) {
                        // Icon, title and short_desc are all required, while the feature image may
                        // be missing.
                        if (icon != null && title != null && shortDesc != null) {
                            // The post moves notification building, including the Picasso into
                            // calls, onto the main thread.
                            Handler(mainLooper).post {
                                sendNotification(icon, title, shortDesc, image, bundle)
                            }
                        }
                    }
                }
            }
        }
    }


    private fun sendNotification(icon: String, title: String, shortDesc: String, image: String?, bundle: String) {

        var intent: Intent
        try {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$bundle"))
        } catch (e: ActivityNotFoundException) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$bundle"))
        }
        // Falls back to the web store URL when no activity handles the market scheme, for example
        // on a device with no store app.
        if (intent.resolveActivity(packageManager) == null) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$bundle"))
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets the pending intent be sent only once, and FLAG_IMMUTABLE keeps its
        // intent from being changed by whoever sends it.
        val contentIntent = PendingIntent.getActivity(this,
                0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        // One RemoteViews serves as both the collapsed and the expanded layout, so each image load
        // updates both.
        val contentView = RemoteViews(packageName, R.layout.firebase_notification_view)
        contentView.setTextViewText(R.id.tv_title, title)
        contentView.setTextViewText(R.id.tv_short_desc, shortDesc)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // setOnlyAlertOnce keeps the later re-posts under the same id, made after images load,
        // from replaying the sound.
        val defaultNotificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.splash_icon)
                .setSound(defaultSoundUri)
                .setContentIntent(contentIntent)
                .setOnlyAlertOnce(true)
                .setCustomContentView(contentView)
                .setCustomBigContentView(contentView)
                .setAutoCancel(true)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this on every message is allowed; a channel that already exists with this id
            // is kept.
            val channel = NotificationChannel(channelId,
                    "Promotion Notification Channel",
                    NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // Ids run 1, 2, 3… for the life of the process, so each promotion gets its own slot, and
        // the image loads below replace it in place.
        val id = nextInt
        notificationManager.notify(id, defaultNotificationBuilder.build())
        // Picasso sets the loaded bitmap into the view and then calls notify with this id and the
        // newly built notification.
        Picasso.get().load(icon).into(contentView, R.id.iv_icon, id, defaultNotificationBuilder.build())
        if (image != null) {
            // The feature view is made visible only when a feature image URL came in the payload.
            contentView.setViewVisibility(R.id.iv_feature, View.VISIBLE)
            Picasso.get().load(image).into(contentView, R.id.iv_feature, id, defaultNotificationBuilder.build())
        }
    }

    private fun isAppInstalled(uri: String, context: Context): Boolean {
        val packageManager = context.packageManager
        var isInstalled = false
        try {
            // Throws NameNotFoundException when no app with this package name is installed.
            val packageInfo = packageManager.getApplicationInfo(uri, 0)
            if (packageInfo != null) {
                // An installed but disabled app counts as not installed, so its promotion is still
                // shown.
                isInstalled = packageInfo.enabled
            }
        } catch (e: PackageManager.NameNotFoundException) {
            isInstalled = false
        }

        return isInstalled
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
        /**
         * The counter starts at 0, so the first id is 1, and incrementAndGet gives distinct ids
         * even to concurrent callers.
         */
        private val seed = AtomicInteger(0)
        val nextInt: Int
            get() = seed.incrementAndGet()
    }
}
