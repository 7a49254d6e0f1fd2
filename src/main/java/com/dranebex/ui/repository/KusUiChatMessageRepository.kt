package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.ui.model.KusSplitChatMessage

/**
 * Contract the chat UI uses for messages, conversations, satisfaction and typing state. Most
 * members are suspend functions and must be called from a coroutine, while clear, the
 * typing-indicator pair, the conversation LiveData getter, isValidConversationId and the merge and
 * deletion callbacks are plain functions callable from any context. Operations that can fail
 * return KusResult, so errors arrive as values the caller must check rather than being surfaced
 * only as exceptions. observeChatMessages emits List<Any>, not a typed message list, so observers
 * have to check each element's type before using it. Parameters with defaults, such as
 * messageAction, lastDeflectionData, attributes and initialMessages, may be omitted, while
 * attachments has no default and must always be passed, even if empty.
 */
internal interface KusUiChatMessageRepository {

    /**
     * Takes no conversation id, so it acts on the repository as a whole rather than on a single
     * conversation. It is not a suspend function, so it can be called outside a coroutine.
     */
    fun clear()

    /**
     * Observes the messages of a conversation
     *
     * @param conversationId The id of the conversation
     * @return An observable which returns the messages when they change, or an error
     */
    suspend fun observeChatMessages(
        conversationId: String
    ): LiveData<KusResult<List<Any>>>

    /**
     * Fetches and saves messages
     * @param conversationId The id of the conversation
     * @param isRefreshing Whether or not the function is being called from the UI as a refresh
     */
    suspend fun fetchChatMessages(conversationId: String, isRefreshing: Boolean = false)

    /**
     * Adds a chat message to a conversation
     * @param conversationId The id of the conversation associated with the message
     * @param chatMessage The message to insert
     * @return Whether or not the message was inserted
     */
    suspend fun addOrIgnoreChatMessage(conversationId: String, chatMessage: KusChatMessage): Boolean

    /**
     * Gets the initial messages to display for a new conversation
     */
    suspend fun getInitialMessages(): List<KusSplitChatMessage>

    /**
     * Submits the satisfaction rating
     * @param conversationSatisfactionId The id of the satisfaction which needs to be updated with the rating
     * @param rating The rating to submit
     * @param conversationId The conversation the satisfaction is associated with
     * @return The submitted satisfaction, or error
     */
    suspend fun submitSatisfactionRating(conversationSatisfactionId: String,
                                         rating: Int, conversationId: String): KusResult<KusSatisfaction>

    /**
     * Sends a chat message
     * @param message The message to send
     * @param messageAction An extra payload that can be sent along with the message
     * @param attachments The attachments to be sent with the message
     * @param conversationId The id of the conversation to send
     * @param lastDeflectionData An object that can be sent with an article that just deflected
     *
     * @return The chat message that was sent, or error
     */
    suspend fun sendMessageWithAttachment(
            message: String,
            messageAction: KusMessageAction? = null,
            attachments: List<KusUploadAttachment>,
            conversationId: String,
            lastDeflectionData: KusKbLastDeflectionData? = null
    ): KusResult<KusChatMessage>

    /**
     * Called when a satisfaction is received for a conversation
     *
     * @param conversationId The id of the conversation
     * @param satisfaction The received satisfaction
     */
    suspend fun onSatisfactionReceived(conversationId: String, satisfaction: KusSatisfaction): Boolean

    /**
     * Called when an agent starts typing in the UI
     * @param conversationId The id of the conversation the agent is typing in
     * @param indicator The typing indicator of the agent
     */
    fun updateAgentTyping(conversationId: String, indicator: KusTypingIndicator)

    /**
     * Gets an observable on the agent typing indicator
     * @param conversationId The conversation we want to observe
     */
    fun observeAgentTypingIndicator(conversationId: String): LiveData<KusTypingIndicator?>

    /**
     * Control marking chat messages read
     * @param conversationId The conversation we want to mark messages as read in
     * @param conversationChannelName The channel we want to mark messages read
     * @param viewWasHidden Whether or not the chat view was hidden
     */
    suspend fun markNewMessagesRead(
        conversationId: String,
        conversationChannelName: String?,
        viewWasHidden: Boolean
    )

    /**
     * Control creating a new conversation
     * @param title Text which should be displayed in the title view
     * @param messages Messages to send to the new conversation
     * @param attachments Attachments we should send to the new conversation
     * @param messageAction Extra payload to send with the message
     * @param lastDeflectionData Object containing info for the last deflected article
     * @param attributes Custom attributes
     * @param initialMessages List of messages which may be displayed before the first automated message
     */
    suspend fun createConversation(
        title: String?,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction? = null,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attributes: Map<String, Any>? = null,
        initialMessages: List<KusInitialMessage>? = null
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>>

    /**
     * Returns the LiveData of the current conversation
     */
    fun getCurrentConversationLiveData(): LiveData<KusResult<KusConversation>>

    /**
     * Sets the current conversation from its id
     * @param conversationId The id of the conversation we want to set as the current conversation
     */
    suspend fun setCurrentConversationFromId(conversationId: String)

    /**
     * Fetches the current conversation
     * @param conversationId The id of the current conversation (or conversation we want to refresh)
     * @return The conversation, or error
     */
    suspend fun fetchCurrentConversation(conversationId: String): KusResult<KusConversation>

    /**
     * Updates the current conversation if the passed conversation is the current conversation
     * @param conversation The updated conversation
     */
    suspend fun updateIfCurrentConversation(conversation: KusConversation)

    /**
     * Checks whether the provided conversation id is valid
     * @param id The id of the conversation
     * @return Whether or not the conversation id is valid
     */
    fun isValidConversationId(id: String): Boolean

    /**
     * Called when a conversation is merged
     * @param previousConversation The conversation that got merged
     * @param mergedConversation The conversation that the conversation was merged into
     */
    fun onConversationMerged(previousConversation: KusConversation, mergedConversation: KusConversation)

    /**
     * Called when the customer is deleted
     */
    fun onCustomerDeleted()

    /**
     * The nullable return type means callers must handle a null KusUser instead of assuming one is
     * always available.
     */
    suspend fun getOrgAsUser(): KusUser?

}
