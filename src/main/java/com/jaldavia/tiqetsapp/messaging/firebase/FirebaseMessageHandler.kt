/*
 * Turns each incoming Firebase push into either a system notification or an in-app callback.
 * handle records the message type in analytics. It then sends messages that have a notification
 * payload to handleNotification and data-only messages to handleData. A data message of type
 * ORDER_FINALIZED also queues a trips refresh on the main thread. It can be given to the
 * foreground activity, if that activity is a BasketFinalizedListener, instead of being shown. Both
 * display paths end in showMessage, which builds the notification with an optional circular image
 * and a broadcast PendingIntent that carries type and url.
 */
package com.jaldavia.tiqetsapp.messaging.firebase

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.getSystemService
import com.google.firebase.messaging.RemoteMessage
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.view.CircleTransform
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.messaging.NotificationFactory
import com.jaldavia.tiqetsapp.messaging.listener.BasketFinalizedListener
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.util.app.ActivityTracker
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

internal class FirebaseMessageHandler(
    private val context: Context,
    private val tripsRepository: TripsRepository,
    private val imageLoader: ImageLoader,
    private val activityTracker: ActivityTracker,
    private val analytics: Analytics,
    private val crashlyticsLogger: CrashlyticsLogger,
) {
    /**
     * Keys read from the push data map, the one type that gets special handling, and the analytics
     * label used when the type is absent.
     */
    companion object {
        private const val DATA_KEY_URL = "url"
        private const val DATA_KEY_TYPE = "type"
        private const val DATA_KEY_TITLE = "title"
        private const val DATA_KEY_BODY = "body"
        private const val DATA_KEY_IMAGE_URL = "image_url"
        private const val DATA_KEY_BASKET_UUID = "basket_uuid"

        private const val MESSAGE_TYPE_ORDER_FINALIZED = "ORDER_FINALIZED"

        private const val UNKNOWN_TYPE = "Unknown - Firebase"
    }

    /**
     * Runs only for messages without a notification payload, so title, body and image come from
     * the data map here.
     */
    private fun handleData(
        remoteMessage: RemoteMessage,
        type: String?,
        url: String?,
    ) {
        val data = remoteMessage.data
        // An empty map means the push has neither payload, so it is reported to Crashlytics and
        // nothing is shown.
        if (data.isEmpty()) {
            val message = "No data or notification payload. ID: ${remoteMessage.messageId}"
            logError(message)
            crashlyticsLogger.logException(IllegalArgumentException(message))
            return
        }
        logDebug("Message data payload: $data")

        // The trips refresh is queued before the basket check, so it happens whether or not the
        // in-app callback takes over the message.
        if (type == MESSAGE_TYPE_ORDER_FINALIZED) {
            AndroidSchedulers.mainThread().scheduleDirect(::fetchTripsAfterData)

            // True means a foreground listener accepted the basket and no notification is posted;
            // false falls through to the normal notification.
            if (handleBasket(data)) {
                return
            }
        }
        showMessage(
            messageId = remoteMessage.messageId,
            type = type,
            title = data[DATA_KEY_TITLE],
            body = data[DATA_KEY_BODY],
            url = url,
            imageUrl = data[DATA_KEY_IMAGE_URL],
        )
    }

    private fun fetchTripsAfterData() {
        tripsRepository.fetch()
    }

    /**
     * Each early return gives false: no basket_uuid, no foreground activity, or an activity that
     * is not a listener. canHandleBasket runs on the calling thread, and only the callback is
     * queued on the main thread.
     */
    private fun handleBasket(data: Map<String, String>): Boolean {
        val basketUuid = data[DATA_KEY_BASKET_UUID] ?: return false
        val activity = activityTracker.foregroundActivity ?: return false
        val basketFinalizedListener = activity as? BasketFinalizedListener ?: return false
        return if (basketFinalizedListener.canHandleBasket(basketUuid)) {
            // The callback runs later on the main thread, so notifyBasketFinalized checks the
            // activity again before calling it.
            AndroidSchedulers.mainThread().scheduleDirect {
                notifyBasketFinalized(activity, basketFinalizedListener, basketUuid)
            }
            true
        } else {
            false
        }
    }

    /**
     * If the activity finished in the meantime the callback is dropped, and because handleBasket
     * already returned true no notification is shown either.
     */
    private fun notifyBasketFinalized(activity: Activity, basketFinalizedListener: BasketFinalizedListener, basketUuid: String) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            basketFinalizedListener.onBasketFinalizedNotification(basketUuid)
        }
    }

    private fun handleNotification(
        remoteMessage: RemoteMessage,
        firebaseNotification: RemoteMessage.Notification,
        type: String?,
        url: String?,
    ) {
        logDebug("Message notification body: ${firebaseNotification.body}")
        // A url from the data map takes precedence over the notification's own link.
        showMessage(
            messageId = remoteMessage.messageId,
            type = type,
            title = firebaseNotification.title,
            body = firebaseNotification.body,
            url = url ?: firebaseNotification.link?.toString(),
            imageUrl = firebaseNotification.imageUrl?.toString(),
        )
    }

    private fun showMessage(
        messageId: String?,
        type: String?,
        title: String?,
        body: String?,
        url: String?,
        imageUrl: String?,
    ) {
        // Both paths require title and body; a message missing either one is logged to Crashlytics
        // and dropped.
        if (title == null || body == null) {
            val message = "Invalid notification, missing title or body. ID: $messageId"
            logError(message)
            crashlyticsLogger.logException(IllegalArgumentException(message))
            return
        }
        var bitmap: Bitmap? = null
        // The image is fetched on the calling thread before posting; a failure is only logged and
        // the notification is shown without a picture.
        if (imageUrl != null) {
            try {
                logDebug("Loading bitmap before showing notification: $title")
                bitmap = imageLoader.get(imageUrl, CircleTransform())
            } catch (e: Exception) {
                logError("Could not load bitmap for notification: $imageUrl", e)
            }
        }
        // The body's hash is used as the notification id. It is also the request code, so each
        // notification gets its own one-shot intent, sent only once.
        val notificationId = body.hashCode()
        // FLAG_UPDATE_CURRENT means two pushes with the same body share one PendingIntent and take
        // the newer type and url. The second notification also replaces the first in the tray.
        val contentIntent = PendingIntent.getBroadcast(
            context, notificationId, FirebaseNotificationActionReceiver.newIntent(context, type, url),
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationFactory(context).createNotificationWithPendingIntent(
            title,
            body,
            contentIntent,
            bitmap,
            NotificationFactory.NotificationChannel.CHANNEL_MAIN,
        )
        // If the NotificationManager service is unavailable, the safe call skips posting without
        // any log.
        context.getSystemService<NotificationManager>()?.notify(notificationId, notification)
    }

    /**
     * Takes a RemoteMessage and displays it as a notification if the content of the push is a
     * valid notification.
     */
    fun handle(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        // Absent keys give null here. A missing type is reported below, but the message is still
        // handled with a null type.
        val type = remoteMessage.data.getOrDefault(DATA_KEY_TYPE, null)
        val url = remoteMessage.data.getOrDefault(DATA_KEY_URL, null)

        if (type != null) {
            analytics.onNotificationReceive(type)
        } else {
            analytics.onNotificationReceive(UNKNOWN_TYPE)
            val message = "No type field in message data payload. ID: ${remoteMessage.messageId}"
            logError(message)
            crashlyticsLogger.logException(IllegalArgumentException(message))
        }

        // A notification payload wins over data, so basket handling and the trips refresh happen
        // only for data-only messages.
        if (notification != null) {
            handleNotification(remoteMessage, notification, type, url)
        } else {
            handleData(remoteMessage, type, url)
        }
    }
}
