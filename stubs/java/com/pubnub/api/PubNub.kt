// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin), which is not served here. Only the
// members the chat SDK and the chat backend stand-in call. Clients with the same subscribe key share
// an in-process network: a published message is kept in its channel's history and delivered to every
// client subscribed to the channel, directly or through a channel group.
package com.pubnub.api

import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.channel_group.PNChannelGroupsAllChannelsResult
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import com.pubnub.api.models.consumer.history.PNHistoryItemResult
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

data class UserId(val value: String)

class PNConfiguration(val userId: UserId) {
    var publishKey: String = ""
    var subscribeKey: String = ""
}

/**
 * A request; sync() runs it and returns its result.
 */
class Endpoint<Output>(private val call: () -> Output) {
    fun sync(): Output = call()
}

class PubNub(val configuration: PNConfiguration) {

    private val listeners = mutableListOf<SubscribeCallback>()
    private val channels = mutableSetOf<String>()
    private val channelGroups = mutableSetOf<String>()
    private val network = Network.of(configuration.subscribeKey)
    var token: String? = null
        private set

    fun setToken(token: String?) {
        this.token = token
    }

    fun addListener(listener: SubscribeCallback) {
        synchronized(listeners) { listeners.add(listener) }
    }

    /**
     * No status event reaches listeners on subscribe, unlike PubNub, which reports the connection
     * to them.
     */
    fun subscribe(channels: List<String> = emptyList(), channelGroups: List<String> = emptyList()) {
        synchronized(this) {
            this.channels.addAll(channels)
            this.channelGroups.addAll(channelGroups)
        }
        network.clients.add(this)
    }

    fun unsubscribe(channels: List<String> = emptyList(), channelGroups: List<String> = emptyList()) {
        synchronized(this) {
            this.channels.removeAll(channels.toSet())
            this.channelGroups.removeAll(channelGroups.toSet())
        }
    }

    fun unsubscribeAll() {
        synchronized(this) {
            channels.clear()
            channelGroups.clear()
        }
        network.clients.remove(this)
    }

    /**
     * The publish key is never checked, while PubNub fails a publish without one; subscribers get
     * the message object itself, where PubNub hands them a JsonElement.
     */
    fun publish(channel: String, message: Any): Endpoint<PNPublishResult> = Endpoint {
        val entry = network.store(channel, message, configuration.userId.value)
        network.deliver(channel) { client, listener ->
            listener.message(client, PNMessageResult(channel, message, entry.timetoken, entry.publisher))
        }
        PNPublishResult(entry.timetoken)
    }

    /**
     * Signals reach the subscribers but are not kept in the history.
     */
    fun signal(channel: String, message: Any): Endpoint<PNPublishResult> = Endpoint {
        val timetoken = network.nextTimetoken()
        network.deliver(channel) { client, listener ->
            listener.signal(client, PNSignalResult(channel, message, timetoken, configuration.userId.value))
        }
        PNPublishResult(timetoken)
    }

    /**
     * The newest count messages older than start (all when start is null), oldest first.
     */
    fun history(
        channel: String,
        start: Long? = null,
        count: Int = 100,
        includeTimetoken: Boolean = false
    ): Endpoint<PNHistoryResult> = Endpoint {
        val entries = network.history(channel).filter { start == null || it.timetoken < start }.takeLast(count)
        PNHistoryResult(
            entries.map { PNHistoryItemResult(it.message, if (includeTimetoken) it.timetoken else null) },
            entries.firstOrNull()?.timetoken ?: 0L,
            entries.lastOrNull()?.timetoken ?: 0L
        )
    }

    /**
     * The newest 25 messages of each channel, oldest first.
     */
    fun fetchMessages(channels: List<String>, includeMessageActions: Boolean = false): Endpoint<PNFetchMessagesResult> = Endpoint {
        // Always 25 per channel, while PubNub returns up to 100 when a single channel is fetched
        // without actions.
        PNFetchMessagesResult(channels.associateWith { channel ->
            network.history(channel).takeLast(25).map { entry ->
                PNFetchMessageItem(entry.publisher, entry.message, entry.timetoken, if (includeMessageActions) entry.actions() else null)
            }
        })
    }

    /**
     * Subscribers get no message action event, unlike PubNub, which sends one to the channel's
     * listeners.
     */
    fun addMessageAction(channel: String, messageAction: PNMessageAction): Endpoint<PNMessageAction> = Endpoint {
        val entry = network.history(channel).firstOrNull { it.timetoken == messageAction.messageTimetoken }
            ?: throw IllegalStateException("No message with timetoken ${messageAction.messageTimetoken} in $channel")
        messageAction.uuid = configuration.userId.value
        messageAction.actionTimetoken = network.nextTimetoken()
        synchronized(entry.actionList) { entry.actionList.add(messageAction) }
        messageAction
    }

    fun addChannelsToChannelGroup(channels: List<String>, channelGroup: String): Endpoint<Unit> = Endpoint {
        network.group(channelGroup).addAll(channels)
    }

    fun listChannelsForChannelGroup(channelGroup: String): Endpoint<PNChannelGroupsAllChannelsResult> = Endpoint {
        PNChannelGroupsAllChannelsResult(synchronized(network.group(channelGroup)) { network.group(channelGroup).toList() })
    }

    /**
     * Only recorded: no push is ever sent here, while PubNub delivers published push payloads to
     * registered devices.
     */
    fun addPushNotificationsOnChannels(pushType: PNPushType, channels: List<String>, deviceId: String): Endpoint<Unit> =
        Endpoint { network.pushChannels(pushType, deviceId).addAll(channels) }

    fun removeAllPushNotificationsFromDeviceWithPushToken(pushType: PNPushType, deviceId: String): Endpoint<Unit> =
        Endpoint { network.pushChannels(pushType, deviceId).clear() }

    private fun listens(channel: String): Boolean = synchronized(this) {
        channel in channels || channelGroups.any { channel in network.group(it) }
    }

    private class Entry(val message: Any, val timetoken: Long, val publisher: String) {
        val actionList = mutableListOf<PNMessageAction>()

        fun actions(): Map<String, Map<String, List<PNFetchMessageItem.Action>>> = synchronized(actionList) {
            actionList.groupBy { it.type }.mapValues { (_, byType) ->
                byType.groupBy { it.value }.mapValues { (_, actions) ->
                    actions.map { PNFetchMessageItem.Action(it.uuid.orEmpty(), it.actionTimetoken ?: 0L) }
                }
            }
        }
    }

    /**
     * The state shared by the clients of one subscribe key.
     */
    private class Network {
        val clients: MutableSet<PubNub> = Collections.synchronizedSet(mutableSetOf())
        private val histories = mutableMapOf<String, MutableList<Entry>>()
        private val groups = mutableMapOf<String, MutableSet<String>>()
        private val push = mutableMapOf<String, MutableSet<String>>()
        private val clock = AtomicLong()

        // Timetokens count 100-nanosecond steps, as PubNub's do, and never repeat.
        fun nextTimetoken(): Long = clock.updateAndGet { maxOf(it + 1, System.currentTimeMillis() * 10_000) }

        fun store(channel: String, message: Any, publisher: String): Entry = synchronized(histories) {
            Entry(message, nextTimetoken(), publisher).also { histories.getOrPut(channel) { mutableListOf() }.add(it) }
        }

        fun history(channel: String): List<Entry> = synchronized(histories) { histories[channel].orEmpty().toList() }

        fun group(name: String): MutableSet<String> = synchronized(groups) {
            groups.getOrPut(name) { Collections.synchronizedSet(mutableSetOf()) }
        }

        fun pushChannels(pushType: PNPushType, deviceId: String): MutableSet<String> =
            synchronized(push) { push.getOrPut("$pushType:$deviceId") { Collections.synchronizedSet(mutableSetOf()) } }

        /**
         * Delivery runs on one thread shared by all networks, in publish order, as PubNub delivers
         * from its subscribe loop.
         */
        fun deliver(channel: String, event: (PubNub, SubscribeCallback) -> Unit) {
            val targets = synchronized(clients) { clients.filter { it.listens(channel) } }
            dispatcher.execute {
                targets.forEach { client ->
                    synchronized(client.listeners) { client.listeners.toList() }.forEach { event(client, it) }
                }
            }
        }

        companion object {
            private val networks = mutableMapOf<String, Network>()
            private val dispatcher = Executors.newSingleThreadExecutor { Thread(it, "pubnub-stand-in").apply { isDaemon = true } }

            fun of(subscribeKey: String): Network = synchronized(networks) { networks.getOrPut(subscribeKey) { Network() } }
        }
    }
}
