package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.utils.log.KusLog

/**
 * Mutates the given message in place and returns that same instance wrapped in a success result.
 */
internal suspend fun KusChatMessageRepositoryImpl.transformMessageBody(
    chatMessage: KusChatMessage,
    conversationId: String
): KusResult<KusChatMessage> {
    return try {
        chatMessage.apply {
            sentByUser = getSentByUser(chatMessage)

            // Attachments whose details cannot be fetched are dropped instead of failing the whole
            // message.
            attachments = attachmentIds?.mapNotNull {
                fetchAttachmentDetails(this.id, it)
            }

            // Stamps the conversation id on the message.
            this.conversationId = conversationId
        }.let {
            KusResult.Success(it)
        }
    } catch (e: Exception) {
        "Error while fetching other details for chat message".let {
            KusLog.kusLogError(it, e)
            KusResult.Error(e)
        }
    }
}
