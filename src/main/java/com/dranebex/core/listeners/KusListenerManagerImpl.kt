/*
 * Fans chat events out to a registry of KusChatListener instances. Callers register and unregister
 * listeners, and because the manager is itself a KusChatListener, each on* call it receives is
 * repeated to every listener registered at that moment. The chatProvider* entry points turn
 * provider callbacks into the matching on* dispatch. Every read or write of the listener set
 * synchronizes on the set itself, and dispatch loops over a copy taken under that lock rather than
 * over the live set.
 */
package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser

/**
 * The injected set is also the lock object for every access, so any other holder of the same set
 * must synchronize on it before touching it. With the default mutableSetOf, listeners are notified
 * in registration order, and adding a listener that is already present still leaves a single
 * entry.
 */
class KusListenerManagerImpl(

    private val _chatListeners: MutableSet<KusChatListener> = mutableSetOf(),

    ) : KusListenerManager, KusChatListener {

    override fun addChatListener(listener: KusChatListener) {
        synchronized(_chatListeners) {
            _chatListeners.add(listener)
        }
    }

    override fun chatProviderConversationCreated(conversation: KusConversation) {
        onConversationCreated(conversation)
    }

    /**
     * The provider's new customer id reaches listeners as the customerId argument of
     * onCustomerMerged.
     */
    override fun chatProviderCustomerMerged(newCustomerId: String) {
        onCustomerMerged(newCustomerId)
    }

    override fun chatProviderSatisfactionSubmitted(
        conversationId: String,
        satisfaction: KusSatisfaction,
    ) {
        onSatisfactionEventReceived(conversationId, satisfaction)
    }

    override fun chatProviderUnreadCountChange(conversationId: String, unreadCount: Int) {
        onUnreadCountChange(conversationId, unreadCount)
    }

    /**
     * A listener cleared here may still get an event whose dispatch had already copied the set.
     */
    override fun clear() {
        synchronized(_chatListeners) {
            _chatListeners.clear()
        }
    }

    override fun onAgentIsTyping(
        conversationId: String,
        typingIndicator: KusTypingIndicator
    ) {
        // Looping over the copy lets a listener add or remove listeners inside its own callback
        // without a ConcurrentModificationException, and no lock is held while listener code runs.
        // If one listener throws, the loop stops and later listeners miss that event; the same
        // holds for every dispatch method below.
        for (listener in lockSafeChatListeners) {
            listener.onAgentIsTyping(
                conversationId,
                typingIndicator
            )
        }
    }

    override fun onAgentJoined(
        conversationId: String,
        agent: KusUser
    ) {
        for (listener in lockSafeChatListeners) {
            listener.onAgentJoined(
                conversationId,
                agent
            )
        }
    }

    override fun onAssistantEnded(conversation: KusConversation) {
        for (listener in lockSafeChatListeners) {
            listener.onAssistantEnded(conversation)
        }
    }

    override fun onChatMessageReceived(
        conversationId: String,
        chatMessage: KusChatMessage
    ) {
        for (listener in lockSafeChatListeners) {
            listener.onChatMessageReceived(conversationId, chatMessage)
        }
    }

    override fun onConversationCreated(conversation: KusConversation) {
        for (listener in lockSafeChatListeners) {
            listener.onConversationCreated(conversation)
        }
    }

    override fun onConversationDeleted(conversation: KusConversation) {
        for (listener in lockSafeChatListeners) {
            listener.onConversationDeleted(conversation)
        }
    }

    override fun onConversationEnded(conversation: KusConversation) {
        for (listener in lockSafeChatListeners) {
            listener.onConversationEnded(conversation)
        }
    }

    override fun onConversationLastMessageAtChanged(
        conversationId: String,
        lastMessageAt: Long
    ) {
        for (listener in lockSafeChatListeners) {
            listener.onConversationLastMessageAtChanged(conversationId, lastMessageAt)
        }
    }

    override fun onConversationMerged(
        source: KusConversation,
        target: KusConversation
    ) {
        for (listener in lockSafeChatListeners) {
            listener.onConversationMerged(
                source,
                target
            )
        }
    }

    override fun onConversationUnended(conversation: KusConversation) {
        for (listener in lockSafeChatListeners) {
            listener.onConversationUnended(conversation)
        }
    }

    override fun onCustomerDeleted() {
        for (listener in lockSafeChatListeners) {
            listener.onCustomerDeleted()
        }
    }

    override fun onCustomerMerged(customerId: String) {
        for (listener in lockSafeChatListeners) {
            listener.onCustomerMerged(customerId)
        }
    }

    override fun onPreviewChanged(
        conversationId: String,
        preview: KusConversationPreview
    ) {
        for (listener in lockSafeChatListeners) {
            listener.onPreviewChanged(conversationId, preview)
        }
    }

    override fun onSatisfactionEventReceived(
        conversationId: String,
        satisfaction: KusSatisfaction
    ) {
        for (listener in lockSafeChatListeners) {
            listener.onSatisfactionEventReceived(
                conversationId,
                satisfaction
            )
        }
    }

    override fun onUnreadCountChange(conversationId: String, unreadCount: Int) {
        for (listener in lockSafeChatListeners) {
            listener.onUnreadCountChange(conversationId, unreadCount)
        }
    }

    /**
     * Removing a listener that was never added changes nothing, and removal during a dispatch
     * already under way does not stop that dispatch from reaching it.
     */
    override fun removeChatListener(listener: KusChatListener) {
        synchronized(_chatListeners) {
            _chatListeners.remove(listener)
        }
    }

    // Snapshot taken under the lock so listeners are notified outside of it
    private val lockSafeChatListeners: Set<KusChatListener>
        get() {
            // Each access copies the whole set in iteration order, so every dispatched event costs
            // one copy sized to the number of registered listeners.
            synchronized(_chatListeners) {
                return _chatListeners.toSet()
            }
        }
}
