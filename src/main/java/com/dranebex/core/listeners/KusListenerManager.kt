/*
 * Contract for the chat listener registry: callers add or remove KusChatListener instances, clear
 * drops them all, and the chatProvider methods let the provider report results to forward.
 */
package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusSatisfaction

/**
 * Keeps the registered chat listeners and turns chat provider results into listener events.
 */
interface KusListenerManager {
    fun addChatListener(listener: KusChatListener)
    fun removeChatListener(listener: KusChatListener)
    fun clear()
    fun chatProviderConversationCreated(conversation: KusConversation)
    fun chatProviderCustomerMerged(newCustomerId: String)
    fun chatProviderSatisfactionSubmitted(conversationId: String, satisfaction: KusSatisfaction)
    fun chatProviderUnreadCountChange(conversationId: String, unreadMessageCount: Int)
}
