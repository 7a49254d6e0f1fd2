package com.dranebex.core.repository.chat

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusUser

/**
 * Only agent-sent messages with a sender id get a user lookup; a failed lookup yields null rather
 * than an error.
 */
internal suspend fun KusChatMessageRepositoryImpl.getSentByUserBody(
    chatMessage: KusChatMessage
): KusUser? {
    return chatMessage.sentById?.takeIf {
        chatMessage.direction == KusChatMessageDirection.AGENT
    }?.let {
        userRepository.getUser(it).dataOrNull
    }
}
