/*
 * Registers the app's default notification channel at default importance on Android 8.0 (API 26)
 * and later, and does nothing on older versions. Call it before posting notifications that target
 * this channel.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

    object NotificationHelper {
        fun createDefaultChannel(context: Context) {
            // NotificationChannel and createNotificationChannel exist only from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val id = context.getString(R.string.default_notification_channel_id)
                // The channel name shown to the user comes from the same string resource as the
                // id.
                val name = context.getString(R.string.default_notification_channel_id)
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Calling this again with the same id keeps the existing channel and does not
                // create a second one.
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        id,
                        name,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
                Log.i("TAG", "setupFCM: Channel Created Successfully")
            }
        }
    }
