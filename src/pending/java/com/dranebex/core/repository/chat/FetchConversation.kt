package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.utils.log.KusLog

/**
 * Always calls the service, bypassing the in-memory conversation cache that getConversation checks
 * first.
 */
internal suspend fun KusConversationRepositoryImpl.fetchConversation(
    conversationId: String
): KusResult<KusConversation> {
    // Blank ids are rejected before any network call.
    if (conversationId.isBlank()) {
        return KusResult.Error(KusApplicationException("Cannot fetch conversation with blank id"))
    }
    try {
        val conversation = service.getConversationById(conversationId)
        return KusResult.Success(transformConversation(conversation))
    } catch (e: Exception) {
        KusLog.kusLogError("Error while fetching conversation with id $conversationId", e)
        // The original exception is logged but replaced by a generic application exception in the
        // result.
        return KusResult.Error(KusApplicationException("Error while fetching conversation with id $conversationId"))
    }
}
