/*
 * Keeps the message list and current-conversation state for the chat screen and publishes both to
 * observers through LiveData. Incoming chat messages are split into text and image pieces,
 * deduplicated by split id, ordered by creation time and posted as fresh list copies; satisfaction
 * items are appended after them. Every read or write of the shared message list goes through one
 * Mutex, while the current conversation is held both in a plain field for synchronous checks and
 * in LiveData for observers. Messages, typing indicators and satisfactions are accepted only while
 * the current conversation is a Success whose id matches.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.asSplitMessage
import com.dranebex.ui.model.isAgentTyping
import com.dranebex.ui.model.splitMessageIDtoChatMessageID
import com.dranebex.ui.repository.KusUiChatMessageRepositoryImpl.PagingStep.DONE_FETCHING
import com.dranebex.ui.repository.KusUiChatMessageRepositoryImpl.PagingStep.HISTORICAL
import com.dranebex.ui.repository.KusUiChatMessageRepositoryImpl.PagingStep.PUBNUB
import com.dranebex.ui.repository.KusUiChatMessageRepositoryImpl.PagingStep.PUBNUB_INITIAL
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds messages of mixed types (split chat messages, satisfactions and anything else
 * processMessages passes through), so consumers must check types. _chatMessages is read and
 * written only under msgLock, and _currentConversation mirrors the LiveData so conversation checks
 * do not depend on when a posted value is delivered.
 */
internal class KusUiChatMessageRepositoryImpl(
    internal val chatProvider: KusChatProvider,
    private val conversationRepository: KusUiConversationRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val _chatMessages: MutableList<Any> = mutableListOf(),
    internal val _chatMessagesList: MutableLiveData<KusResult<List<Any>>> = MutableLiveData(),
    private var _currentConversation: KusResult<KusConversation> = KusResult.Loading,
    private var _currentConversationLiveData: MutableLiveData<KusResult<KusConversation>> = MutableLiveData(KusResult.Loading),
    internal val _agentTypingIndicator: MutableLiveData<KusTypingIndicator?> = MutableLiveData(),
    private var _agentTypingIndicatorTimer: Timer = Timer(),
    internal var pagingStep: PagingStep = PUBNUB_INITIAL,
    internal var containsFirstMessage: Boolean = false,
) : KusUiChatMessageRepository {

    /**
     * Guards _chatMessages; withLock is not reentrant, so a method holding it must not call
     * another method here that locks it again.
     */
    private val msgLock = Mutex()

    /**
     * Posts Loading rather than an empty Success, so observers show a loading state until the next
     * replace or prepend.
     */
    private suspend fun clearChatMessages() {
        msgLock.withLock {
            _chatMessagesList.postValue(KusResult.Loading)
            _chatMessages.clear()
        }
    }

    /**
     * A null or empty list still posts Success with an empty list, not Loading; a copy is posted
     * so later edits to _chatMessages cannot change what observers already hold.
     */
    internal suspend fun replaceChatMessages(messages: List<Any>?) {
        msgLock.withLock {
            _chatMessages.clear()
            if (!messages.isNullOrEmpty()) {
                _chatMessages.addAll(messages)
            }
            _chatMessagesList.postValue(KusResult.Success(_chatMessages.toList()))
        }
    }

    /**
     * The satisfaction goes to the end without re-sorting; a later addOrIgnoreChatMessage also
     * keeps non-split items after all split messages.
     */
    private suspend fun addSatisfaction(satisfaction: KusSatisfaction) {
        msgLock.withLock {
            _chatMessages.add(satisfaction)
            _chatMessagesList.postValue(KusResult.Success(_chatMessages.toList()))
        }
    }

    /**
     * Only the head of the list is inspected; an empty list or a head of another type gives null.
     */
    internal suspend fun getFirstMsgPubnubTimeToken(): Long? {
        return when (val firstMsg = msgLock.withLock { _chatMessages.firstOrNull() }) {
            is KusSatisfaction -> firstMsg.timetoken
            is KusSplitChatMessage -> firstMsg.timetoken
            else -> null
        }
    }

    /**
     * A satisfaction has no createdAt, so its timetoken divided by 10,000 is returned instead; for
     * example 17000000000000000 gives 1700000000000.
     */
    internal suspend fun getFirstMsgCreatedAt(): Long? {
        return when (val firstMsg = msgLock.withLock { _chatMessages.firstOrNull() }) {
            is KusSatisfaction -> firstMsg.timetoken / 1_0000
            is KusSplitChatMessage -> firstMsg.createdAt
            else -> null
        }
    }

    override fun getCurrentConversationLiveData(): LiveData<KusResult<KusConversation>> = _currentConversationLiveData

    /**
     * Sets the field before posting, so isCurrentConversation sees the new value at once even
     * though the LiveData delivers it later.
     */
    internal fun updateCurrentConversation(conversation: KusResult<KusConversation>) {
        _currentConversation = conversation
        _currentConversationLiveData.postValue(conversation)
    }

    /**
     * The id is not used; the single shared indicator is returned for every conversation.
     */
    override fun observeAgentTypingIndicator(conversationId: String): LiveData<KusTypingIndicator?> {
        return _agentTypingIndicator
    }

    /**
     * The list is cleared in a newly launched coroutine, so it may still hold old messages for a
     * short time after this returns.
     */
    override fun clear() {
        pagingStep = PUBNUB_INITIAL
        updateCurrentConversation(KusResult.Loading)
        CoroutineScope(defaultDispatcher).launch { clearChatMessages() }
        _agentTypingIndicator.postValue(null)
    }

    /**
     * Both clear and onCustomerDeleted reset this to PUBNUB_INITIAL.
     */
    enum class PagingStep {
        PUBNUB_INITIAL,
        PUBNUB,
        HISTORICAL,
        DONE_FETCHING
    }

    /**
     * Publishes whatever result the provider returns, including Loading or Error.
     */
    override suspend fun fetchCurrentConversation(conversationId: String) = withContext(defaultDispatcher) {
        val conversation = chatProvider.fetchConversation(conversationId)
        updateCurrentConversation(conversation)
        return@withContext conversation
    }

    /**
     * Observers see Loading first, then Success when the provider knows the conversation, or an
     * Error with an empty message when it does not.
     */
    override suspend fun setCurrentConversationFromId(conversationId: String) {
        clearChatMessages()
        updateCurrentConversation(KusResult.Loading)
        withContext(defaultDispatcher) {
            val existingConversation = chatProvider.getConversation(conversationId)
            if (existingConversation is KusResult.Success && existingConversation.data != null) {
                updateCurrentConversation(KusResult.Success(data = existingConversation.data!!))
            } else {
                updateCurrentConversation(KusResult.Error(Exception("")))
            }
        }
    }

    override suspend fun updateIfCurrentConversation(conversation: KusConversation) {
        withContext(defaultDispatcher) {
            if (isCurrentConversation(conversation.id)) {
                updateCurrentConversation(KusResult.Success(conversation))
            }
        }
    }

    /**
     * Older pages go to the front in their given order; a copy is posted even when nothing was
     * added.
     */
    internal suspend fun prependChatMessages(messages: List<Any>?) {
        msgLock.withLock {
            if (!messages.isNullOrEmpty()) {
                _chatMessages.addAll(0, messages)
            }
            _chatMessagesList.postValue(KusResult.Success(_chatMessages.toList()))
        }
    }

    // Returns false only when the message belongs to another conversation
    override suspend fun addOrIgnoreChatMessage(
        conversationId: String,
        chatMessage: KusChatMessage
    ): Boolean {
        // A conversation the current one was merged into is accepted without being added, so the
        // caller does not treat the message as foreign.
        if (chatMessage.directionType == "initial-out" || chatMessage.directionType == "followup-out" || isMergedWith(conversationId)) return true // Initial and followup-out messages are not added
        // Also false while the current conversation is Loading or Error.
        if (!isCurrentConversation(conversationId)) return false
        return withContext(defaultDispatcher) {
            // Works on a copy so that splitting, which may suspend for chat settings, runs without
            // holding the lock.
            val mutableChatMessages = msgLock.withLock {
                 _chatMessages.toMutableList()
            }
            var didUpdate = false
            // Duplicates are found by split id, for example "m1_0", so a message delivered twice
            // adds nothing and posts nothing.
            splitMessages(chatMessage).forEach { splitMsg ->
                if (mutableChatMessages.find {
                        it is KusSplitChatMessage && it.id == splitMsg.id
                    } == null) {
                    didUpdate = true
                    mutableChatMessages.add(splitMsg)
                }
            }
            if (!didUpdate) return@withContext true
            msgLock.withLock {
                _chatMessages.clear()
                // Split messages sorted by creation time first, then everything else
                _chatMessages.addAll(
                    mutableChatMessages.filterIsInstance<KusSplitChatMessage>().sortedBy { it.createdAt },
                )
                // sortedBy is stable, so split messages with equal createdAt keep their relative
                // order; satisfactions and other items follow in their previous order.
                _chatMessages.addAll(mutableChatMessages.filter { it !is KusSplitChatMessage })

                _chatMessagesList.postValue(KusResult.Success(_chatMessages.toList()))
            }

            return@withContext true
        }
    }

    // Agent is typing...
    override fun updateAgentTyping(conversationId: String, typingIndicator: KusTypingIndicator) {
        // Indicators for other conversations are dropped.
        if (isCurrentConversation(conversationId))
            resetAgentTypingTimer(typingIndicator)
    }

    /**
     * Each new indicator cancels the pending clear, so only the latest indicator's timer can clear
     * the display.
     */
    private fun resetAgentTypingTimer(typingIndicator: KusTypingIndicator?) {
        if (typingIndicator == null) return
        try {
            // A cancelled Timer cannot take new tasks, which is why a new one is created before
            // scheduling.
            _agentTypingIndicatorTimer.cancel()
            _agentTypingIndicator.postValue(typingIndicator)
            if (typingIndicator.isAgentTyping()) { // Don't start the timer if the Agent isn't actually typing
                _agentTypingIndicatorTimer = Timer()
                // For example, an indicator posted at t=0 and replaced at t=3 s is not cleared at
                // t=5 s, because the stored value no longer equals it.
                _agentTypingIndicatorTimer.schedule(object : TimerTask() {
                    override fun run() {
                        // Clear the indicator unless a newer one arrived meanwhile
                        if (_agentTypingIndicator.value == typingIndicator) {
                            _agentTypingIndicator.postValue(null)
                        }
                    }
                }, 5000L)
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while cancelling _agentTypingIndicatorTimer", e)
        }
    }

    // Data fetching + State management
    private fun isCurrentConversation(conversationId: String): Boolean {
        // Loading and Error never count as current, so nothing is accepted before a conversation
        // is set.
        return _currentConversation is KusResult.Success && (_currentConversation as KusResult.Success<KusConversation>).data.id == conversationId
    }

    private fun isMergedWith(conversationId: String): Boolean {
        // True when the current conversation records the given id as its mergedTo.
        return _currentConversation is KusResult.Success && (_currentConversation as KusResult.Success<KusConversation>).data.mergedTo == conversationId
    }

    override fun isValidConversationId(id: String): Boolean {
        // Examples: "abc" is valid, while "", "   ", "new_123" and "-1" are not.
        return !id.isBlank() && !id.startsWith("new") && id != "-1"
    }

    override fun onConversationMerged(
        source: KusConversation,
        target: KusConversation
    ) {
        // Only the source conversation is refreshed; a merge that does not involve the current
        // conversation changes nothing here.
        if (isCurrentConversation(source.id)) {
            updateCurrentConversation(KusResult.Success(source))
        }
    }

    override fun onCustomerDeleted() {
        pagingStep = PUBNUB_INITIAL
        (_currentConversation as? KusResult.Success)?.let {
            // Only a Success is marked deleted; a Loading or Error value is posted again
            // unchanged.
            _currentConversation = KusResult.Success(it.data.copy(isDeleted = true))
        }
        updateCurrentConversation(_currentConversation)
        CoroutineScope(defaultDispatcher).launch { clearChatMessages() }
        _agentTypingIndicator.postValue(null)
    }

    /**
     * The id is not used; one shared list LiveData serves every conversation.
     */
    override suspend fun observeChatMessages(conversationId: String): LiveData<KusResult<List<Any>>> {
        return _chatMessagesList
    }

    override suspend fun fetchChatMessages(conversationId: String, isRefreshing: Boolean) {
        withContext(defaultDispatcher) {
            // A merged conversation is never paged.
            if (isMergedWith(conversationId)) return@withContext
            fetchChatMessagesPaged(isRefreshing, conversationId)
        }
    }

    /**
     * Only Success results are used; an error or empty response gives an empty list.
     */
    override suspend fun getInitialMessages(): List<KusSplitChatMessage> {
        return withContext(defaultDispatcher) {
            val result: MutableList<KusSplitChatMessage> = mutableListOf()
            val initialMessages = chatProvider.getInitialMessages()
            (initialMessages as? KusResult.Success)?.data?.forEach { initialNetworkMsg ->
                result.addAll(splitMessages(initialNetworkMsg))
            }
            result
        }
    }

    internal suspend fun processMessages(response: KusResult.Success<List<Any>>): List<Any> {
        val result: MutableList<Any> = mutableListOf()
        response.data.forEach { messageItem ->
            if (messageItem is KusChatMessage) {
                // The flag is set only when the response holds fewer than 100 items and includes a
                // message whose direction starts with "initial"; it is never reset here.
                if (messageItem.directionType?.startsWith("initial") == true && response.data.size < 100) {
                    containsFirstMessage = true
                }
                result.addAll(splitMessages(messageItem))
            } else {
                // Non-message items such as satisfactions are passed through unsplit.
                result.add(messageItem)
            }
        }

        return result
    }

    private val urlRegex = Regex("https?://[^\\s)\"'\\]]+")

    internal fun getImageSubstring(string: String): String? {
        // Backslashes are removed first, so escaped characters do not end the match.
        return urlRegex.find(string.replace("\\", ""))?.value
    }

    // Trimmed text between the indices, or null when it holds only whitespace or zero-width characters
    internal fun getSubstring(string: String, startIndex: Int, endIndex: Int): String? {
        val substring = string.substring(startIndex, endIndex).trim()
        if (!substring.isBlank() && !Regex("^[\\s\u200b\u200c\u200d\ufeff]*$").matches(substring)) {
            return substring
        }
        return null
    }

    internal suspend fun KusChatMessage.getSplitMessage(
        body: String,
        count: Int,
        imageLink: String? = null,
    ): KusSplitChatMessage {
        // Split ids are the message id plus a running index, for example "m1_0", "m1_1";
        // markNewMessagesRead maps them back to message ids.
        val splitId = "${id}_$count"
        // Messages without a sender are shown as from the organization, which is null when chat
        // settings are unavailable.
        val user = sentByUser ?: getOrgAsUser()
        return asSplitMessage(id = splitId, body = body, imageUrl = imageLink, user = user)
    }

    private suspend fun KusInitialMessage.asSplitMessage(): KusSplitChatMessage {
        // createdAt 0 sorts these before any timestamped message in addOrIgnoreChatMessage.
        return KusSplitChatMessage(
            body = body,
            direction = direction,
            createdAt = 0L,
            from = getOrgAsUser(),
        )
    }

    /**
     * Builds a user from the team name and icon in chat settings; null when settings have no data.
     */
    override suspend fun getOrgAsUser(): KusUser? {
        return chatProvider.getChatSettings().dataOrNull?.let {
            KusUser(avatarUrl = it.teamIconUrl, displayName = it.teamName) }
    }

    private suspend fun splitMessages(chatMessage: KusChatMessage): List<KusSplitChatMessage> {
       return withContext(defaultDispatcher) { buildList<KusSplitChatMessage> {
        val splitAttachments: MutableList<String> = mutableListOf()
        var messageBody = chatMessage.body ?: ""
        var count = 0
        chatMessage.attachmentIds?.forEach { attachmentId ->
            val attachmentObj = chatMessage.attachments?.find { it.id == attachmentId }
            // A blank or missing link falls back to the attachment id itself as the URL.
            val attachmentUrl = attachmentObj?.link?.takeIf { it.isNotBlank() } ?: attachmentId
            val idIdx = messageBody.indexOf(attachmentId)
            // Searches back from the id for the "![" that opens the image markup; without one, the
            // image starts at the id itself.
            val imgStartIdx = if (idIdx >= 0) messageBody.lastIndexOf("![", idIdx).takeIf { it >= 0 } ?: idIdx else -1
            if (imgStartIdx >= 0) {
                // Extract just the image string from the full body text
                val imgEndIdx = messageBody.indexOf(')', idIdx).takeIf { it >= 0 }?.plus(1) ?: (idIdx + attachmentId.length)
                val imageSubstring = getImageSubstring(messageBody.substring(imgStartIdx, imgEndIdx))
                val textSubstring = getSubstring(messageBody, 0, imgStartIdx)
                // The rest of the body is searched for the next attachment, so ids must appear in
                // body order to be split out; an id appearing only in text already consumed is not
                // found and becomes a plain attachment.
                messageBody = messageBody.substring(imgEndIdx).trim()
                if (textSubstring != null) {
                    add(chatMessage.getSplitMessage(textSubstring, count++))
                }
                if (imageSubstring != null) {
                    // The image split gets an empty body and the attachment URL, not the URL found
                    // in the markup.
                    add(chatMessage.getSplitMessage("", count++, attachmentUrl))
                }
            } else {
                // Attachments not referenced in the body are collected and attached to the final
                // split.
                splitAttachments.add(attachmentUrl)
            }
        }

        // The remaining body and the attachments not found in it form the last split message
        add(chatMessage.getSplitMessage(messageBody, count).apply {
            attachments = splitAttachments
        })
    }
    }}

    override suspend fun sendMessageWithAttachment(
        message: String,
        messageAction: KusMessageAction?,
        attachments: List<KusUploadAttachment>,
        conversationId: String,
        lastDeflectionData: KusKbLastDeflectionData?,
    ): KusResult<KusChatMessage> {
        return withContext(defaultDispatcher) {
            val result = chatProvider.sendMessageWithAttachments(
                body = message,
                messageAction = messageAction,
                attachments = attachments,
                conversationId = conversationId,
                lastDeflectionData = lastDeflectionData
            )
            // Only a successful send is added; failures are returned unchanged without touching
            // the list.
            if (result is KusResult.Success) {
                addOrIgnoreChatMessage(conversationId, result.data)
            }
            return@withContext result
        }
    }

    override suspend fun createConversation(
        title: String?,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String, Any>?,
        initialMessages: List<KusInitialMessage>?,
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> {
        return withContext(defaultDispatcher) {
            // The old list is cleared before the request, so observers see Loading while it runs.
            clearChatMessages()
            when (val result = conversationRepository.createConversation(
                title = title,
                messages = messages,
                attachments = attachments,
                messageAction = messageAction,
                lastDeflectionData = lastDeflectionData,
                attributes = attributes,
                initialMessages = initialMessages?.map { it.body }?.toList()
            )) {
                is KusResult.Success -> {
                    updateCurrentConversation(KusResult.Success(data = result.data.first))
                    // Presence is sent only after the conversation is created and set as current.
                    chatProvider.sendPresenceActivity(KusPresenceEvent.ONLINE)

                    val initialMessagesAsSplitMessages: MutableList<KusSplitChatMessage> = mutableListOf()
                    // With an assistant configured, initial messages come from the provider;
                    // otherwise the given ones are used, shown as sent by the organization with
                    // createdAt 0.
                    if (chatProvider.getChatSettings().dataOrNull?.assistantId() != null) {
                        initialMessagesAsSplitMessages.addAll(getInitialMessages())
                    } else {
                        initialMessages?.forEach {
                            initialMessagesAsSplitMessages.add(it.asSplitMessage())
                        }
                    }

                    val messagesToAdd: MutableList<Any> = initialMessagesAsSplitMessages.toMutableList()
                    messagesToAdd.addAll(result.data.second.flatMap { splitMessages(it) })
                    // Initial messages come first, followed by the split messages returned by
                    // creation.
                    replaceChatMessages(messagesToAdd)
                    result
                }
                is KusResult.Error -> {
                    // The error is posted to the message list so observers leave the loading
                    // state.
                    _chatMessagesList.postValue(result)
                    result
                }
                else -> {
                    result
                }
            }
        }
    }

    override suspend fun submitSatisfactionRating(
        conversationSatisfactionId: String,
        rating: Int,
        conversationId: String
    ): KusResult<KusSatisfaction> {
        // The returned satisfaction is not added here; onSatisfactionReceived does that.
        return chatProvider.submitSatisfactionForm(conversationSatisfactionId,
            KusSatisfactionNetworkPostBody(rating = rating), conversationId)
    }

    override suspend fun onSatisfactionReceived(conversationId: String, satisfaction: KusSatisfaction): Boolean {
        return withContext(defaultDispatcher) {
            if (isCurrentConversation(conversationId)) {
                // Accepted only for the current conversation; the false result lets the caller
                // handle other conversations.
                addSatisfaction(satisfaction)
                true
            } else {
                false
            }
        }
    }

    override suspend fun markNewMessagesRead(
        conversationId: String,
        conversationChannelName: String?,
        viewWasHidden: Boolean,
    ) {
        if (conversationChannelName == null || conversationId == null) return
        val unreadChatMessageIds: MutableList<String> = mutableListOf()
        var hasUnreadSatisfaction = false
        // A missing read time token falls back to 0, which makes every agent message with a
        // timetoken count as unread.
        val timeTokens = chatProvider.getTimeTokenMap(arrayListOf(conversationChannelName))
        val currRoomReadTimeToken: Long = timeTokens?.values?.firstOrNull() ?: 0
        val actualUnreadMessageCount =
            chatProvider.getConversation(conversationId).dataOrNull?.unreadMessageCount ?: 0
        val chatMessages = msgLock.withLock { _chatMessages.toList() }
        chatMessages.forEach { chatMsg ->
            if (chatMsg is KusSplitChatMessage && chatMsg.direction == KusChatMessageDirection.AGENT) {
                // Agent splits at or after the read time token count; several splits of one
                // message give the same id, so the list may repeat it.
                if (chatMsg.timetoken != null && chatMsg.timetoken!! >= currRoomReadTimeToken && chatMsg.splitMessageIDtoChatMessageID().isNotBlank()) {
                    unreadChatMessageIds.add(chatMsg.splitMessageIDtoChatMessageID())
                }
            } else if (chatMsg is KusSatisfaction && chatMsg.timetoken >= currRoomReadTimeToken) {
                hasUnreadSatisfaction = true
            }
        }

        // More unread messages reported than found: mark every agent message
        if (actualUnreadMessageCount > unreadChatMessageIds.size) {
            unreadChatMessageIds.apply {
                clear()
                chatMessages.mapNotNull { chatMsg ->
                    if (chatMsg is KusSplitChatMessage && chatMsg.direction == KusChatMessageDirection.AGENT) {
                        chatMsg.splitMessageIDtoChatMessageID().takeIf { it.isNotEmpty() }
                    } else null
                }.also { addAll(it) }
            }
        }

        // A hidden view forces the call even with an empty id list, and a satisfaction alone also
        // triggers it.
        if (unreadChatMessageIds.isNotEmpty() || hasUnreadSatisfaction || viewWasHidden) {
            chatProvider.markRead(
                conversationId = conversationId,
                messageIds = unreadChatMessageIds
            )
        }
    }
}
