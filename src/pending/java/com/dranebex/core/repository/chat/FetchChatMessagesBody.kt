package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.utils.log.KusLog

/**
 * Loads the conversation, finds its conversation-type channel, then reads that channel's history
 * from the given start token onward, returning the messages sorted.
 */
internal suspend fun KusChatMessageRepositoryImpl.fetchChatMessagesBody(
    conversationId: String,
    startTimeToken: Long?
): KusResult<List<Any>> {
    return try {
        KusLog.kusLogDebug("Fetching Chat Messages for conversation id $conversationId")
        val conversationResponse = conversationRepository.getConversation(conversationId)

        // Any non-success result, error or otherwise, is reported as a missing conversation.
        if (conversationResponse !is KusResult.Success) {
            "Error while fetching chat messages. Conversation with id $conversationId not found".let {
                KusLog.kusLogError(it)
                KusResult.Error(KusApplicationException(it))
            }
        } else {
            // Only the first channel whose type matches the conversation channel type is used;
            // without one the call returns an error before any history request.
            val channelName = conversationResponse.data.channelInfo.data.channels
                .firstOrNull { it.type == KusChannelType.CONVERSATION.value }?.name
                ?: return KusResult.Error(KusApplicationException("Error while fetching chat messages. Channel name not found in pubnub"))

            val historyResponse = pubnubService.getChatHistory(channelName, startTimeToken)
            if (historyResponse !is KusResult.Success) {
                // A failed history result is passed back unchanged so the caller sees the original
                // error.
                historyResponse
            } else {
                sortAndReturnMessages(historyResponse.data, conversationId)
            }
        }
    } catch (e: Exception) {
        "Error while fetching chat messages".let {
            KusLog.kusLogError(it, e)
            KusResult.Error(e)
        }
    }
}
