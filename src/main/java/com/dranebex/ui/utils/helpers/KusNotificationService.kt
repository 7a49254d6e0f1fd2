/*
 * Builds a KusPushNotification from a Firebase push, a chat message or a satisfaction prompt, and
 * passes each to the NotificationManager extension sendDranebexChatNotification through notify.
 * Every path needs a conversation id. A push without one returns false and leaves the push to the
 * caller. A chat message without one is dropped.
 */
package com.dranebex.ui.utils.helpers

import android.app.NotificationManager
import android.app.TaskStackBuilder
import android.content.Context
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusPushNotification
import com.google.firebase.messaging.RemoteMessage

/**
 * Shows chat messages as notifications: pushes from the chat backend, and messages that arrive
 * while their conversation is not on screen.
 */
internal object KusNotificationService {

    /**
     * Shows the push if it comes from the chat backend, that is if it names a conversation.
     * @return whether it did
     */
    fun onMessageReceived(remoteMessage: RemoteMessage, context: Context): Boolean {
        val data = remoteMessage.data
        // A push with only a title and body, and no conversationId key, returns false and shows
        // nothing.
        val conversationId = data[KEY_CONVERSATION_ID] ?: return false
        // Data fields win over the push's notification block; when neither has a body the text is
        // empty, while a missing title stays null.
        notify(
            context,
            KusPushNotification(
                conversationId = conversationId,
                title = data[KEY_TITLE] ?: remoteMessage.notification?.title,
                displayText = data[KEY_BODY] ?: remoteMessage.notification?.body.orEmpty(),
                user = null
            )
        )
        return true
    }

    fun showInAppNotification(chatMessage: KusChatMessage, context: Context) {
        val conversationId = chatMessage.conversationId ?: return
        notify(
            context,
            KusPushNotification(
                conversationId = conversationId,
                title = chatMessage.sentByUser?.displayName,
                displayText = chatMessage.body.orEmpty(),
                user = chatMessage.sentByUser
            )
        )
    }

    fun showSatisfactionNotification(
        conversationId: String,
        sentUser: KusUser?,
        satisfaction: KusSatisfaction,
        context: Context
    ) {
        // With no form or no rating prompt the text is empty, and a null user leaves the title
        // null.
        notify(
            context,
            KusPushNotification(
                conversationId = conversationId,
                title = sentUser?.displayName,
                displayText = satisfaction.csatForm?.ratingPrompt.orEmpty(),
                user = sentUser
            )
        )
    }

    private fun notify(context: Context, pushNotification: KusPushNotification) {
        // When the system gives no NotificationManager, nothing is shown; the application context
        // is used both for the send and for the task stack.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.sendDranebexChatNotification(
            pushNotification,
            context.applicationContext,
            TaskStackBuilder.create(context.applicationContext)
        )
    }

    private const val KEY_CONVERSATION_ID = "conversationId"
    private const val KEY_TITLE = "title"
    private const val KEY_BODY = "body"
}
