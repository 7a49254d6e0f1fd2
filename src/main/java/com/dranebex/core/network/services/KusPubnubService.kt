/*
 * Wraps the PubNub clients. The convo client subscribes to the customer's channel group and sends
 * typing signals. The meta client subscribes to the meta channel and handles history, channel
 * listing, presence and message actions. The clients are lateinit; isInitialised guards subscribe,
 * unsubscribe, presence and reset. Most other calls catch exceptions and turn them into logs,
 * empty results or KusResult.Error. Delivery, read receipts and survey ratings are stored as
 * message actions on a message's timetoken, and the read side looks for those same action types.
 */
package com.dranebex.core.network.services

import android.content.Context
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.models.pubnub.asChatMessage
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusPubnubRepository
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.Endpoint
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The customer's realtime channels. Conversation channels are named "<channel type>.<conversation
 * id>" and sit in the customer's channel group "<org id>.<customer id>"; the convo client listens to
 * that group, the meta client to the customer's meta channel.
 */
internal class KusPubnubService(
    internal val context: Context,
    private val moshi: Moshi,
    internal val trackingTokenRepository: KusTrackingTokenRepository,
    private val chatSettingRepository: KusChatSettingRepository,
    internal val pubnubRepository: KusPubnubRepository,
    internal val sharedPreferences: KusSharedPreferences,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusPubnubApi {

    /**
     * Each client must be assigned before use; reading one earlier throws
     * UninitializedPropertyAccessException, which is why several methods check isInitialised
     * first.
     */
    internal lateinit var _pubnubConvo: PubNub
    internal lateinit var _pubnubMeta: PubNub
    internal lateinit var _pushNotificationPubnub: PubNub

    /**
     * Volatile so that a value set on one thread is seen by calls on other threads, since these
     * methods run both on callers' threads and on ioDispatcher.
     */
    @Volatile
    internal var isInitialised = false
    /**
     * resetPubnub cancels this job so that a pending initialisation does not continue after a
     * reset.
     */
    internal var pubnubInitializationJob: Job? = null
    internal var _customerId: String? = null
    internal var _orgId: String? = null
    /**
     * This value becomes the PubNub user id when createPNConfiguration is called; changing it
     * later does not alter configurations already built.
     */
    internal var uuid: String = "system"

    /**
     * sync() blocks, so it runs on ioDispatcher; whatever it throws reaches the caller.
     */
    internal suspend fun <T> await(endpoint: Endpoint<T>): T = withContext(ioDispatcher) { endpoint.sync() }

    internal fun createPNConfiguration(keySet: KusChatSetting.PubNubKeySet) = PNConfiguration(UserId(uuid)).apply {
        publishKey = keySet.publishKey
        subscribeKey = keySet.subscribeKey
    }

    /**
     * With customer id c1, this is the push-notification type value, a dot, then c1; if the id is
     * unset, the text null takes its place.
     */
    internal fun pushChannelName() = "${KusChannelType.PUSH_NOTIFICATION.value}.$_customerId"

    private fun metaChannelName() = "${KusChannelType.META_CUSTOMER.value}.$_customerId"

    private fun channelGroupName() = "$_orgId.$_customerId"

    /**
     * Returns true as soon as the subscribe requests are issued, without waiting for PubNub to
     * confirm them.
     */
    internal fun subscribePubnub(chatSetting: KusChatSetting): Boolean {
        _pubnubConvo.subscribe(channelGroups = listOf(channelGroupName()))
        _pubnubMeta.subscribe(channels = listOf(metaChannelName()))
        return true
    }

    override suspend fun initAndSubscribe(): Boolean {
        // If there are no settings, or shouldInitialisePubnub says no, this returns false without
        // touching the clients.
        val chatSetting = chatSettingRepository.getChatSettings().dataOrNull ?: return false
        if (!shouldInitialisePubnub(chatSetting)) return false
        return initializePubnub(chatSetting)
    }

    override suspend fun checkOrSubscribe() {
        // Does nothing once initialised; the result of initAndSubscribe is not passed on.
        if (!isInitialised) initAndSubscribe()
    }

    override fun subscribeChannel(channelName: String) {
        // Before initialisation, the request is dropped, not queued.
        if (isInitialised) _pubnubConvo.subscribe(channels = listOf(channelName))
    }

    override fun unsubscribeChannel(channelName: String) {
        if (isInitialised) _pubnubConvo.unsubscribe(channels = listOf(channelName))
    }

    /**
     * Counts, per conversation, the agent messages newer than the customer's last read receipt.
     */
    override suspend fun fetchUnreadCountMap(): Map<String, Int> {
        return try {
            // If the channels cannot be listed, the result is an empty map rather than an error.
            val channels = fetchActiveChannelList().dataOrNull ?: return emptyMap()
            // getLastReadTimestamp handles its own errors by returning an empty map, so if it
            // fails, every agent message counts as unread.
            val readTimes = getLastReadTimestamp(channels)
            val messages = await(_pubnubMeta.fetchMessages(channels)).channels
            channels.mapNotNull { channel ->
                channelIdFromChannelName(channel)?.let { conversationId ->
                    conversationId to messages[channel].orEmpty().count {
                        // A channel with no read receipt uses 0, so all its agent messages count.
                        // With a read at 100 and agent messages at 90, 120 and 130, the count is
                        // 2.
                        it.timetoken > (readTimes[channel] ?: 0L) && it.asChatMessage()?.direction == KusChatMessageDirection.AGENT
                    }
                }
            }.toMap()
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching unread counts from pubnub", e)
            emptyMap()
        }
    }

    /**
     * The conversation channels in the customer's channel group.
     */
    override suspend fun fetchActiveChannelList(): KusResult<List<String>> = when (val all = fetchAllChannelList()) {
        is KusResult.Success -> KusResult.Success(all.data.filter { it.startsWith("${KusChannelType.CONVERSATION.value}.") })
        else -> all
    }

    override suspend fun fetchAllChannelList(): KusResult<List<String>> = try {
        KusResult.Success(await(_pubnubMeta.listChannelsForChannelGroup(channelGroupName())).channels)
    } catch (e: Exception) {
        KusLog.kusLogError("Error while fetching channel list from pubnub", e)
        KusResult.Error(e)
    }

    override suspend fun sendTypingStatus(typingStatus: KusTypingStatus, channelName: String): KusResult<Boolean> = try {
        // The status is serialized with Moshi and sent as a PubNub signal rather than as a
        // published message.
        await(_pubnubConvo.signal(channelName, moshi.adapter(KusTypingStatus::class.java).toJson(typingStatus)))
        KusResult.Success(true)
    } catch (e: Exception) {
        KusLog.kusLogError("Error while sending typing status on pubnub", e)
        KusResult.Error(e)
    }

    /**
     * Published on the customer's meta channel; failures are only logged.
     */
    override fun sendPresenceActivity(presenceEvent: KusPresenceEvent) {
        if (!isInitialised) return
        // A fresh scope is created for each call and is not tied to pubnubInitializationJob, so
        // resetPubnub does not cancel a publish already started.
        CoroutineScope(ioDispatcher).launch {
            try {
                await(_pubnubMeta.publish(metaChannelName(), moshi.adapter(KusPresenceEvent::class.java).toJson(presenceEvent)))
            } catch (e: Exception) {
                KusLog.kusLogError("Error while sending presence on pubnub", e)
            }
        }
    }

    override fun resetPubnub() {
        // The clients are unsubscribed only when initialised, since they may not be assigned yet;
        // clearing the flag lets the next checkOrSubscribe initialise again.
        pubnubInitializationJob?.cancel()
        if (isInitialised) {
            _pubnubConvo.unsubscribeAll()
            _pubnubMeta.unsubscribeAll()
        }
        isInitialised = false
    }

    override suspend fun addSatisfactionRating(satisfaction: KusSatisfaction, channelName: String) {
        try {
            // The rating is recorded as a "satisfaction" action whose value is the survey id,
            // attached at the survey message's timetoken.
            await(_pubnubMeta.addMessageAction(channelName, PNMessageAction("satisfaction", satisfaction.id, satisfaction.timetoken)))
        } catch (e: Exception) {
            KusLog.kusLogError("Error while adding satisfaction rating in pubnub", e)
        }
    }

    /**
     * Marks a particular PubNub message as delivered
     * @param messageTimeToken [Long] - message timetoken
     */
    override suspend fun markAsDelivered(messageTimeToken: Long, channelName: String) {
        try {
            // Errors are only logged, so the caller is never told whether delivery was recorded.
            val messageAction = PNMessageAction("delivery", "success", messageTimeToken)
            // fetchMessagesWithoutDeliveryAction treats any message with a "delivery" action as
            // delivered, so this call removes the message from that list.
            await(_pubnubMeta.addMessageAction(channelName, messageAction))
        } catch (e: Exception) {
            KusLog.kusLogError("Error while marking message as delivered in pubnub", e)
        }
    }

    /**
     * Adds a read receipt to the newest message of the channel.
     */
    override suspend fun storeReadReceipt(channelName: String): KusResult<Boolean> = try {
        // Only the newest message is fetched; an empty channel returns Success(false) and adds
        // nothing.
        val newest = await(_pubnubMeta.history(channelName, count = 1, includeTimetoken = true)).messages.lastOrNull()?.timetoken
        if (newest == null) {
            KusResult.Success(false)
        } else {
            // getLastReadTimestamp looks for this "receipt" and "read" action to find where
            // reading stopped.
            await(_pubnubMeta.addMessageAction(channelName, PNMessageAction("receipt", "read", newest)))
            KusResult.Success(true)
        }
    } catch (e: Exception) {
        KusLog.kusLogError("Error while storing read receipt in pubnub", e)
        KusResult.Error(e)
    }

    /**
     * Without a stored device token, there is nothing to deregister and Success(false) is
     * returned.
     */
    override suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean> =
        sharedPreferences.currentDeviceToken?.let { deregisterDeviceToken(it) } ?: KusResult.Success(false)

    override suspend fun registerDeviceToken(deviceToken: String): KusResult<Boolean> = registerDeviceTokenOnPubnub(deviceToken)

    /**
     * Takes the text after the first dot: "conv.abc" gives "abc" and "conv.a.b" gives "a.b", while
     * "conv." or a name without a dot gives null.
     */
    override fun channelIdFromChannelName(channelName: String): String? = channelName.substringAfter('.', "").ifEmpty { null }

    override suspend fun getChatHistory(channelName: String, startTimeToken: Long?): KusResult<List<Any>> =
        fetchChatHistory(startTimeToken, channelName)

    /**
     * The agent messages of the channel that carry no delivery action yet.
     */
    override suspend fun fetchMessagesWithoutDeliveryAction(channelName: String): Pair<String, List<KusChatMessage>> {
        // includeMessageActions fills each item's actions map, and a channel absent from the
        // response gives an empty list; errors are not caught here and reach the caller.
        val items = await(_pubnubMeta.fetchMessages(listOf(channelName), includeMessageActions = true)).channels[channelName].orEmpty()
        val messages = items.filter { it.actions?.get("delivery") == null }
            .mapNotNull { it.asChatMessage() }
            .filter { it.direction == KusChatMessageDirection.AGENT }
        // If no id can be parsed, the whole channel name is used as the key.
        return Pair(channelIdFromChannelName(channelName) ?: channelName, messages)
    }

    override suspend fun getLastReadTimestamp(channelNames: List<String>): Map<String, Long> = try {
        // For each channel, this takes the newest timetoken among messages with a read receipt;
        // channels without one are left out of the map.
        await(_pubnubMeta.fetchMessages(channelNames, includeMessageActions = true)).channels.mapNotNull { (channel, items) ->
            items.filter { it.actions?.get("receipt")?.get("read") != null }.maxOfOrNull { it.timetoken }?.let { channel to it }
        }.toMap()
    } catch (e: Exception) {
        // Any failure gives an empty map, which callers cannot tell apart from having no receipts
        // at all.
        KusLog.kusLogError("Error while reading last read timestamps from pubnub", e)
        emptyMap()
    }
}
