/*
 * Carries the text of a push notification for one conversation, with an optional title and user.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.chat.KusUser

data class KusPushNotification(
    val conversationId: String,
    val title: String?,
    val displayText: String,
    val user: KusUser?
)
