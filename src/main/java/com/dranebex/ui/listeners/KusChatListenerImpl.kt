/*
 * Receives chat events from the core chat provider and forwards them into the UI conversation and
 * message repositories, raising in-app notifications for some of them. Most handlers launch a
 * coroutine on a scope that runs on Dispatchers.Default under a SupervisorJob, so they return at
 * once and their repository work runs later, off the calling thread. Handlers that change a whole
 * conversation's state share addOrReplace, which stores the conversation and then refreshes the
 * open message view. Typing updates, customer deletion and customer merge instead run directly on
 * the calling thread.
 */
package com.dranebex.ui.listeners

import android.content.Context
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.utils.helpers.KusNotificationService
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The default scope is built on the default job, so cancelling that job cancels every coroutine
 * these handlers have launched.
 */
internal class KusChatListenerImpl(
    private val conversationRepository: KusUiConversationRepository,
    private val chatMessageRepository: KusUiChatMessageRepository,
    private val chatProvider: KusChatProvider,
    private val context: Context,
    private val job: CompletableJob = SupervisorJob(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + job)
) : KusChatListener {
    /**
     * Runs synchronously on the caller's thread, unlike most handlers here.
     */
    override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) {
        chatMessageRepository.updateAgentTyping(conversationId, typingIndicator)
    }

    override fun onAgentJoined(conversationId: String, agent: KusUser) {
        KusLog.kusLogDebug("onAgentUpdate $conversationId $agent")
        scope.launch {
            val result = conversationRepository.addAgent(conversationId, agent)
            // Only a Success carrying non-null data refreshes the message view; an error result or
            // null data is dropped without logging.
            if (result is KusResult.Success) {
                val conversation = result.data ?: return@launch
                chatMessageRepository.updateIfCurrentConversation(conversation)
            }
        }
    }

    override fun onAssistantEnded(conversation: KusConversation) {
        KusLog.kusLogDebug("onConversationUpdated $conversation")
        addOrReplace(conversation)
    }

    override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) {
        scope.launch {
            // Only messages sent by an agent are handled; any other direction is ignored entirely.
            if (chatMessage.direction != KusChatMessageDirection.AGENT) {
                return@launch
            }
            val hasUpdated = chatMessageRepository.addOrIgnoreChatMessage(conversationId, chatMessage)
            // A notification is considered only when the message repository reports false; a true
            // result suppresses it.
            if (!hasUpdated) {
                val sentUser = chatMessage.sentByUser
                if (sentUser != null) {
                    // A missing options object is treated as false, so no notification is shown.
                    val showInAppNotifications = Dranebex.dranebexOptions?.showInAppNotifications ?: false
                    if (showInAppNotifications) {
                        KusNotificationService.showInAppNotification(chatMessage, context)
                    }
                }
            }
        }
    }

    /**
     * Only logged; neither repository is touched for a new conversation.
     */
    override fun onConversationCreated(conversation: KusConversation) {
        KusLog.kusLogDebug("onConversationCreated $conversation")
    }

    override fun onConversationDeleted(conversation: KusConversation) {
        KusLog.kusLogDebug("onConversationDeleted $conversation")
        addOrReplace(conversation)
    }

    override fun onConversationEnded(conversation: KusConversation) {
        KusLog.kusLogDebug("onConversationEnded $conversation")
        addOrReplace(conversation)
    }

    override fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) {
        scope.launch {
            conversationRepository.updateLastMessageAt(conversationId, lastMessageAt)
        }
    }

    override fun onConversationMerged(source: KusConversation, target: KusConversation) {
        KusLog.kusLogDebug("onConversationMerged source: $source target: $target")
        // Both repositories are updated inside one coroutine: the message repository first, then
        // the conversation repository.
        scope.launch {
            chatMessageRepository.onConversationMerged(source, target)
            conversationRepository.onConversationMerged(source, target)
        }
    }

    override fun onConversationUnended(conversation: KusConversation) {
        KusLog.kusLogDebug("onConversationUnended $conversation")
        addOrReplace(conversation)
    }

    /**
     * Runs synchronously, clearing message state before the conversation list.
     */
    override fun onCustomerDeleted() {
        KusLog.kusLogDebug("onCustomerDeleted")
        chatMessageRepository.onCustomerDeleted()
        conversationRepository.clear()
    }

    override fun onCustomerMerged(customerId: String) {
        KusLog.kusLogDebug("onCustomerMerged $customerId")
        conversationRepository.clear()
        // Presence is re-sent as ONLINE only while the app is in the foreground; the conversation
        // list is cleared in either case.
        if (!Dranebex.isBackground()) {
            chatProvider.sendPresenceActivity(KusPresenceEvent.ONLINE)
        }
    }

    override fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) {
        scope.launch {
            conversationRepository.updatePreview(conversationId, preview)
        }
    }

    override fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction) {
        KusLog.kusLogDebug("onSatisfactionEventReceived $satisfaction")
        scope.launch {
            val hasUpdated = chatMessageRepository.onSatisfactionReceived(conversationId, satisfaction)
            // Like message handling, a false result from the repository leads to a notification,
            // sent as if from the organisation user.
            if (!hasUpdated) {
                KusNotificationService.showSatisfactionNotification(
                    conversationId = conversationId,
                    sentUser = chatMessageRepository.getOrgAsUser(),
                    satisfaction = satisfaction,
                    context = context
                )
            }
        }
    }

    override fun onUnreadCountChange(conversationId: String, unreadCount: Int) {
        scope.launch {
            conversationRepository.updateUnreadCount(conversationId, unreadCount)
        }
    }

    /**
     * Shared by the assistant-ended, deleted, ended and unended handlers; within one coroutine,
     * the conversation repository is updated before the open message view is refreshed.
     */
    private fun addOrReplace(conversation: KusConversation) {
        scope.launch {
            conversationRepository.addOrReplace(conversation)
            chatMessageRepository.updateIfCurrentConversation(conversation)
        }
    }
}
