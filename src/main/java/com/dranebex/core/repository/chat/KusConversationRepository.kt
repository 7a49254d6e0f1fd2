/*
 * Declares the conversation operations the chat code depends on: fetching, creating, ending,
 * reopening and describing conversations, tracking unread counts and active ids through LiveData,
 * and submitting satisfaction forms. The chat message repository uses only getConversation, as a
 * gate and as the source of pubnub channel names.
 */
package com.dranebex.core.repository.chat

import androidx.lifecycle.LiveData

import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody

internal interface KusConversationRepository {
    fun clear()
    suspend fun markRead(conversationId: String, messageIds: List<String>)
    suspend fun fetchUnreadCount(): KusResult<Map<String, Int>>
    fun observeUnreadCount(): LiveData<Int>
    fun observeActiveConversationIds(): LiveData<Set<String>>
    suspend fun fetchActiveConversationIds(brandId: String?)
    suspend fun markConversationDeleted(conversation: KusConversation)
    suspend fun markConversationEnded(conversation: KusConversation)
    suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any>
    ): KusResult<KusObjectBaseModel>

    suspend fun addOrReplace(conversation: KusConversation)
    /**
     * The message repository treats any non-Success result as a missing conversation; on Success
     * it reads channelInfo.data.channels to choose the CONVERSATION or SHARED_CONVERSATION
     * channel.
     */
    suspend fun getConversation(conversationId: String): KusResult<KusConversation>
    suspend fun fetchConversation(conversationId: String): KusResult<KusConversation>
    suspend fun endConversation(conversationId: String): KusResult<KusConversation>
    suspend fun reopenConversation(conversationId: String): KusResult<KusConversation>
    suspend fun fetchConversations(
        page: Int,
        pageSize: Int,
        brandId: String?
    ): KusResult<List<KusConversation>>

    suspend fun transformConversation(conversation: KusConversation): KusConversation
    suspend fun createConversation(
        title: String,
        assistant: String? = null,
        brandId: String?,
        attributes: Map<String, Any>?
    ): KusResult<KusConversation>

    suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String
    ): KusResult<KusSatisfaction>

    fun incrementUnreadCountInMap(conversationId: String): Int
}
