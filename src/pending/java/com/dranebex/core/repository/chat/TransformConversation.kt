package com.dranebex.core.repository.chat

import com.dranebex.core.models.chat.KusConversation

/**
 * Mutates the given conversation in place and returns the same instance.
 */
internal suspend fun KusConversationRepositoryImpl.transformConversation(
    conversation: KusConversation
): KusConversation {
    conversation.unreadMessageCount = getUnreadCountForConversation(conversation.id)
    // Responders are resolved to users and merged into the conversation's users
    val users = conversation.users?.toMutableSet() ?: mutableSetOf()
    conversation.responders?.let { responders ->
        if (responders.isNotEmpty()) {
            // Responders whose user lookup fails are dropped silently instead of failing the
            // transform.
            val respondingUsers = responders.mapNotNull { responder ->
                userRepository.getUser(responder).dataOrNull
            }
            users.addAll(respondingUsers)
        }
    }
    // Users stay null when there were none and no responder resolved.
    if (users.isNotEmpty()) {
        conversation.users = users
    }
    return conversation
}
