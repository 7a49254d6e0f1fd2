package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusConversationClosedException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.utils.log.KusLog

import retrofit2.HttpException

/**
 * Posts a message with optional attachments and payload, then fills in sender and attachment
 * details for the returned message.
 */
internal suspend fun KusChatMessageRepositoryImpl.sendMessageWithAttachmentBody(
    message: String?,
    attachments: List<KusChatAttachment>?,
    payload: String?,
    lastDeflectionData: KusKbLastDeflectionData?,
    conversationId: String,
    initialMessages: List<String>?,
): KusResult<KusChatMessage> {
    return try {
        // A blank text message is allowed only when at least one attachment is present; with
        // neither, the call fails before any request.
        if (message.isNullOrBlank()
            && attachments.isNullOrEmpty()
        ) {
            throw KusApplicationException("Error sending chat message. Message and Attachment are both null")
        }

        postMessage(
            message = message,
            payload = payload,
            lastDeflectionData = lastDeflectionData,
            attachmentIds = attachments?.map { it.id }?.toMutableList(),
            conversationId = conversationId,
            initialMessages = initialMessages
        ).let { transformMessage(conversationId, it) }
    } catch (httpException: HttpException) {
        // HTTP 423 is mapped to a conversation-closed error so callers can tell it apart from
        // other send failures.
        if (httpException.code() == 423) {
            "Error while posting message, conversation is already closed".let {
                KusLog.kusLogError(it, httpException)
                KusResult.Error(KusConversationClosedException(it))
            }
        } else {
            "Error while sending message".let {
                KusLog.kusLogError(it, httpException)
                KusResult.Error(httpException)
            }
        }
    } catch (e: Exception) {
        "Error while sending message".let {
            KusLog.kusLogError(it, e)
            KusResult.Error(e)
        }
    }
}
