package com.dranebex.core.network.services

import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.models.consumer.message_actions.PNMessageAction

/**
 * Marks a particular PubNub message as delivered
 * @param messageTimeToken [Long] - message timetoken
 */
internal suspend fun KusPubnubService.markAsDelivered(messageTimeToken: Long, channelName: String) {
    try {
        // Errors are only logged, so the caller is never told whether delivery was recorded.
        val messageAction = PNMessageAction("delivery", "success", messageTimeToken)
        await(_pubnubMeta.addMessageAction(channelName, messageAction))
    } catch (e: Exception) {
        KusLog.kusLogError("Error while marking message as delivered in pubnub", e)
    }
}
