package com.example.yanchunlan.changevoice

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import com.example.yanchunlan.changevoice.utils.MyFirebaseMessagingService
import com.example.yanchunlan.changevoice.utils.SharedPrefUtils
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A promotion push (MyFirebaseMessagingService) for an app that is not installed, and none for premium users. */
class MessagingTest : CvTest() {
    private fun promote(service: MyFirebaseMessagingService) = service.onMessageReceived(RemoteMessage(Bundle().apply {
        putString("icon", "file:///nowhere/icon.png")
        putString("title", "Other app")
        putString("short_desc", "Try it")
        putString("package", "com.example.other")
    }))

    @Test
    fun promotionPostsAnImmutableStoreNotificationUnlessPremium() {
        // a device creates the manifest's providers at start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        promote(service)
        idle()
        val posted = notifications.allNotifications.single()
        val tap = shadowOf(posted.contentIntent)
        assertTrue(tap.flags and PendingIntent.FLAG_IMMUTABLE != 0)
        // no store app resolves market: here, so the tap opens the store's web page
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other", tap.savedIntent.dataString)

        SharedPrefUtils.getInstance(app).saveValue(SharedPrefUtils.PREMIUM, true)
        promote(service)
        idle()
        assertEquals(1, notifications.allNotifications.size)
    }
}
