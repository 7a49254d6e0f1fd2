package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.sync.withLock

/**
 * Prefers the cached conversation and falls back to the service only when no cached entry has this
 * id.
 */
internal suspend fun KusConversationRepositoryImpl.getConversation(
    conversationId: String
): KusResult<KusConversation> {
    if (conversationId.isBlank()) {
        return KusResult.Error(KusApplicationException("Cannot fetch conversation with blank id"))
    }
    try {
        // Only the cache lookup runs under the lock; the network call stays outside so other
        // callers are not blocked during it.
        val cachedConversation = conversationsLock.withLock {
            _conversations.find { it.id == conversationId }
        }
        val conversation = cachedConversation ?: service.getConversationById(conversationId)
        // Cached entries are also run through transformConversation, so their unread count and
        // users are refreshed on every call.
        return KusResult.Success(transformConversation(conversation))
    } catch (e: Exception) {
        KusLog.kusLogError("Error while fetching conversation with id $conversationId", e)
        return KusResult.Error(KusApplicationException("Error while fetching conversation with id $conversationId"))
    }
}
