/*
 * Drives a support chat screen by turning a conversation id into a conversation, its message list
 * and the agent typing indicator through chained switchMap calls. Those results, along with
 * satisfaction, deletion and branding state, are merged into one ChatUiData held by a
 * MediatorLiveData. Every outgoing text, attachment or template action goes through
 * postMessageWithAttachments. That method either sends into the loaded conversation or creates
 * one, and on creation it posts the new id to _conversationId so the whole chain reloads. Unsent
 * copies live in ChatUiData.localMessages and are matched by id. registerPoller adds a listener
 * and a forever observer, so each call needs a matching unregisterPoller.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dranebex.core.exception.KusConversationClosedException
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAnswerBlockMessageTemplate
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusListMessageTemplate
import com.dranebex.core.models.chat.KusMLLMessageTemplate
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.core.models.chat.KusQuickReplyMessageTemplate
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusPollerConfigProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.Tags
import com.dranebex.ui.Dranebex
import com.dranebex.ui.R
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusThumbnailFile
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageError
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.KusUITypingIndicator
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.model.KusUiTemplate
import com.dranebex.ui.model.asChatAttachment
import com.dranebex.ui.model.asNetworkModel
import com.dranebex.ui.model.asUIModel
import com.dranebex.ui.poller.KusChatPoller
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiKbRepository
import com.dranebex.ui.ui.chat.input.KusRequestPermission
import com.dranebex.ui.ui.chat.input.KusStartIntent
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 * init uses chatMessageRepository.isValidConversationId to decide whether safeArgsConversationId
 * names an existing conversation or a new one is needed. defaultDispatcher runs the list
 * conversion work, and networkMonitor is only used to build networkConnected.
 */
internal class KusChatViewModel(
    private val safeArgsConversationId: String,
    private val title: String?,
    private val defaultMessage: KusInitialMessage?,
    private val describeAttributes: KusDescribeAttributes?,
    internal val chatProvider: KusChatProvider,
    private val chatPoller: KusChatPoller,
    private val pollerConfigProvider: KusPollerConfigProvider,
    internal val chatMessageRepository: KusUiChatMessageRepository,
    internal val kbRepository: KusUiKbRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    networkMonitor: KusNetworkMonitor,
) : ViewModel() {

    /**
     * stopTypingAfterDelay replaces this with a new Timer each time, because a java.util.Timer
     * that has been cancelled cannot schedule further tasks.
     */
    private var customerTypingIndicatorTimer = Timer()
    /**
     * Millisecond time of the last CUST_TYPING_STARTED send. While it is 0, the next non-blank
     * keystroke always sends, since now minus 0 exceeds 3000; stopTyping sets it back to 0.
     */
    private var lastTypingStatusSentAt = 0L

    /**
     * Read once at construction and defaults to false when no options are set.
     */
    val hideHistoryNavigation: Boolean =
        Dranebex.dranebexOptions?.shouldHideHistoryNavigation ?: false

    private var _chatSettings =
        MutableLiveData<KusResult<KusChatSetting>>()
    val chatSettings: LiveData<KusResult<KusChatSetting>> = _chatSettings

    /**
     * Starts hidden with no new-message text. toggleScrollButton posts only when the state
     * actually changes.
     */
    private var _showScrollButton = MutableLiveData(ScrollButtonState(isVisible = false, false))
    val showScrollButton: LiveData<ScrollButtonState> = _showScrollButton

    /**
     * Posted after every send into an already loaded conversation, whether or not the send
     * succeeded.
     */
    private val _scrollToBottomEvent = MutableLiveData<KusEvent<Boolean>>()
    val scrollToBottomEvent: LiveData<KusEvent<Boolean>> = _scrollToBottomEvent

    // Data Fetches
    internal var _conversationId = MutableLiveData(safeArgsConversationId)

    /**
     * sendClicked resets this to null before posting a message.
     */
    var lastSeenIndex: Int? = null
    internal var isFetchingMessages: Boolean = false

    /**
     * Each emission of _conversationId, even a repeat of the same id, builds a new liveData block
     * and drops the previous one. This is how retryFetchConversation and conversation creation
     * force a reload.
     */
    val conversation: LiveData<KusResult<KusConversation>> =
        _conversationId.switchMap {
            liveData {
                emitCurrentConversation(this)
            }
        }

    /**
     * Re-subscribes whenever conversation emits, and the whole KusResult is passed on, including
     * non-success results.
     */
    private val chatMessagesResult: LiveData<KusResult<List<Any>>> =
        conversation.switchMap {
            liveData {
                observeChatMessagesResult(it, this)
            }
        }

    /**
     * Follows the same pattern as the message stream: each new conversation result restarts the
     * agent typing indicator source.
     */
    private val typingIndicator: LiveData<KusUITypingIndicator?> =
        conversation.switchMap {
            liveData {
                emitAgentTypingIndicator(this, it)
            }
        }

    // Composite Display
    internal val _chatUiData = MediatorLiveData<ChatUiData>()
    val chatUiData: LiveData<ChatUiData> = _chatUiData
    /**
     * Posted once from init. Any availability call that does not succeed is stored as
     * KUS_DISABLED.
     */
    private val _chatAvailability = MutableLiveData<KusChatAvailability>()
    val chatAvailability: LiveData<KusChatAvailability> = _chatAvailability

    /**
     * Recomputes only when availability changes and reads whatever settings are present at that
     * moment. init posts the settings before it requests availability.
     */
    val offHoursImageUrl: LiveData<String?> =
        chatAvailability.map { _chatSettings.value?.dataOrNull?.offHoursImageUrl }
    /**
     * Any status other than KUS_ONLINE picks offHoursMessage. For example, KUS_DISABLED after a
     * failed availability call shows the off-hours text.
     */
    val waitingText: LiveData<String?> = chatAvailability.map { chatAvailability ->
        if (chatAvailability != KusChatAvailability.KUS_ONLINE) {
            _chatSettings.value?.dataOrNull?.offHoursMessage
        } else _chatSettings.value?.dataOrNull?.defaultWaitMessage
    }

    /**
     * Non-success conversation results emit an event holding false, so observers still receive a
     * value while loading or on error.
     */
    val chatEndedEvent: LiveData<KusEvent<Boolean>> =
        conversation.map { KusEvent(it is KusResult.Success && it.data.isConversationClosed()) }
    val conversationDeletedEvent: LiveData<KusEvent<Boolean>> =
        conversation.map { KusEvent(it is KusResult.Success && it.data.isConversationDeleted()) }

    private val _showSatisfactionFeedback =
        MutableLiveData<KusEvent<KusUIChatSatisfaction>>()
    val showSatisfactionFeedback: LiveData<KusEvent<KusUIChatSatisfaction>> =
        _showSatisfactionFeedback
    private val _showSatisfactionConfirmation =
        MutableLiveData<KusEvent<KusUIChatSatisfaction>>()
    val showSatisfactionConfirmation: LiveData<KusEvent<KusUIChatSatisfaction>> =
        _showSatisfactionConfirmation
    private val _showOfflineErrorToast = MutableLiveData<KusEvent<Int>>()
    val showOfflineErrorToast: LiveData<KusEvent<Int>> = _showOfflineErrorToast
    private val _requestPermissionEvent = MutableLiveData<KusEvent<KusRequestPermission>>()
    val requestPermissionEvent: LiveData<KusEvent<KusRequestPermission>> =
        _requestPermissionEvent
    private val _startIntentEvent = MutableLiveData<KusEvent<KusStartIntent>>()
    val startIntentEvent: LiveData<KusEvent<KusStartIntent>> = _startIntentEvent

    // Sending data
    private var creatingConversation = MutableLiveData<Boolean>()
    private var inputText = MutableLiveData<String>()
    private val _inputAttachments: MutableLiveData<MutableList<KusThumbnailFile>> =
        MutableLiveData()
    val inputAttachments: LiveData<MutableList<KusThumbnailFile>> = _inputAttachments

    val sendButtonDisabled = MediatorLiveData<Boolean>()
    /**
     * Recomputed only on conversation emissions and uses the settings snapshot at that time. If
     * settings are still unloaded, closableChat reads as not true and the button stays disabled.
     */
    val endChatButtonEnabled: LiveData<Boolean> = conversation.map { conversation ->
        conversation is KusResult.Success && !conversation.data.isConversationClosed() && _chatSettings.value?.dataOrNull?.closableChat == true
    }

    // Header
    val avatarView: LiveData<KusUser?> =
        conversation.combine(_chatSettings) { conversation, chatSettings ->
            if (chatSettings is KusResult.Success) {
                // The avatar stays null until settings load successfully. After that it uses the
                // first conversation user, or the team from settings when there is no loaded
                // conversation.
                if (conversation is KusResult.Success) {
                    getUser(conversation.data)
                } else getUser(null)
            } else {
                null
            }
        }
    /**
     * Hidden whenever the conversation is anything but a Success, for example while it is still
     * loading or after an error.
     */
    val shouldHideWaitingLabel: LiveData<Boolean> =
        conversation.map {
            it !is KusResult.Success
        }

    // Connection
    val networkConnected: LiveData<Boolean> =
        networkMonitor.observeNetworkState().map { it }
    /**
     * Wraps every connectivity emission as an event. The content is true when connected and false
     * when disconnected.
     */
    val tryReconnect: LiveData<KusEvent<Boolean>> = networkConnected.map { KusEvent(it) }

    // Error Fetching Messages
    val errorFetchingMessagesEvent: LiveData<KusEvent<KusUIChatMessageError?>> =
        chatMessagesResult.combine(networkConnected) { fetchMessagesResult, isConnected ->
            when {
                // The network check comes first, so being offline wins over a fetch error: offline
                // plus an Error result gives NETWORK. A null connection state falls through to the
                // result checks.
                isConnected == false -> KusEvent<KusUIChatMessageError?>(KusUIChatMessageError.NETWORK)
                fetchMessagesResult is KusResult.Error -> KusEvent<KusUIChatMessageError?>(KusUIChatMessageError.DEFAULT)
                else -> KusEvent<KusUIChatMessageError?>(null)
            }
        }

    /**
     * Set of active conversation ids supplied by the chat provider, used only for the
     * new-conversation button decision.
     */
    private val activeConversationsIds: LiveData<Set<String>> =
        chatProvider.observeActiveConversationIds()

    /**
     * Recomputed from the four sources through shouldHideNewConversationButton, which reads the
     * event contents without taking them.
     */
    val hideNewConversationButton: LiveData<Boolean> =
        chatEndedEvent.combine(
            activeConversationsIds,
            networkConnected,
            conversationDeletedEvent
        ) { chatEndedEvent, activeConversationsIds, isConnected, conversationDeletedEvent ->
            shouldHideNewConversationButton(
                chatEndedEvent,
                activeConversationsIds,
                isConnected,
                conversationDeletedEvent
            )
        }

    private val _satisfaction = MutableLiveData<KusUIChatSatisfaction>()

    /**
     * Both combined values are ignored. The sources only trigger a fresh read of the branding
     * option, which defaults to true when no options are set.
     */
    val dranebexBranding: LiveData<Boolean> =
        _chatSettings.combine(showScrollButton) { _, _ ->
            Dranebex.dranebexOptions?.shouldShowBranding ?: true
        }

    init {
        // Settings and availability are fetched one after the other in the same coroutine, so
        // availability is only requested after the settings call returns.
        viewModelScope.launch {
            _chatSettings.postValue(chatProvider.getChatSettings())
            val result = chatProvider.isChatAvailable()
            if (result is KusResult.Success) {
                _chatAvailability.postValue(result.data)
            } else {
                _chatAvailability.postValue(KusChatAvailability.KUS_DISABLED)
            }
        }

        // Launched independently of the fetch-or-create decision below, which depends only on
        // whether the id is valid.
        viewModelScope.launch {
            chatMessageRepository.setCurrentConversationFromId(safeArgsConversationId)
        }
        // A valid id loads the existing messages; otherwise a new conversation is seeded from
        // defaultMessage.
        if (chatMessageRepository.isValidConversationId(safeArgsConversationId)) {
            fetchChatMessages(safeArgsConversationId)
        } else {
            initNewConversation(defaultMessage)
        }

        // Only Success results update the closed and merged state, so an error keeps the last
        // known values.
        _chatUiData.addSource(conversation) {
            (it as? KusResult.Success)?.let {
                _chatUiData.value = _chatUiData.value?.copy(
                    isConversationClosed = it.data.isConversationClosed(),
                    mergedTo = it.data.mergedTo
                ) ?: ChatUiData(
                    isConversationClosed = it.data.isConversationClosed(),
                    mergedTo = it.data.mergedTo
                )
            }
        }
        // Each successful message result starts its own conversion coroutine. That coroutine
        // replaces both chatMessages and quickReply in ChatUiData.
        _chatUiData.addSource(chatMessagesResult) {
            if (it is KusResult.Success) {
                viewModelScope.launch {
                    convertChatResponseToUIModel(it.data)
                }
            }
        }
        _chatUiData.addSource(_satisfaction) {
            _chatUiData.value =
                _chatUiData.value?.copy(satisfaction = it) ?: ChatUiData(satisfaction = it)
        }
        _chatUiData.addSource(typingIndicator) {
            _chatUiData.value =
                _chatUiData.value?.copy(typingIndicator = it) ?: ChatUiData(typingIndicator = it)
        }
        // Stores the deleted flag carried by the event, whether it is true or false.
        _chatUiData.addSource(conversationDeletedEvent) {
            _chatUiData.value = _chatUiData.value?.copy(conversationDeleted = it.peekContent())
                ?: ChatUiData(conversationDeleted = it.peekContent())
        }
        _chatUiData.addSource(dranebexBranding) {
            _chatUiData.value = _chatUiData.value?.copy(dranebexBranding = it)
                ?: ChatUiData(dranebexBranding = it)
        }

        // Send starts disabled and no conversation is being created until input or a creation
        // request changes that.
        sendButtonDisabled.value = true
        creatingConversation.value = false

        // Send stays disabled while there is nothing to send or a conversation is being created
        sendButtonDisabled.addSource(inputText) {
            // Blank text counts as empty. For example, text "  " with one attachment while not
            // creating gives false, so send is enabled.
            sendButtonDisabled.value = if (it.trim().isEmpty()) {
                if (inputAttachments.value.isNullOrEmpty()) {
                    true
                } else creatingConversation.value == true
            } else creatingConversation.value == true
        }
        // Mirrors the text rule. With no attachments, send is disabled unless there is non-blank
        // text and no conversation is being created.
        sendButtonDisabled.addSource(inputAttachments) {
            sendButtonDisabled.value = if (it.isNullOrEmpty()) {
                if (inputText.value.isNullOrBlank()) {
                    true
                } else creatingConversation.value == true
            } else creatingConversation.value == true
        }
        // While a conversation is being created, send is always disabled. Once creation ends, the
        // text and attachment rules are re-applied.
        sendButtonDisabled.addSource(creatingConversation) {
            sendButtonDisabled.value = if (it) {
                true
            } else {
                if (inputAttachments.value.isNullOrEmpty()) {
                    inputText.value.isNullOrBlank()
                } else false
            }
        }
    }

    /**
     * Rebuilds the displayed message list from the server list and replaces chatMessages wholesale
     * instead of merging. The quick reply is derived from the same list before the messages are
     * converted.
     */
    internal suspend fun convertChatResponseToUIModel(chatResponse: List<Any>) {
        // This runs on defaultDispatcher, and the result is merged into the current value on the
        // main thread.
        withContext(defaultDispatcher) {
            // extractQuickReply only inspects the first element of chatResponse.
            val quickReply: KusUiTemplate? = extractQuickReply(chatResponse)

            val remoteMessages = mutableListOf<KusUIChatMessage>()
            // Only KusSplitChatMessage entries are converted, each paired with the element that
            // follows it. For [A, X, B] where X is another type, A is built with X as its
            // neighbour and B with null.
            chatResponse.forEachIndexed { index, chatMessage ->
                if (chatMessage is KusSplitChatMessage) {
                    remoteMessages.add(
                        convertToChatMessage(
                            index,
                            chatMessage,
                            chatResponse.getOrNull(index + 1),
                            chatResponse.size
                        )
                    )
                }
            }
            // LiveData.setValue must run on the main thread, so the results are applied there.
            withContext(Dispatchers.Main) {
                _chatUiData.value = _chatUiData.value?.copy(chatMessages = remoteMessages, quickReply = quickReply)
                    ?: ChatUiData(chatMessages = remoteMessages, quickReply = quickReply)
            }
        }
    }

    /**
     * Delegates to buildChatMessage, passing the element that follows the current one in the
     * server list.
     */
    private suspend fun convertToChatMessage(
        index: Int,
        currentMessage: KusSplitChatMessage,
        nextMessage: Any?,
        size: Int
    ): KusUIChatMessage = withContext(defaultDispatcher) {
        currentMessage.buildChatMessage(nextMessage)
    }

    /**
     * A null attachments list gives one message with no attachment. Otherwise there is one message
     * per attachment, each repeating the text: "hi" with two files gives two messages carrying
     * "hi". An empty list gives no messages.
     */
    private suspend fun convertToLocalMessages(
        message: String?,
        attachments: List<KusChatAttachment>?,
        state: KusUIChatMessageState
    ): List<KusUIChatMessage.SelfChatMessage> = withContext(defaultDispatcher) {
        attachments?.map {
            createSelfChatMessage(
                message = message,
                state = state,
                attachment = it,
            )
        } ?: listOf(createSelfChatMessage(message = message, state = state, attachment = null))
    }

    /**
     * Each call gets a fresh random UUID, which deleteLocalMessages and upsertLocalMessages match
     * on. Any non-null message, even an empty string, makes the type TEXT.
     */
    internal fun createSelfChatMessage(
        state: KusUIChatMessageState,
        message: String?,
        attachment: KusChatAttachment?
    ): KusUIChatMessage.SelfChatMessage {
        return KusUIChatMessage.SelfChatMessage(
            id = UUID.randomUUID().toString(),
            message = message,
            createdAt = null,
            type = if (message != null) KusUiChatMessageType.TEXT else KusUiChatMessageType.ATTACHMENT,
            state = state,
            attachment = attachment,
        )
    }

    /**
     * Removes from localMessages every entry whose id appears in messages; other entries keep
     * their order.
     */
    internal suspend fun deleteLocalMessages(messages: List<KusUIChatMessage.SelfChatMessage>) {
        withContext(defaultDispatcher) {
            val localMessages = filterLocalMessages(messages)
            withContext(Dispatchers.Main) {
                _chatUiData.value = _chatUiData.value?.copy(localMessages = localMessages) ?: ChatUiData(localMessages = localMessages)
            }
        }
    }

    /**
     * Returns null for an empty list, a closed conversation or a merged conversation. In every
     * other case only the first element's template can produce a reply.
     */
    private suspend fun extractQuickReply(chatResponse: List<Any>): KusUiTemplate? =
        withContext(defaultDispatcher) {
            val conversation = conversation.value?.dataOrNull
            if (chatResponse.isEmpty() || conversation?.isConversationClosed() == true || conversation?.mergedTo != null) {
                return@withContext null
            }

            val nullableChatMessage = chatResponse.first() as? KusSplitChatMessage
            nullableChatMessage?.template?.let { chatMessageTemplate ->
                val lockInput = chatMessageTemplate.meta?.lockInput ?: true
                val sentByUser = nullableChatMessage.sentByUser
                // Five template kinds map to reply types. Deflection and answer-block replies also
                // carry articles, follow-up text and who sent the message; any other template
                // gives null.
                when (chatMessageTemplate) {
                    is KusQuickReplyMessageTemplate -> KusQuickReply(
                        type = KusMessageTemplateType.QUICK_REPLY,
                        actions = chatMessageTemplate.actions,
                        lockInput = lockInput
                    )
                    is KusKbDeflectMessageTemplate -> KusQuickReply(
                        type = KusMessageTemplateType.DEFLECTION,
                        actions = chatMessageTemplate.actions,
                        articles = chatMessageTemplate.articles,
                        followupText = chatMessageTemplate.followupText,
                        sentByUser = sentByUser,
                        lockInput = lockInput
                    )
                    is KusMLLMessageTemplate -> KusQuickReply(
                        type = KusMessageTemplateType.MLL,
                        options = chatMessageTemplate.actions.tree.children,
                        lockInput = lockInput
                    )
                    is KusListMessageTemplate -> KusQuickReply(
                        type = KusMessageTemplateType.LIST,
                        listActions = chatMessageTemplate.actions,
                        lockInput = lockInput
                    )
                    is KusAnswerBlockMessageTemplate -> KusQuickReply(
                        type = KusMessageTemplateType.ANSWER_BUTTON_FEEDBACK,
                        actions = chatMessageTemplate.actions,
                        articles = chatMessageTemplate.articles,
                        followupText = chatMessageTemplate.followupText,
                        sentByUser = sentByUser,
                        lockInput = lockInput
                    )
                    else -> null
                }
            }
        }

    /**
     * Returns the current local messages whose ids are absent from tempMessages. For example,
     * current [a, b, c] with temp [b] gives [a, c].
     */
    private suspend fun filterLocalMessages(
        tempMessages: List<KusUIChatMessage.SelfChatMessage>
    ): MutableList<KusUIChatMessage.SelfChatMessage> = withContext(defaultDispatcher) {
        val currentLocalMessages = _chatUiData.value?.localMessages?.toMutableList() ?: mutableListOf()

        currentLocalMessages.filter { currentLocalMsg ->
            tempMessages.none { tempMsg ->
                tempMsg.id == currentLocalMsg.id
            }
        }.toMutableList()
    }

    /**
     * Uses the conversation's first user when there is one. Otherwise it builds a user from the
     * team name and icon in the settings, or returns null when settings have not loaded.
     */
    private fun getUser(conversation: KusConversation?): KusUser? {
        if (conversation != null && !conversation.users.isNullOrEmpty()) {
            return conversation.users?.first()
        }
        // Without conversation users the team from the chat settings stands in
        return _chatSettings.value?.dataOrNull?.let {
            KusUser(displayName = it.teamName, avatarUrl = it.teamIconUrl)
        }
    }

    /**
     * Seeds the screen for a conversation that does not exist yet. The messages it builds are
     * appended to any chatMessages already present.
     */
    private fun initNewConversation(
        defaultMessage: KusInitialMessage?
    ) {
        viewModelScope.launch {
            val mutableList = mutableListOf<KusUIChatMessage>()
            val chatSettings = chatProvider.getChatSettings()
            // If no ASID is present explicitly add this message
            if (chatSettings.dataOrNull?.assistantId() == null) {
                if (defaultMessage != null && defaultMessage.direction == KusChatMessageDirection.AGENT) {
                    val outgoingMessage = KusUIChatMessage.OtherChatMessage(
                        message = defaultMessage.body,
                        type = KusUiChatMessageType.TEXT,
                        user = chatMessageRepository.getOrgAsUser(),
                        createdAt = Calendar.getInstance().timeInMillis,
                        id = "0",
                    )
                    mutableList.add(outgoingMessage)
                }
            } else {
                // If ASID is present get the responses from Assistant
                val assistantMessages = chatMessageRepository.getInitialMessages()
                if (assistantMessages.isNotEmpty()) {
                    convertChatResponseToUIModel(assistantMessages)
                    return@launch
                }
            }

            // A customer-direction default message is shown locally with id "0" and also sent.
            // Because no conversation is loaded yet, that send goes down the create path.
            if (defaultMessage?.direction == KusChatMessageDirection.CUSTOMER) {
                val latestDefaultMessage = KusUIChatMessage.SelfChatMessage(
                    message = defaultMessage.body,
                    type = KusUiChatMessageType.TEXT,
                    createdAt = Calendar.getInstance().timeInMillis,
                    id = "0",
                )
                mutableList.add(latestDefaultMessage)
                try {
                    postMessageWithAttachments(message = defaultMessage.body)
                } catch (e: Exception) {
                    KusLog.kusLogDebug("Error creating new conversation with customer default message ${e.localizedMessage}")
                }
            }

            // Appends to the current chatMessages rather than replacing them, then posts the
            // result.
            val finalMessages =
                _chatUiData.value?.chatMessages?.toMutableList() ?: mutableListOf()
            finalMessages.addAll(mutableList)
            val finalUiData = _chatUiData.value?.copy(chatMessages = finalMessages)
                ?: ChatUiData(chatMessages = mutableList)
            _chatUiData.postValue(finalUiData)
        }
    }

    /**
     * Reports the last deflection data for the loaded conversation and does nothing when no
     * conversation has loaded successfully.
     */
    private fun kbDeflectArticleClicked() {
        viewModelScope.launch {
            val conversationResult = conversation.value
            if (conversationResult is KusResult.Success) {
                val data = kbRepository.getKbLastDeflectionData()
                chatProvider.sendArticlesClicked(conversationResult.data.id, data)
            }
        }
    }

    private fun postMessageWithAttachments(
        message: String?,
        attachments: List<KusChatAttachment>? = null,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        messageAction: KusMessageAction? = null,
    ) {
        viewModelScope.launch {
            // Any shown quick reply is cleared as soon as a send starts, whether or not the send
            // then succeeds.
            val currentData = _chatUiData.value
            if (currentData?.quickReply != null) {
                _chatUiData.postValue(currentData.copy(quickReply = null))
            }
            // FAILED copies are built before sending so they can be upserted into localMessages if
            // the send or creation fails.
            val failedMessages = convertToLocalMessages(
                message = message,
                attachments = attachments,
                state = KusUIChatMessageState.FAILED
            )

            val conversation = conversation.value
            if (conversation is KusResult.Success) {
                val uploadAttachments = attachments?.mapNotNull { it.asNetworkModel() }
                val result = chatMessageRepository.sendMessageWithAttachment(
                    message.orEmpty(),
                    messageAction,
                    uploadAttachments.orEmpty(),
                    conversation.data.id,
                    lastDeflectionData,
                )
                // A closed-conversation error refetches the conversation instead of showing the
                // message as failed.
                if (result is KusResult.Error) {
                    if (result.exception is KusConversationClosedException) {
                        retryFetchConversation()
                    } else {
                        upsertLocalMessages(failedMessages)
                    }
                }
                _scrollToBottomEvent.postValue(KusEvent(true))
            } else if (message != null) {
                val messages = mutableListOf(message)
                val uploadAttachments = attachments?.mapNotNull { it.asNetworkModel() }
                // Raising this disables the send button through its mediator sources until the
                // result arrives.
                creatingConversation.value = true
                val conversationCustomAttributes = try {
                    describeAttributes?.custom
                } catch (e: Exception) {
                    KusLog.kusLogDebug("Error converting conversation describe attributes")
                    null
                }
                // An agent-direction default message is passed along to the creation call as an
                // assistant message.
                val assistantMessages = if (defaultMessage?.direction == KusChatMessageDirection.AGENT) {
                    listOf(defaultMessage)
                } else {
                    null
                }
                val result = chatMessageRepository.createConversation(
                    title,
                    messages,
                    uploadAttachments.orEmpty(),
                    messageAction,
                    lastDeflectionData,
                    conversationCustomAttributes,
                    assistantMessages,
                )
                // Any caller callback registered in Dranebex.openNewConversationMap under the
                // original safe-args id receives the created conversation or the error.
                when (result) {
                    is KusResult.Success -> {
                        creatingConversation.value = false
                        Dranebex.openNewConversationMap[safeArgsConversationId]?.let {
                            it(KusResult.Success(result.data.first))
                        }
                        // Posting the new id reloads the conversation, its messages and the typing
                        // indicator chain.
                        _conversationId.postValue(result.data.first.id)
                    }
                    is KusResult.Error -> {
                        creatingConversation.value = false
                        upsertLocalMessages(failedMessages)
                        Dranebex.openNewConversationMap[safeArgsConversationId]?.let {
                            it(KusResult.Error(result.exception))
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * A null conversationId is passed straight to loadChatMessages; the poller calls it this way
     * with loader set to true.
     */
    fun fetchChatMessages(conversationId: String? = null, loader: Boolean = false) {
        viewModelScope.launch {
            loadChatMessages(conversationId, loader)
        }
    }

    fun answerFeedbackClicked(action: KusMessageAction) {
        postMessageWithAttachments(
            message = action.displayText,
            messageAction = action,
        )
    }

    /**
     * Adds to the same list instance and reassigns it so that observers and the send-button
     * mediator fire.
     */
    fun attachDocument(thumbnailAttachment: KusThumbnailFile) {
        val currentFiles = _inputAttachments.value ?: mutableListOf()
        currentFiles.add(thumbnailAttachment)
        _inputAttachments.value = currentFiles
    }

    /**
     * For title "Order 12" with details "Shipped", the text is "Order 12 - Shipped"; blank or null
     * details send the title alone. The same text becomes the action's display text.
     */
    fun kObjectSelected(action: KusKObjectAction) {
        val stringBuilder = StringBuilder()
        stringBuilder.append(action.titleText)
        if (action.detailsText?.isNotBlank() == true) {
            stringBuilder.append(" - ")
            stringBuilder.append(action.detailsText)
        }
        val messageText = stringBuilder.toString()
        postMessageWithAttachments(
            message = messageText,
            messageAction = KusMessageAction(messageText, action.value)
        )
    }

    /**
     * The deflection data is fetched before sending so it is attached to this message.
     */
    fun kbDeflectFollowupClicked(action: KusMessageAction) {
        viewModelScope.launch {
            val deflectionData = kbRepository.getKbLastDeflectionData()
            postMessageWithAttachments(
                message = action.displayText,
                lastDeflectionData = deflectionData,
                messageAction = action,
            )
        }
    }

    /**
     * Does nothing unless the conversation has loaded successfully. GlobalScope is not cancelled
     * with viewModelScope, so the call can continue after the ViewModel is cleared.
     */
    fun markRead(isClearing: Boolean = false) {
        val result = conversation.value
        if (result is KusResult.Success) {
            GlobalScope.launch {
                markReadNow(result, isClearing)
            }
        }
    }

    fun mllOptionSelected(mllSelection: KusMllSelection) {
        postMessageWithAttachments(
            message = mllSelection.displayName,
            messageAction = KusMessageAction(mllSelection.displayName, mllSelection.fullPath)
        )
    }

    /**
     * Unsubscribes and marks the conversation read before clearing the repositories, because both
     * of those steps read conversation state.
     */
    fun onDestroy() {
        unsubscribeFromTypingIndicators()
        markRead(isClearing = true)
        kbRepository.clear()
        chatMessageRepository.clear()
    }

    /**
     * observeForever holds chatRefreshObserver until unregisterPoller removes it.
     */
    internal fun registerPoller() {
        chatPoller.addListener(chatPollerListener)
        pollerConfigProvider.observeChatRefreshIntervalInMs().observeForever(chatRefreshObserver)
    }

    internal fun unregisterPoller() {
        chatPoller.removeListener(chatPollerListener)
        pollerConfigProvider.observeChatRefreshIntervalInMs().removeObserver(chatRefreshObserver)
    }

    /**
     * Removes the first entry equal to thumbnailFile and reassigns the list so observers fire.
     */
    fun removeAttachment(thumbnailFile: KusThumbnailFile) {
        val currentFiles = _inputAttachments.value ?: mutableListOf()
        currentFiles.remove(thumbnailFile)
        _inputAttachments.value = currentFiles
    }

    fun requestPermission(permission: KusRequestPermission) {
        _requestPermissionEvent.value = KusEvent(permission)
    }

    /**
     * With no argument, this re-posts the current id to trigger a fresh fetch.
     */
    fun retryFetchConversation(conversationId: String? = null) {
        viewModelScope.launch {
            // Re-emitting the id makes the conversation switchMap fetch again
            _conversationId.postValue(conversationId ?: _conversationId.value)
        }
    }

    /**
     * The failed copy is removed before resending. If the resend fails, a new FAILED copy with a
     * new id is upserted; a null message is sent as "".
     */
    fun retryMessage(tempChatMessage: KusUIChatMessage.SelfChatMessage) {
        viewModelScope.launch {
            deleteLocalMessages(listOf(tempChatMessage))
            postMessageWithAttachments(
                message = tempChatMessage.message ?: "",
                attachments = tempChatMessage.attachment?.let { listOf(it) }
            )
        }
    }

    /**
     * The attachments are captured before the input list is cleared. The text is not cleared here,
     * so inputText keeps its value until textChanged is called.
     */
    fun sendClicked() {
        KusLog.kusLogDebug("Send Clicked")
        val attachments = _inputAttachments.value?.map { it.asChatAttachment() }
        _inputAttachments.value = mutableListOf()
        lastSeenIndex = null
        postMessageWithAttachments(
            message = inputText.value ?: "",
            attachments = attachments,
        )
    }

    fun sendQuickReply(action: KusMessageAction) {
        postMessageWithAttachments(
            message = action.displayText,
            messageAction = action,
        )
    }

    fun startIntent(kusStartIntent: KusStartIntent) {
        _startIntentEvent.value = KusEvent(kusStartIntent)
    }

    /**
     * The conversation id falls back to an empty string when none is set. Any non-success result
     * shows the offline toast.
     */
    fun submitSatisfactionRating(rating: Int, satisfaction: KusUIChatSatisfaction) {
        viewModelScope.launch {
            val result = chatMessageRepository.submitSatisfactionRating(
                satisfaction.id,
                rating,
                _conversationId.value.orEmpty()
            )
            // The follow-up screen appears only when a conversation value exists, the returned id
            // is non-empty and there is a follow-up question; otherwise the confirmation is shown.
            if (result is KusResult.Success) {
                result.data.asUIModel(getUser(null))
                    .let { uiChatSatisfaction ->
                        if (conversation.value != null &&
                            uiChatSatisfaction.id.isNotEmpty() &&
                            uiChatSatisfaction.hasFollowupQuestion
                        ) {
                            _showSatisfactionFeedback.postValue(KusEvent(uiChatSatisfaction))
                        } else {
                            _showSatisfactionConfirmation.postValue(KusEvent(uiChatSatisfaction))
                        }
                    }
            } else {
                _showOfflineErrorToast.postValue(KusEvent(R.string.kus_offline_try_again))
            }
        }
    }

    /**
     * Blank text ends the typing status and any other text starts it. Both are no-ops without a
     * loaded conversation or with the web typing setting off.
     */
    fun textChanged(text: String?) {
        inputText.value = text
        if (text.isNullOrBlank()) {
            stopTyping()
        } else startTyping()
    }


    fun toggleScrollButton(isVisible: Boolean) {
        val newState = ScrollButtonState(
            isVisible = isVisible,
            shouldShowNewMessageText = if (isVisible) _showScrollButton.value?.shouldShowNewMessageText ?: false else false
        )
        // Posting only on change avoids redundant emissions, which matters because
        // dranebexBranding recomputes on every scroll button emission. The new-message text is
        // kept only while the button stays visible.
        if (_showScrollButton.value != newState) {
            _showScrollButton.postValue(newState)
        }
    }

    /**
     * Replaces entries with matching ids and appends the new ones at the end. For example, current
     * [a, b] with messages [b2], where b2 shares b's id, gives [a, b2].
     */
    internal suspend fun upsertLocalMessages(messages: List<KusUIChatMessage.SelfChatMessage>) {
        withContext(defaultDispatcher) {
            val upsertedMessageList =
                filterLocalMessages(messages).apply { addAll(messages) }
            withContext(Dispatchers.Main) {
                _chatUiData.value = _chatUiData.value?.copy(localMessages = upsertedMessageList) ?: ChatUiData(localMessages = upsertedMessageList)
            }
        }
    }

    /**
     * Records the visited article in the repository first, then reports the deflection click for
     * the loaded conversation.
     */
    fun visitKbArticle(data: KusKbArticle) {
        kbRepository.kbDeflectArticleVisited(data)
        kbDeflectArticleClicked()
    }

    /**
     * Sends a start status at most once per 3000 ms window. Keystrokes at 0, 1000 and 3500 ms
     * after a reset send at 0 and 3500 only, and each send also re-arms the automatic end timer.
     */
    private fun startTyping() {
        val conversationId = conversation.value?.dataOrNull?.id
        if (conversationId.isNullOrBlank()) return
        val showTypingIndicator =
            _chatSettings.value?.dataOrNull?.showTypingIndicatorWeb ?: false
        if (showTypingIndicator) {
            val now = Calendar.getInstance().timeInMillis
            // Typing status is sent at most every 3 seconds
            if (now - lastTypingStatusSentAt > 3000) {
                lastTypingStatusSentAt = now
                stopTypingAfterDelay()
                viewModelScope.launch {
                    chatProvider.sendTypingStatus(conversationId, KusTypingStatus.CUST_TYPING_STARTED)
                }
            }
        }
    }

    /**
     * Cancels any pending automatic end and sends the end status at once. Resetting the timestamp
     * lets the next keystroke send a start status immediately.
     */
    private fun stopTyping() {
        val conversationId = conversation.value?.dataOrNull?.id
        if (conversationId.isNullOrBlank()) return
        val showTypingIndicator =
            _chatSettings.value?.dataOrNull?.showTypingIndicatorWeb ?: false
        if (showTypingIndicator) {
            customerTypingIndicatorTimer.cancel()
            lastTypingStatusSentAt = 0
            viewModelScope.launch {
                chatProvider.sendTypingStatus(conversationId, KusTypingStatus.CUST_TYPING_ENDED)
            }
        }
    }

    /**
     * Each poller fire reloads messages with the loader flag and a null conversation id.
     */
    private val chatPollerListener = object : KusChatPoller.Listener {
        override fun onFired() {
            KusLog.kusLogInfo("${Tags.POLLING} fetching messages..")
            fetchChatMessages(loader = true)
        }
    }

    /**
     * Every refresh interval emitted by the config provider is passed straight to the poller.
     */
    private val chatRefreshObserver =
        Observer<Long> {
            chatPoller.setPollingIntervalInMs(it)
        }

    /**
     * After a start status, this sends an end status if no new start status re-arms the timer
     * within 3000 ms. The task runs on the Timer's thread and launches into viewModelScope to
     * send.
     */
    private fun stopTypingAfterDelay() {
        val conversationId = conversation.value?.dataOrNull?.id
        if (conversationId.isNullOrBlank()) return
        val showTypingIndicator =
            _chatSettings.value?.dataOrNull?.showTypingIndicatorWeb ?: false
        if (showTypingIndicator) {
            customerTypingIndicatorTimer.cancel()
            customerTypingIndicatorTimer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        viewModelScope.launch {
                            chatProvider.sendTypingStatus(
                                conversationId,
                                KusTypingStatus.CUST_TYPING_ENDED
                            )
                        }
                    }
                }, 3000L)
            }
        }
    }

    /**
     * Uses the conversation's channel whose type matches SHARED_CONVERSATION. It subscribes only
     * when settings are loaded, the customer-web typing flag is true and that channel has a
     * non-blank name, all read at call time.
     */
    internal fun subscribeToTypingIndicators() {
        viewModelScope.launch {
            val channelName = conversation.value?.dataOrNull?.channelInfo?.data?.channels?.find {
                it.type == KusChannelType.SHARED_CONVERSATION.value
            }?.name
            chatSettings.value?.dataOrNull?.let {
                if (it.showTypingIndicatorCustomerWeb == true && !channelName.isNullOrBlank()) {
                    chatProvider.subscribeToTypingStatus(channelName)
                }
            }
        }
    }

    /**
     * Uses the same channel lookup as the subscribe step, but runs in GlobalScope so it is not
     * cancelled when viewModelScope is, since onDestroy calls it.
     */
    private fun unsubscribeFromTypingIndicators() {
        GlobalScope.launch {
            val channelName = conversation.value?.dataOrNull?.channelInfo?.data?.channels?.find {
                it.type == KusChannelType.SHARED_CONVERSATION.value
            }?.name
            chatSettings.value?.dataOrNull?.let {
                if (it.showTypingIndicatorCustomerWeb == true && !channelName.isNullOrBlank()) {
                    chatProvider.unsubscribeFromTypingStatus(channelName)
                }
            }
        }
    }

    /**
     * The button shows only when connected, the chat has ended, the conversation is not deleted
     * and the option is not set. Even then it is hidden for single-session chats with active
     * conversations: {"c1"} hides it, an empty set shows it.
     */
    private fun shouldHideNewConversationButton(
        chatEndedEvent: KusEvent<Boolean>,
        conversationIds: Set<String>,
        networkConnected: Boolean,
        conversationDeletedEvent: KusEvent<Boolean>,
    ): Boolean {
        val hideWhenChatEnded =
            Dranebex.dranebexOptions?.shouldHideNewConversationButton ?: false
        val chatEnded = chatEndedEvent.peekContent()
        val conversationDeleted = conversationDeletedEvent.peekContent()
        return if (networkConnected && chatEnded && !conversationDeleted && !hideWhenChatEnded) {
            val singleSessionChat =
                _chatSettings.value?.dataOrNull?.singleSessionChat ?: false
            singleSessionChat && conversationIds.isNotEmpty()
        } else true
    }
}
