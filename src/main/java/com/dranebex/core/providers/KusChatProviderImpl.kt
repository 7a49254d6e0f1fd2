/*
 * Implements the chat provider as a facade that mostly forwards calls to the conversation,
 * message, user, assistant, settings and tracking-token repositories, the realtime service held in
 * pubnubService, and the listener manager. Chat settings are read again on many calls and steer
 * the choices made here: the assistant id and brand id to use, and whether typing indicators are
 * sent or subscribed. createConversation builds a conversation and then sends each message through
 * sendMessageWithAttachments, which picks the assistant path or the plain message path. init
 * checks availability, may run the assistant rules, then subscribes and loads unread counts and
 * active conversation ids. logIn reruns init after a successful login, and logOut clears the
 * in-memory state of the repositories and the realtime service.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData
import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.listeners.KusListenerManager
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusCurrentUserRepository
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusAssistantRepository
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusUserRepository
import com.dranebex.core.utils.ChatAssistantRulesEngine
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * All state lives in the injected collaborators; this class keeps no fields of its own beyond
 * them. Only createConversation switches to ioDispatcher, which defaults to Dispatchers.IO; the
 * other suspend methods run on the caller's context.
 */
internal class KusChatProviderImpl(
    private val moshi: Moshi,
    private val chatSettingRepository: KusChatSettingRepository,
    private val trackingTokenRepository: KusTrackingTokenRepository,
    private val conversationRepository: KusConversationRepository,
    private val chatMessagesRepository: KusChatMessageRepository,
    private val userRepository: KusUserRepository,
    private val currentUserRepository: KusCurrentUserRepository,
    private val pubnubService: KusPubnubApi,
    private val listenerManager: KusListenerManager,
    private val assistantRepository: KusAssistantRepository,
    private val chatAssistantRulesEngine: ChatAssistantRulesEngine,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusChatProvider {

    override fun addChatListener(listener: KusChatListener) {
        listenerManager.addChatListener(listener)
    }

    /**
     * None clears the cached assistant and returns null. OrgDefault and WithId behave the same
     * way: they fetch the assistant without a start dialog when the id is non-null, and return
     * null when it is null.
     */
    override suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant>? = when (activeAssistant) {
        is KusActiveAssistant.None -> {
            assistantRepository.clear()
            null
        }

        is KusActiveAssistant.OrgDefault -> {
            activeAssistant.id?.let { assistantId ->
                assistantRepository.fetchAssistant(assistantId, null)
            }
        }

        is KusActiveAssistant.WithId -> {
            activeAssistant.id?.let { assistantId ->
                assistantRepository.fetchAssistant(assistantId, null)
            }
        }
    }

    override suspend fun createConversation(
        title: String?,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String, Any>?,
        initialAgentMessages: List<String>?
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> = withContext(ioDispatcher) {
        // An empty list is rejected before any network call, because the first message serves as
        // the fallback title and as the first message sent.
        if (messages.isEmpty()) {
            val exception = KusApplicationException(message = "Error while creating conversation. Cannot create conversation with empty chat message")
            KusResult.Error(exception = exception)
        } else {
            // Both ids come from the current chat settings and are null when those settings fail
            // to load or do not carry them.
            val assistantId = chatSettingRepository.getChatSettings().dataOrNull?.assistantId()
            val brandId = chatSettingRepository.getChatSettings().dataOrNull?.brandId()
            // With no title given, the first message becomes the title. Titles longer than 256
            // characters are cut to their first 256; for example, a 300-character message keeps
            // characters 0 to 255.
            val conversationTitle = if (title == null) messages.first() else title
            val truncatedTitle = if (conversationTitle.length > 256) conversationTitle.substring(
                0,
                256
            ) else conversationTitle
            val createConversationResult =
                conversationRepository.createConversation(
                    truncatedTitle,
                    assistantId,
                    brandId,
                    attributes
                )
            when (createConversationResult) {
                is KusResult.Success -> {
                    val resultList = mutableListOf<KusChatMessage>()
                    // The raw JSON of the created conversation is parsed into the base model so
                    // that the customer relationship id can be read, which the typed result does
                    // not expose.
                    val conversationCreateBodyModel = moshi.adapter(KusObjectBaseModel::class.java).fromJson(
                        createConversationResult.data.rawJson ?: ""
                    )

                    // When the server returns a non-blank customer id, it is stored in the
                    // tracking token before the realtime subscription is checked, so the
                    // subscription sees the new customer.
                    conversationCreateBodyModel?.data?.relationships?.customer?.data?.id?.takeIf { it.isNotBlank() }?.let {
                        trackingTokenRepository.setCustomerId(it)
                        pubnubService.checkOrSubscribe()
                    }

                    val chatSettings = chatSettingRepository.getChatSettings()

                    // The shared-conversation channel is subscribed only when the customer typing
                    // indicator setting is true. If no channel of that type exists, nothing is
                    // subscribed.
                    if (chatSettings.dataOrNull?.showTypingIndicatorCustomerWeb == true) {
                        createConversationResult.data.channelInfo.data.channels.find { it.type == KusChannelType.SHARED_CONVERSATION.value }?.name?.let {
                            pubnubService.subscribeChannel(it)
                        }
                    }

                    // Messages are sent one after another in list order. Only index 0 is flagged
                    // as the first message and carries initialAgentMessages. The same attachments
                    // and message action are passed with every message, so each send uploads the
                    // attachments again.
                    messages.forEachIndexed { index, message ->
                        if (index == 0) {
                            sendMessageWithAttachments(
                                body = message,
                                messageAction = messageAction,
                                attachments = attachments,
                                conversationId = createConversationResult.data.id,
                                isFirstMessage = true,
                                lastDeflectionData = lastDeflectionData,
                                initialAgentMessages = initialAgentMessages
                            ).let {
                                // A failed send is dropped without error. For example, with three
                                // messages where the second fails, the result is still Success,
                                // holding the first and third messages.
                                if (it is KusResult.Success) {
                                    resultList += it.data
                                }
                            }
                        } else {
                            sendMessageWithAttachments(
                                body = message,
                                messageAction = messageAction,
                                attachments = attachments,
                                conversationId = createConversationResult.data.id,
                                isFirstMessage = false,
                                lastDeflectionData = lastDeflectionData
                            ).let {
                                if (it is KusResult.Success) {
                                    resultList += it.data
                                }
                            }
                        }
                    }
                    // Listeners hear about the conversation only after every message has been
                    // attempted.
                    listenerManager.chatProviderConversationCreated(createConversationResult.data)
                    KusResult.Success(Pair(createConversationResult.data, resultList))
                }

                else -> {
                    // Any non-Success repository result becomes this generic error, and the
                    // repository's own exception is not carried along.
                    KusResult.Error(exception = KusApplicationException("Error while creating conversation"))
                }
            }
        }
    }

    /**
     * Null custom attributes are sent as an empty map. On success the repository payload is
     * discarded and only true is returned.
     */
    override suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any>?
    ): KusResult<Boolean> =
        when (
            conversationRepository.describeConversation(conversationId, customAttributes.orEmpty())
        ) {
            is KusResult.Success -> KusResult.Success(true)
            else -> KusResult.Error(
                exception = KusApplicationException(
                    message = "Error while calling describe. Please check the custom attributes are present in Dranebex Conversation Klass"
                )
            )
        }

    /**
     * Passes straight through to the user repository.
     */
    override suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean> {
        return userRepository.describeCustomer(describeAttributes)
    }

    /**
     * Passes straight through; the returned conversation reflects the repository's ended state.
     */
    override suspend fun endConversation(conversationId: String): KusResult<KusConversation> {
        return conversationRepository.endConversation(conversationId)
    }

    /**
     * Paging parameters and startTimeToken are forwarded unchanged; their meaning is defined by
     * the message repository.
     */
    override suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long?
    ): KusResult<List<Any>> {
        return chatMessagesRepository.fetchChatMessages(conversationId, page, pageSize, startTimeToken)
    }

    override suspend fun fetchConversation(conversationId: String): KusResult<KusConversation> {
        return conversationRepository.fetchConversation(conversationId)
    }

    /**
     * Conversations are filtered by the brand id from the chat settings. That id is null when the
     * settings cannot be loaded.
     */
    override suspend fun fetchConversations(
        page: Int,
        pageSize: Int
    ): KusResult<List<KusConversation>> {
        val brandId = chatSettingRepository.getChatSettings().dataOrNull?.brandId()
        return conversationRepository.fetchConversations(page, pageSize, brandId)
    }

    /**
     * Forwards to the before-timestamp query; a null timestamp is passed through unchanged.
     */
    override suspend fun getChatMessagesBeforeTimestamp(
        conversationId: String,
        timeStamp: Long?,
        pageSize: Int
    ): KusResult<List<Any>> {
        return chatMessagesRepository.fetchChatMessagesBeforeTimestamp(
            conversationId,
            timeStamp,
            pageSize
        )
    }

    override suspend fun getChatSettings(): KusResult<KusChatSetting> {
        return chatSettingRepository.getChatSettings()
    }

    override suspend fun getConversation(conversationId: String): KusResult<KusConversation?> {
        return conversationRepository.getConversation(conversationId)
    }

    override suspend fun getHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int
    ): KusResult<List<Any>> {
        return chatMessagesRepository.fetchHistoricChatMessages(conversationId, page, pageSize)
    }

    /**
     * The assistant id comes from the chat settings. With no settings or no assistant id, the
     * final error below is returned.
     */
    override suspend fun getInitialMessages(): KusResult<List<KusChatMessage>> {
        chatSettingRepository.getChatSettings().dataOrNull?.assistantId()?.let { assistantId ->
            val assistant = assistantRepository.getAssistant(assistantId)

            if (assistant is KusResult.Success) {
                // The display name is the public name unless that is null or blank. For example,
                // public name "" and name "Helper" gives "Helper".
                val assistantUser = KusUser(
                    displayName = if (assistant.data.publicName.isNullOrBlank()) {
                        assistant.data.name
                    } else {
                        assistant.data.publicName
                    },
                    avatarUrl = assistant.data.avatarUrl
                )

                // Each message object in the assistant's list is mutated in place, so the same
                // instances returned by the repository now carry this sender.
                assistant.data.messages.forEach {
                    it.sentByUser = assistantUser
                }

                return KusResult.Success(assistant.data.messages)
            } else {
                return KusResult.Error(
                    KusApplicationException(message = "Error in getting assistant initial messages")
                )
            }
        }
        return KusResult.Error(KusApplicationException(message = "Assistant id not present"))
    }

    /**
     * Forwards the channel names to the realtime service to get each channel's last read time
     * token.
     */
    override suspend fun getTimeTokenMap(channelNames: List<String>): Map<String, Long> {
        return pubnubService.getLastReadTimestamp(channelNames)
    }

    /**
     * Only a successful availability check with a value other than KUS_DISABLED continues. A
     * failed check and a disabled chat both return the same error.
     */
    override suspend fun init(): KusResult<Boolean> {
        when (val availability = isChatAvailable()) {
            is KusResult.Success -> {
                if (availability.data != KusChatAvailability.KUS_DISABLED) {
                    // The let runs without a null check, so a null options object or a null active
                    // assistant falls into the else branch below and logs the override message.
                    DranebexCore.dranebexOptions?.chatActiveAssistant.let { assistant ->
                        when (assistant) {
                            is KusActiveAssistant.OrgDefault -> {
                                // Assistant rules run only for OrgDefault with no id. An
                                // OrgDefault with an id, and every other case, keeps the
                                // configured assistant.
                                if (assistant.id == null) {
                                    KusLog.kusLogDebug("Running Chat Assistant rules.")
                                    val chatSettings = getChatSettings()

                                    chatSettings.dataOrNull?.assistantRules?.let { rules ->
                                        val token = trackingTokenRepository.getToken()
                                        // The rules engine gets the current customer only when a
                                        // token exists and is verified. Otherwise it gets null and
                                        // evaluates the rules for an unidentified user.
                                        val identifiedUser = if (token == null || !token.verified) null else currentUserRepository.getCurrentCustomer()?.dataOrNull
                                        val assistantRuleData = chatAssistantRulesEngine.getChatAssistantAction(user = identifiedUser, rules = rules)

                                        // When the rules select a pending assistant, the core
                                        // options are switched to that assistant id first. The
                                        // assistant is then fetched with the rule's start dialog,
                                        // and the fetch result is not checked.
                                        assistantRuleData?.input?.pendingAssistant?.assistant?.let {
                                            DranebexCore.instance.updateCoreOptions(
                                                KusActiveAssistant.WithId(
                                                    assistantRuleData.input.pendingAssistant.assistant
                                                )
                                            )
                                            assistantRepository.fetchAssistant(
                                                assistantRuleData.input.pendingAssistant.assistant,
                                                assistantRuleData.input.pendingAssistant.startDialog
                                            )
                                        }
                                    }
                                } else {
                                    KusLog.kusLogDebug("Chat Assistant set via override. Assistant rules were skipped.")
                                }
                            }

                            else -> {
                                KusLog.kusLogDebug("Chat Assistant set via override. Assistant rules were skipped.")
                            }
                        }
                    }

                    // This brand id is used below to decide the filter for active conversations.
                    val brandId = chatSettingRepository.getChatSettings().dataOrNull?.brandId()
                    // A null brand id means conversations of all brands are included
                    val showAllBrandsConversationHistory =
                        chatSettingRepository.getChatSettings().dataOrNull?.let { chatSettings ->
                            if (chatSettings.showAllBrandsConversationHistory()) {
                                // Example: with brandId "b1", the variable is null when the
                                // show-all-brands setting is on and "b1" when it is off. It is
                                // also null when the settings fail to load.
                                null
                            } else {
                                brandId
                            }
                        }
                    // The realtime service is initialized before the counts are fetched. The
                    // results of both fetches are ignored, so init reports success even if they
                    // fail.
                    pubnubService.initAndSubscribe()
                    fetchUnreadCount()
                    fetchActiveConversationIds(showAllBrandsConversationHistory)
                    return KusResult.Success(true)
                } else {
                    KusLog.kusLogError("Chat is not available")
                    return KusResult.Error(KusApplicationException(message = "Chat is not available"))
                }
            }

            else -> {
                KusLog.kusLogError("Chat is not available")
                return KusResult.Error(KusApplicationException(message = "Chat is not available"))
            }
        }
    }

    override suspend fun isChatAvailable(): KusResult<KusChatAvailability> {
        return chatSettingRepository.isChatAvailable()
    }

    /**
     * The stored customer id is read before any token update, so the comparison below is against
     * the id from before this login.
     */
    override suspend fun logIn(jwtToken: String): KusResult<KusIdentifiedCustomer?> {
        val loginResponse = userRepository.login(jwtToken)
        val currentCustomerId = trackingTokenRepository.getCustomerId()
        if (loginResponse is KusResult.Success) {
            // Any returned token is written into the tracking token together with the customer
            // data.
            if (loginResponse.data.token != null) {
                trackingTokenRepository.updateTokenWithCustomer(loginResponse.data)
            }
            val customerId = loginResponse.data.customerId
            // A customer id that differs from the stored one is treated as a merge. The token is
            // updated again and listeners get the new id; a null id never counts as a merge.
            if (customerId != null && customerId != currentCustomerId) {
                trackingTokenRepository.updateTokenWithCustomer(loginResponse.data)
                listenerManager.chatProviderCustomerMerged(customerId)
            }
            // After a successful login, init runs again so subscriptions and counts match the
            // logged-in customer. Its result is ignored. A failed login skips init and is returned
            // unchanged.
            init()
        }
        return loginResponse
    }

    /**
     * Clears tracking, conversation, message, user and assistant state and resets the realtime
     * service. Chat settings and registered listeners are left as they are.
     */
    override fun logOut() {
        KusLog.kusLogDebug("Clearing all in memory data only")
        trackingTokenRepository.clear()
        conversationRepository.clear()
        chatMessagesRepository.clear()
        userRepository.clear()
        pubnubService.resetPubnub()
        assistantRepository.clear()
    }

    /**
     * Listeners are told the unread count is zero right after the markRead call, without checking
     * what that call did.
     */
    override suspend fun markRead(conversationId: String, messageIds: List<String>) {
        conversationRepository.markRead(conversationId, messageIds)
        listenerManager.chatProviderUnreadCountChange(conversationId = conversationId, unreadMessageCount = 0)
    }

    /**
     * Returns the repository's LiveData directly, so observers see updates made by
     * fetchActiveConversationIds during init.
     */
    override fun observeActiveConversationIds(): LiveData<Set<String>> {
        return conversationRepository.observeActiveConversationIds()
    }

    /**
     * Returns the repository's LiveData directly; the unread count fetched during init feeds it.
     */
    override fun observeUnreadCount(): LiveData<Int> {
        return conversationRepository.observeUnreadCount()
    }

    /**
     * Fetches the given assistant with no start dialog and returns the repository result directly.
     */
    override suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> {
        return assistantRepository.fetchAssistant(assistantId, null)
    }

    /**
     * Chat settings are fetched again, and when they carry an assistant id that assistant is
     * fetched too. The assistant fetch result is ignored; the settings result is returned.
     */
    override suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting> {
        val chatSettingResult = chatSettingRepository.fetchChatSettings()

        chatSettingResult.dataOrNull?.assistantId()?.let { assistantId ->
            assistantRepository.fetchAssistant(assistantId, null)
        }

        return chatSettingResult
    }

    /**
     * Fetches the schedule for the given id from the settings repository and returns its result
     * unchanged.
     */
    override suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule?> {
        return chatSettingRepository.fetchBusinessSchedule(scheduleId)
    }

    /**
     * Removes every listener registered through the manager, not only chat listeners added here.
     */
    override fun removeAllListeners() {
        listenerManager.clear()
    }

    override fun removeChatListener(listener: KusChatListener) {
        listenerManager.removeChatListener(listener)
    }

    /**
     * With null deflection data or null articles, nothing is sent and Success(false) is returned.
     * Otherwise only the articles are wrapped in new deflection data and sent.
     */
    override suspend fun sendArticlesClicked(conversationId: String, articleDeflection: KusKbLastDeflectionData?): KusResult<Boolean> {
        return articleDeflection?.articles?.let {
            (assistantRepository.putAssistantKbDeflections(conversationId, KusKbLastDeflectionData(it)))
        } ?: KusResult.Success(false)
    }

    /**
     * The conversation and assistant id are read first; the conversation result decides which path
     * the message takes.
     */
    override suspend fun sendMessageWithAttachments(
        body: String?,
        messageAction: KusMessageAction?,
        attachments: List<KusUploadAttachment>?,
        conversationId: String,
        isFirstMessage: Boolean,
        lastDeflectionData: KusKbLastDeflectionData?,
        initialAgentMessages: List<String>?
    ): KusResult<KusChatMessage> {
        val conversationResult = conversationRepository.getConversation(conversationId)
        val assistantId = chatSettingRepository.getChatSettings().dataOrNull?.assistantId()

        // Attachments are uploaded before the message is sent. A failed upload leaves
        // attachmentResult null, and the message is still sent without attachments.
        val attachmentResult = if (attachments.isNullOrEmpty()) {
            null
        } else {
            chatMessagesRepository.uploadAttachments(attachments).dataOrNull
        }

        // The assistant path needs both an assistant id in the settings and a conversation marked
        // as in assistant mode. On that path a null body becomes "", and initialAgentMessages is
        // not sent.
        return if (assistantId != null && conversationResult.dataOrNull?.isInAssistantMode == true) {
            assistantRepository.postAssistantMessage(
                body = body ?: "",
                messageAction = messageAction,
                conversationId = conversationId,
                assistantId = assistantId,
                isFirstMessage = isFirstMessage,
                lastDeflectionData = lastDeflectionData,
                attachmentJson = attachmentResult
            )
        } else {
            // The plain path passes a null body as it is and sends only the message action's
            // value.
            chatMessagesRepository.sendMessageWithAttachment(
                body,
                messageAction?.value,
                lastDeflectionData,
                attachmentResult,
                conversationId,
                initialAgentMessages
            )
        }
    }

    /**
     * Forwards the presence event to the realtime service and returns nothing, so no result is
     * reported to the caller.
     */
    override fun sendPresenceActivity(presence: KusPresenceEvent) {
        pubnubService.sendPresenceActivity(presence)
    }

    override suspend fun sendTypingStatus(
        conversationId: String,
        typingStatus: KusTypingStatus
    ): KusResult<Boolean> {
        // Sending is gated by showTypingIndicatorWeb, a different flag from
        // showTypingIndicatorCustomerWeb, which gates the subscription in createConversation.
        return if (chatSettingRepository.getChatSettings().dataOrNull?.showTypingIndicatorWeb == true) {
            chatMessagesRepository.sendTypingStatus(
                conversationId = conversationId,
                typingStatus = typingStatus
            )
        } else {
            KusResult.Error(
                KusApplicationException(message = "showTypingIndicatorWeb setting is disabled for this org")
            )
        }
    }

    override suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String
    ): KusResult<KusSatisfaction> {
        val result = conversationRepository.submitSatisfactionForm(conversationSatisfactionId, response, conversationId)
        if (result is KusResult.Success) {
            // The conversation id given to listeners comes from the returned satisfaction, not
            // from the conversationId parameter.
            listenerManager.chatProviderSatisfactionSubmitted(conversationId = result.dataOrNull?.conversationId ?: "", satisfaction = result.data)
        }
        return result
    }

    /**
     * Always returns Success(true), because the outcome of the subscription is not checked.
     */
    override suspend fun subscribeToTypingStatus(sharedChannel: String): KusResult<Boolean> {
        pubnubService.subscribeChannel(sharedChannel)
        return KusResult.Success(true)
    }

    /**
     * Always returns Success(true), because the outcome of the unsubscription is not checked.
     */
    override suspend fun unsubscribeFromTypingStatus(sharedChannel: String): KusResult<Boolean> {
        pubnubService.unsubscribeChannel(sharedChannel)
        return KusResult.Success(true)
    }

    /**
     * Called from init with a null brand id when conversations from all brands should be included.
     */
    private suspend fun fetchActiveConversationIds(brandId: String?) {
        conversationRepository.fetchActiveConversationIds(brandId = brandId)
    }

    /**
     * Called from init; the returned map is not used there, so the repository is expected to
     * publish the count through observeUnreadCount.
     */
    private suspend fun fetchUnreadCount(): KusResult<Map<String, Int>?> {
        return conversationRepository.fetchUnreadCount()
    }
}
