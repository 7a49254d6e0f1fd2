/*
 * Declares the conversation store the UI layer works against: suspend calls that add, merge or
 * update conversations by id, fetch or create them, and a LiveData stream through which observers
 * receive the current list wrapped in KusResult.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser

internal interface KusUiConversationRepository {
    suspend fun addOrReplace(conversation: KusConversation)

    suspend fun onConversationMerged(source: KusConversation, target: KusConversation)

    suspend fun updatePreview(conversationId: String, preview: KusConversationPreview)

    suspend fun updateUnreadCount(conversationId: String, unreadCount: Int)

    suspend fun updateLastMessageAt(conversationId: String, lastMessageAt: Long)

    /**
     * isRefreshing defaults to false, so plain callers do an ordinary fetch rather than a refresh.
     */
    suspend fun fetchConversations(isRefreshing: Boolean = false)

    suspend fun addAgent(conversationId: String, agent: KusUser): KusResult<KusConversation?>

    /**
     * On success the result pairs the new conversation with its chat messages; attachments is the
     * only list that must be non-null, and the last four parameters default to null.
     */
    suspend fun createConversation(
        title: String?,
        messages: List<String>?,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction? = null,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attributes: Map<String, Any>? = null,
        initialMessages: List<String>? = null
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>>

    fun observeConversations(): LiveData<KusResult<List<KusConversation>>>

    fun clear()
}
