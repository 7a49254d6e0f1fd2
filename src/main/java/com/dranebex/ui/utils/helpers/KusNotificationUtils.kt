/*
 * Creates a high-importance chat notification channel and posts chat push notifications on it. The
 * channel id string resource links the two functions, so on API 26+ the channel must be registered
 * before a notification built with that id can appear. Sending works in steps. It derives a
 * notification id, packs conversation extras into an intent for the activity named by a string
 * resource, and wraps that intent in a PendingIntent. It then looks up the app icon and a title,
 * renders the Markdown text with Markwon either as a messaging style or as plain title and text,
 * and posts the result.
 */
package com.dranebex.ui.utils.helpers

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap

import com.dranebex.core.providers.KusPushNotification
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R

import java.util.Calendar
import io.noties.markwon.Markwon

fun Application.createDranebexNotificationChannel() {
    // Create the NotificationChannel, but only on API 26+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationChannel = NotificationChannel(
            resources.getString(R.string.kus_channel_id),
            resources.getString(R.string.kus_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        )

        notificationChannel.apply {
            enableLights(true)
            lightColor = Color.BLUE
            enableVibration(true)
            // The pattern holds only the initial delay, with no on-duration entry after it.
            vibrationPattern = longArrayOf(0)
            description = resources.getString(R.string.kus_channel_description)
        }

        // Register the channel with the system
        getSystemService(NotificationManager::class.java)
            ?.createNotificationChannel(notificationChannel)
    }
}

fun NotificationManager.sendDranebexChatNotification(
    pushNotification: KusPushNotification,
    applicationContext: Context,
    builder: TaskStackBuilder?,
) {
    // The same text in the same conversation gives the same id, so a repeated push replaces the
    // shown notification instead of adding another.
    val pushNotificationId =
        (pushNotification.displayText + "-" + pushNotification.conversationId).hashCode()
    val bundle = Bundle().apply {
        putString("openConversationWithId", pushNotification.conversationId)
        putString("openNewConversationWithDefaultMessage", null)
        putBoolean("show_chat", true)
        putBoolean("from_push_notification", true)
        putInt("pushNotificationId", pushNotificationId)
    }
    val fullScreenIntent = Intent().apply {
        setClassName(
            applicationContext,
            applicationContext.resources.getString(R.string.kus_notification_activity)
        )
        putExtras(bundle)
    }
    // With a builder the back stack includes the target's parents; without one a bare activity
    // intent is used. The notification id is the request code, so each notification keeps its own
    // PendingIntent and only a repeat of the same push replaces its extras.
    val intent: PendingIntent? = builder?.run {
        addNextIntentWithParentStack(fullScreenIntent)
        getPendingIntent(pushNotificationId, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    } ?: PendingIntent.getActivity(
        applicationContext,
        pushNotificationId,
        fullScreenIntent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    val messageTimeStamp = Calendar.getInstance().timeInMillis
    // A failed icon lookup yields null. That leaves the large icon unset and turns off the
    // messaging style further down.
    val drawable = try {
        applicationContext.packageManager.getApplicationIcon(
            applicationContext.packageName
        )
    } catch (e: PackageManager.NameNotFoundException) {
        KusLog.kusLogDebug("Error getting app icon from package manager")
        null
    }
    val icon = drawable?.toBitmap()
    // With no title, the fallback is the app label, a space, and the chat string. If the label
    // lookup fails, the name is empty and the title starts with a space.
    val title = if (pushNotification.title.isNullOrEmpty()) {
        val appName = try {
            val appInformation = applicationContext.packageManager.getApplicationInfo(
                applicationContext.applicationInfo.packageName, 0
            )
            applicationContext.packageManager.getApplicationLabel(appInformation) as String
        } catch (e: PackageManager.NameNotFoundException) {
            KusLog.kusLogDebug("Error getting app name from package manager")
            ""
        }
        appName + " " + applicationContext.getString(R.string.kus_chat)
    } else {
        pushNotification.title
    }

    // The messaging style is built only when an icon exists. The sender Person carries the title
    // and icon, and the message is stamped with the current time.
    val style = icon?.let {
        val person = Person.Builder()
            .setName(title)
            .setIcon(IconCompat.createWithBitmap(it))
            .build()

        val message = NotificationCompat.MessagingStyle.Message(
            Markwon.create(applicationContext).toMarkdown(pushNotification.displayText.trim()),
            messageTimeStamp,
            person
        )

        NotificationCompat.MessagingStyle(person).addMessage(message)
    }

    val notificationBuilder = NotificationCompat.Builder(applicationContext, applicationContext.resources.getString(R.string.kus_channel_id))
        .setSmallIcon(R.drawable.ic_kus_chat_notification)
        .setLargeIcon(icon)
        .setContentIntent(intent)
        .setAutoCancel(true)
        .apply {
            // The fallback title from above is used only inside the style. On this path a content
            // title is set only when the push itself carries one.
            if (style != null) {
                setStyle(style)
            } else {
                pushNotification.title?.run {
                    setContentTitle(
                        Markwon.create(applicationContext).toMarkdown(this.trim())
                    )
                }
                setContentText(
                    Markwon.create(applicationContext).toMarkdown(pushNotification.displayText.trim())
                )
            }
        }
    // Any failure while posting is logged and swallowed, so the caller never sees an exception
    // from notify.
    try {
        notify(pushNotificationId, notificationBuilder.build())
    } catch (e: Exception) {
        KusLog.kusLogInfo("Error showing push notification", e)
    }
}
