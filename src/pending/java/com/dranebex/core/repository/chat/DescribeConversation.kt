package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversationDescribeNetworkPostBody
import com.dranebex.core.utils.log.KusLog
import retrofit2.HttpException

/**
 * Sends custom attributes for one conversation and wraps the outcome in a KusResult, so failures
 * never escape as exceptions.
 */
internal suspend fun KusConversationRepositoryImpl.describeConversation(
    conversationId: String,
    customAttributes: Map<String, Any?>
): KusResult<KusObjectBaseModel> {
    return try {
        KusLog.kusLogDebug("Describing conversation with id $conversationId and attributes $customAttributes")
        val reqBody = KusConversationDescribeNetworkPostBody(customAttributes)
        KusResult.Success(service.describeConversation(conversationId, reqBody))
    } catch (e: Exception) {
        if (e is HttpException) {
            // A 400 gets its own hint because the attributes sent may not match the conversation
            // klass; other statuses log only the message.
            if (e.code() == 400) {
                KusLog.kusLogError(
                    "Error while calling describe. " +
                        "Please check the custom attributes are present in Dranebex Conversation Klass ${e.localizedMessage}"
                )
            } else {
                KusLog.kusLogError("Error while calling describe. ${e.localizedMessage}")
            }
        } else {
            KusLog.kusLogError("Error while calling describe. ${e.localizedMessage}")
        }
        // Every failure path returns the original exception, including non-HTTP errors.
        KusResult.Error(e)
    }
}
