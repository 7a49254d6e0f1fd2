package com.jaldavia.tiqetsapp.messaging

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.extension.resolveColor

/**
 * Class that helps to fill fields of Notification in a systematic way.
 *
 * It provides an [NotificationCompat.Builder] with text for [NotificationCompat.Builder.setContentTitle],
 * [NotificationCompat.Builder.setContentText], default icon ([R.drawable.ic_push_notification]), sound,
 * and channel id for compat O+.
 *
 * Use [NotificationFactory.createNotificationWithPendingIntent].
 * Use [NotificationFactory.NotificationChannel] for notification channel selection while creating notification.
 *
 * [NotificationCompat.Builder] instance must be fully owned by [NotificationFactory]
 * Not called outside of [NotificationFactory].
 * */
class NotificationFactory(private val context: Context) {

    /**
     * The enum name is used as both the channel id and its visible name.
     */
    enum class NotificationChannel() {
        /** Main channel for app notifications. */
        CHANNEL_MAIN,
    }

    /**
     * Channels exist only on Android O and later; creating an existing channel again is harmless,
     * so building this factory repeatedly is fine.
     */
    private val mainChannel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        android.app.NotificationChannel(
            NotificationChannel.CHANNEL_MAIN.name,
            NotificationChannel.CHANNEL_MAIN.name,
            NotificationManager.IMPORTANCE_HIGH,
        ).also {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(it)
        } else
        null

    /**
     * Creates a ready to send Notification from visual parameters, action intent, channel and icon.
     * */
    fun createNotificationWithPendingIntent(
        title: String,
        message: String,
        pendingIntent: PendingIntent?,
        largeIcon: Bitmap?,
        channel: NotificationChannel,
    ): Notification {
        // Must match the id of a channel created above, or O+ devices will not show the
        // notification.
        val channelId = channel.name
        return NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(message)
            .addDefaultAppearanceAndSound()
            .setContentIntent(pendingIntent)
            .apply { if (largeIcon != null) setLargeIcon(largeIcon) }
            .build()
    }

    /**
     * Sets default app notification appearance:
     *  - small icon, accent color, sound, cancel on click.
     * */
    private fun NotificationCompat.Builder.addDefaultAppearanceAndSound(): NotificationCompat.Builder {
        setSmallIcon(R.drawable.ic_push_notification)
        // colorPrimary is resolved from the context theme, so the tint follows the theme of the
        // given context.
        setColor(context.resolveColor(R.attr.colorPrimary))

        // Below O the sound comes from here; on O+ the channel settings decide.
        setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        // Clicking the notification dismisses it.
        setAutoCancel(true)
        return this
    }

}
