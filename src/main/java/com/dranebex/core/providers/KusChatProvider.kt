/*
 * Declares the operations a chat provider implements: fetching and paging conversations and
 * messages, creating conversations, sending messages, typing status, presence, satisfaction forms,
 * customer and conversation attributes, login and logout, and overrides for assistant, brand and
 * schedule. Most calls suspend and return KusResult; changes are observed through LiveData or
 * registered KusChatListener instances.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.pubnub.KusPresenceEvent

interface KusChatProvider {

    suspend fun fetchConversation(conversationId: String): KusResult<KusConversation>

    suspend fun fetchConversations(
        page: Int,
        pageSize: Int
    ): KusResult<List<KusConversation>>

    /**
     * startTimeToken defaults to null; the elements are typed Any, so callers must check each
     * item's type.
     */
    suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long? = null
    ): KusResult<List<Any>>

    suspend fun isChatAvailable(): KusResult<KusChatAvailability>

    suspend fun endConversation(conversationId: String): KusResult<KusConversation>

    /**
     * Only messages and attachments are required. The result pairs the created conversation with
     * its messages.
     */
    suspend fun createConversation(
        title: String? = null,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction? = null,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attributes: Map<String, Any>? = null,
        initialAgentMessages: List<String>? = null
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>>

    /**
     * Returns nothing, so callers get no success or error value back.
     */
    suspend fun markRead(conversationId: String, messageIds: List<String>)

    /**
     * body, messageAction and attachments are all nullable, so a message can carry any mix of
     * them; isFirstMessage defaults to false.
     */
    suspend fun sendMessageWithAttachments(
        body: String?,
        messageAction: KusMessageAction?,
        attachments: List<KusUploadAttachment>?,
        conversationId: String,
        isFirstMessage: Boolean = false,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        initialAgentMessages: List<String>? = null
    ): KusResult<KusChatMessage>

    suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String
    ): KusResult<KusSatisfaction>

    suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean>

    suspend fun describeConversation(conversationId: String, customAttributes: Map<String, Any>?): KusResult<Boolean>

    /**
     * The KusResult itself is nullable here, so callers must handle null as well as success and
     * error.
     */
    suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant>?

    suspend fun subscribeToTypingStatus(sharedChannel: String): KusResult<Boolean>

    suspend fun unsubscribeFromTypingStatus(sharedChannel: String): KusResult<Boolean>

    suspend fun sendTypingStatus(conversationId: String, typingStatus: KusTypingStatus): KusResult<Boolean>

    suspend fun init(): KusResult<Boolean>

    /**
     * Success can still hold a null customer.
     */
    suspend fun logIn(jwtToken: String): KusResult<KusIdentifiedCustomer?>

    /**
     * logOut and the listener methods do not suspend, unlike the network calls.
     */
    fun logOut()

    fun removeAllListeners()

    suspend fun getInitialMessages(): KusResult<List<KusChatMessage>>

    fun observeUnreadCount(): LiveData<Int>

    suspend fun getChatSettings(): KusResult<KusChatSetting>

    /**
     * Returns a bare map with no KusResult wrapper, unlike most fetch methods here.
     */
    suspend fun getTimeTokenMap(channelNames: List<String>): Map<String, Long>

    suspend fun getHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
    ): KusResult<List<Any>>

    /**
     * Pages by timestamp instead of by page number; timeStamp may be null.
     */
    suspend fun getChatMessagesBeforeTimestamp(
        conversationId: String,
        timeStamp: Long?,
        pageSize: Int,
    ): KusResult<List<Any>>

    fun addChatListener(listener: KusChatListener)

    fun removeChatListener(listener: KusChatListener)

    fun sendPresenceActivity(event: KusPresenceEvent)

    /**
     * The set of conversation ids is observed as LiveData.
     */
    fun observeActiveConversationIds(): LiveData<Set<String>>

    /**
     * Each override returns a KusResult whose value may be null.
     */
    suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant?>

    suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting?>

    suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule?>

    suspend fun getConversation(conversationId: String): KusResult<KusConversation?>

    /**
     * articleDeflection is nullable.
     */
    suspend fun sendArticlesClicked(
        conversationId: String,
        articleDeflection: KusKbLastDeflectionData?
    ): KusResult<Boolean>

}
