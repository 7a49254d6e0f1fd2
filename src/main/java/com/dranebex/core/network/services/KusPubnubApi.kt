/*
 * Declares the operations of the real-time messaging service used by chat. These cover
 * initializing and subscribing, channel subscription by name, unread counts, channel lists, typing
 * and presence signals, delivery and read receipts, satisfaction ratings, push-token registration
 * and message history. Most are suspend functions, and many report their outcome through
 * KusResult.
 */
package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.pubnub.KusPresenceEvent

internal interface KusPubnubApi {
    suspend fun initAndSubscribe(): Boolean
    fun subscribeChannel(channelName: String)
    fun unsubscribeChannel(channelName: String)
    suspend fun fetchUnreadCountMap(): Map<String, Int>
    suspend fun fetchActiveChannelList(): KusResult<List<String>>
    suspend fun fetchAllChannelList(): KusResult<List<String>>
    suspend fun sendTypingStatus(typingStatus: KusTypingStatus, channelName: String): KusResult<Boolean>
    fun sendPresenceActivity(presenceEvent: KusPresenceEvent)
    fun resetPubnub()
    suspend fun addSatisfactionRating(satisfaction: KusSatisfaction, channelName: String)
    suspend fun markAsDelivered(messageTimeToken: Long, channelName: String)
    suspend fun storeReadReceipt(channelName: String): KusResult<Boolean>
    suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean>
    suspend fun registerDeviceToken(deviceToken: String): KusResult<Boolean>
    fun channelIdFromChannelName(channelName: String): String?
    suspend fun getChatHistory(channelName: String, startTimeToken: Long? = null): KusResult<List<Any>>
    suspend fun checkOrSubscribe()
    suspend fun fetchMessagesWithoutDeliveryAction(channelName: String): Pair<String, List<KusChatMessage>>
    suspend fun getLastReadTimestamp(channelNames: List<String>): Map<String, Long>
}
