package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.utils.log.KusLog

internal suspend fun KusConversationRepositoryImpl.submitSatisfactionForm(
    conversationSatisfactionId: String,
    response: KusSatisfactionNetworkPostBody
): KusResult<KusSatisfaction> {
    return try {
        KusLog.kusLogDebug("Submitting csat for conversationSatisfactionId $conversationSatisfactionId and response $response")
        val satisfaction =
            service.submitSatisfactionForm(conversationSatisfactionId, response)

        // A missing conversation id becomes blank, which makes getConversation return an error
        // without a network call.
        when (val conversation = getConversation(satisfaction.conversationId ?: "")) {
            is KusResult.Success -> {
                // The rating is added only on the channel whose type matches the conversation
                // channel type; without one, the call fails even though the form was already
                // submitted.
                val channelName = conversation.data.channelInfo.data.channels.find {
                    it.type == KusChannelType.CONVERSATION.value
                }?.name
                    ?: return KusResult.Error(
                        KusApplicationException("Error while submitSatisfactionForm. Channel name not found in pubnub")
                    )

                pubnubService.addSatisfactionRating(satisfaction, channelName)
            }

            is KusResult.Error -> {}
        }

        KusResult.Success(satisfaction)
    } catch (e: Exception) {
        KusLog.kusLogError("Error while calling submitSatisfactionForm", e)
        KusResult.Error(e)
    }
}
