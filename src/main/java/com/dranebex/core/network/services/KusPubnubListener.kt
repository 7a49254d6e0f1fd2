/*
 * Handles PubNub subscribe callbacks by moving the work onto coroutines. message() passes each
 * published event to onEvent, which drops events from another brand and picks a branch by event
 * type. Each branch calls the repositories before the listener manager. signal() forwards typing
 * indicators. All coroutines share one scope with a SupervisorJob, so a failing event does not
 * cancel later ones, but events can run concurrently and finish out of order.
 */
package com.dranebex.core.network.services

import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.models.chat.AttachmentPreview
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.TextPreview
import com.dranebex.core.models.pubnub.KusPubnubMessageEventType
import com.dranebex.core.models.pubnub.asChatMessage
import com.dranebex.core.models.pubnub.asConversation
import com.dranebex.core.models.pubnub.asKusConversationMergeData
import com.dranebex.core.models.pubnub.asSatisfaction
import com.dranebex.core.models.pubnub.asSessionUpdateEvent
import com.dranebex.core.models.pubnub.asTypingStatus
import com.dranebex.core.models.pubnub.getMessageBrandId
import com.dranebex.core.models.pubnub.getMessageEvent
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusUserRepository
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Turns the events arriving on the customer's channels into repository updates and chat listener
 * calls.
 */
internal class KusPubnubListener(
    private val chatSettingRepository: KusChatSettingRepository,
    private val chatMessageRepository: KusChatMessageRepository,
    private val conversationRepository: KusConversationRepository,
    private val userRepository: KusUserRepository,
    private val trackingTokenRepository: KusTrackingTokenRepository,
    private val pubnubApi: KusPubnubApi,
    private val listenerManager: KusListenerManagerImpl,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : SubscribeCallback() {

    /**
     * The SupervisorJob keeps one failed child from cancelling the scope; the dispatcher decides
     * how many events run at once.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
        // Any exception from onEvent is caught and logged here, so a bad payload ends only its own
        // coroutine.
        scope.launch {
            try {
                onEvent(pnMessageResult)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while handling pubnub message", e)
            }
        }
    }

    /**
     * Signals carry typing status; only agents' typing is passed on.
     */
    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
        // A channel name with no dot, or nothing after the dot, gives no conversation id and the
        // signal is dropped; so is a signal without a publisher.
        val conversationId = pubnubApi.channelIdFromChannelName(pnSignalResult.channel) ?: return
        val userId = pnSignalResult.publisher ?: return
        val status = pnSignalResult.asTypingStatus()
        // A null status, or any status outside these three, is ignored.
        if (status !in listOf(
                KusTypingStatus.USER_TYPING_STARTED,
                KusTypingStatus.USER_AI_ASSISTANT_TYPING_STARTED,
                KusTypingStatus.USER_TYPING_ENDED
            )
        ) return
        scope.launch {
            // If the user lookup fails, the indicator is still sent, with a null user.
            val user = userRepository.getUser(userId).dataOrNull
            listenerManager.onAgentIsTyping(conversationId, KusTypingIndicator(conversationId, userId, user, status))
        }
    }

    private suspend fun onEvent(result: PNMessageResult) {
        KusLog.kusLogPubnub("Pubnub message on ${result.channel}")
        // Events of another brand are dropped unless the settings show all brands' history.
        val settings = chatSettingRepository.getChatSettings().dataOrNull
        val brandId = result.getMessageBrandId()
        // With no settings, or no brand id on the message, the event passes. With settings brand
        // b1, message brand b2 and all-brands history off, the event is dropped.
        if (settings != null && !settings.showAllBrandsConversationHistory() && brandId != null && brandId != settings.brandId()) return
        // The event's name is preferred over its eventType; if neither is present, the message is
        // ignored.
        val event = result.getMessageEvent()?.let { it.name ?: it.eventType } ?: return
        // This may be null; only the branches that need a channel id return early on it.
        val channelConversationId = pubnubApi.channelIdFromChannelName(result.channel)
        when (event) {
            KusPubnubMessageEventType.USER_MESSAGE_RECEIVED, KusPubnubMessageEventType.AGENT_MESSAGE_RECEIVED -> {
                val conversationId = channelConversationId ?: return
                val message = result.asChatMessage() ?: return
                // Its user list is compared with the sender below to detect a newly joined agent;
                // if the lookup fails, no join event is sent.
                val conversation = conversationRepository.getConversation(conversationId).dataOrNull
                // If the message cannot be transformed, none of the listener calls below happen.
                val chatMessage = chatMessageRepository.transformMessage(conversationId, message).dataOrNull ?: return
                listenerManager.onChatMessageReceived(conversationId, chatMessage)
                listenerManager.onConversationLastMessageAtChanged(conversationId, chatMessage.createdAt)
                // A blank body, such as one with only spaces, shows an attachment preview instead
                // of text.
                listenerManager.onPreviewChanged(
                    conversationId,
                    if (chatMessage.body.isNullOrBlank()) AttachmentPreview(chatMessage.direction) else TextPreview(chatMessage.body)
                )
                if (chatMessage.direction == KusChatMessageDirection.AGENT) {
                    // An agent not yet among the conversation's users has just joined it.
                    chatMessage.sentByUser?.takeIf { agent -> conversation?.users?.none { it.id == agent.id } == true }
                        ?.let { listenerManager.onAgentJoined(conversationId, it) }
                    // Only agent messages raise the local unread count, and the listener receives
                    // the new total.
                    listenerManager.onUnreadCountChange(conversationId, conversationRepository.incrementUnreadCountInMap(conversationId))
                    chatMessageRepository.markAsDelivered(conversationId, listOf(chatMessage))
                }
            }
            // If asConversation gives null, nothing happens; otherwise the repository is updated
            // before listeners are told.
            KusPubnubMessageEventType.CONVERSATION_ENDED -> result.asConversation()?.let {
                conversationRepository.markConversationEnded(it)
                listenerManager.onConversationEnded(it)
            }
            KusPubnubMessageEventType.CONVERSATION_DELETED -> result.asConversation()?.let {
                conversationRepository.markConversationDeleted(it)
                listenerManager.onConversationDeleted(it)
            }
            KusPubnubMessageEventType.ASSISTANT_ENDED -> result.asConversation()?.let {
                conversationRepository.addOrReplace(it)
                listenerManager.onAssistantEnded(it)
            }
            // A lock removed from a conversation reopens it.
            KusPubnubMessageEventType.SESSION_UPDATE -> {
                val update = result.asSessionUpdateEvent() ?: return
                if (update.data?.changes?.attributes?.lockedAt?.op != "remove") return
                // The id in the update takes precedence over the channel's; if reopening fails,
                // listeners are not told.
                val conversationId = update.conversationId ?: channelConversationId ?: return
                conversationRepository.reopenConversation(conversationId).dataOrNull?.let { listenerManager.onConversationUnended(it) }
            }
            KusPubnubMessageEventType.CSAT -> result.asSatisfaction()?.let {
                // This return leaves onEvent entirely when neither the survey nor the channel
                // gives a conversation id.
                listenerManager.onSatisfactionEventReceived(it.conversationId ?: channelConversationId ?: return, it)
            }
            KusPubnubMessageEventType.CONVERSATION_MERGED -> {
                val relationships = result.asKusConversationMergeData()?.relationships ?: return
                // Both conversations are fetched from the server one after the other; if either id
                // is missing or either fetch fails, no merge is reported.
                val source = fetch(relationships.source?.data?.id) ?: return
                val target = fetch(relationships.target?.data?.id) ?: return
                listenerManager.onConversationMerged(source, target)
            }
            // Messages were read elsewhere: the server's counts replace the local ones.
            KusPubnubMessageEventType.UNREAD_TIMESTAMP -> {
                val conversationId = channelConversationId ?: return
                val counts = conversationRepository.fetchUnreadCount().dataOrNull ?: return
                // All counts are fetched, but only this conversation is reported; a conversation
                // missing from the map is reported as 0.
                listenerManager.onUnreadCountChange(conversationId, counts[conversationId] ?: 0)
            }
            KusPubnubMessageEventType.CUSTOMER_DELETED -> {
                // The tracking token is cleared before listeners learn that the customer is gone.
                trackingTokenRepository.clear()
                listenerManager.onCustomerDeleted()
            }
        }
    }

    /**
     * A null id returns null without a network call.
     */
    private suspend fun fetch(conversationId: String?): KusConversation? =
        conversationId?.let { conversationRepository.fetchConversation(it).dataOrNull }
}
