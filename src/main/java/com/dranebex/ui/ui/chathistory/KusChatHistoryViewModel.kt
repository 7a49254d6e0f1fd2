/*
 * Backs a chat history screen: it turns the repository's conversation results and the chat
 * provider's settings and availability into LiveData for the UI. Conversation results and settings
 * are joined in the init block into a sorted, filtered list of UI conversations, converted off the
 * main thread. That list and the network state are then merged into one HistoryUIData. Several
 * flags, such as swipe refresh, network error, empty view and the new-conversation button, are
 * derived from the same shared sources. Settings are fetched once at construction, and openChat
 * posts one-shot events to open a conversation.
 */
package com.dranebex.ui.ui.chathistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.Dranebex
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.model.toUIConversation
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * networkMonitor is a plain constructor parameter, used only while the property initializers run,
 * and not kept as a field.
 */
internal class KusChatHistoryViewModel(
    private val chatProvider: KusChatProvider,
    private val conversationRepository: KusUiConversationRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    networkMonitor: KusNetworkMonitor,
) : ViewModel() {

    /**
     * Holds the last push code that opened a chat, so repeated calls with the same code don't open
     * it twice.
     */
    private var pushNotificationId: Int? = null

    private val _chatSettings = MutableLiveData<KusResult<KusChatSetting>>()
    val chatSettings: LiveData<KusResult<KusChatSetting>>
        get() = _chatSettings

    private val _openConversationWithId = MutableLiveData<KusEvent<String>>()
    val openConversationWithId: LiveData<KusEvent<String>>
        get() = _openConversationWithId

    /**
     * Single source of conversation results that the swipe refresh, error, empty and button states
     * all derive from.
     */
    internal val conversationResult = conversationRepository.observeConversations()

    /**
     * True exactly while the repository reports Loading, which drives the refresh spinner.
     */
    private val _swipeRefreshValue: LiveData<Boolean> =
        conversationResult.map { it is KusResult.Loading }
    val swipeRefreshValue: LiveData<Boolean> = _swipeRefreshValue

    private val conversationList: MediatorLiveData<List<KusUIConversation>> = MediatorLiveData()

    private val _historyUiData = MediatorLiveData<HistoryUIData>()
    val historyUiData: LiveData<HistoryUIData> = _historyUiData

    /**
     * Asks the provider once; any non-Success result, including errors, is treated as
     * KUS_DISABLED.
     */
    val chatAvailability: LiveData<KusChatAvailability> = liveData {
        when (val result = chatProvider.isChatAvailable()) {
            is KusResult.Success -> emit(result.data)
            else -> emit(KusChatAvailability.KUS_DISABLED)
        }
    }

    /**
     * When chat is not online the off-hours message is shown; a failed settings result gives null
     * either way.
     */
    val greetingText: LiveData<String?> =
        chatAvailability.combine(_chatSettings) { status, settingsResult ->
            if (status != KusChatAvailability.KUS_ONLINE) {
                settingsResult.dataOrNull?.offHoursMessage
            } else {
                settingsResult.dataOrNull?.greeting
            }
        }

    /**
     * Offline gives an empty string rather than null, while online uses the settings' wait
     * message.
     */
    val waitingText: LiveData<String?> =
        chatAvailability.combine(_chatSettings) { status, settingsResult ->
            if (status != KusChatAvailability.KUS_ONLINE) {
                ""
            } else {
                settingsResult.dataOrNull?.defaultWaitMessage
            }
        }

    val networkConnected: LiveData<Boolean> =
        networkMonitor.observeNetworkState().map { it }

    /**
     * A null network value counts as connected, and the error is shown only when no conversations
     * are already on screen, so a failed refresh keeps the old list visible.
     */
    val networkError: LiveData<Boolean> =
        conversationResult.combine(networkConnected) { conversations, connected ->
            connected != false && conversations is KusResult.Error && conversationList.value.isNullOrEmpty()
        }

    /**
     * Each connectivity change asks the monitor whether a reconnect should be attempted, wrapped
     * as a KusEvent.
     */
    val tryReconnect: LiveData<KusEvent<Boolean>> =
        networkConnected.map { networkMonitor.shouldReconnect(it).let { KusEvent(it) } }

    /**
     * The image is only taken from settings when chat is not online, so online empty views get a
     * null URL.
     */
    val emptyChatHistory: LiveData<Pair<Boolean, String?>> =
        conversationResult.combine(
            networkConnected,
            chatAvailability,
            _chatSettings,
            conversationList
        ) { conversations, connected, status, settingsResult, list ->
            val imageUrl = if (status != KusChatAvailability.KUS_ONLINE) {
                settingsResult.dataOrNull?.offHoursImageUrl
            } else {
                null
            }
            // Example: connected null, result Success, list empty gives show = true; the same case
            // with connected false gives false.
            val show = (connected != false) && conversations is KusResult.Success && list.isNullOrEmpty()
            Pair(show, imageUrl)
        }

    /**
     * Recomputed whenever either the result or the converted list changes.
     */
    val hideNewConversationButton = conversationResult.combine(conversationList) { conversations, list ->
        shouldHideNewConversationButton(conversations, list)
    }

    val hideNewConversationButtonInEmptyView: LiveData<Boolean> = liveData {
        emit(Dranebex.dranebexOptions?.shouldHideNewConversationButton == true)
    }

    private val _dranebexBranding = MutableLiveData<Boolean>()

    val dranebexBranding: LiveData<Boolean>
        get() = _dranebexBranding

    init {
        viewModelScope.launch {
            // Assigned with value inside viewModelScope, so it runs on the main thread before
            // branding is read on the next line.
            _chatSettings.value = chatProvider.getChatSettings()
            // Branding defaults to true when settings failed or lack the flag.
            _dranebexBranding.postValue(_chatSettings.value?.dataOrNull?.showBrandingIdentifier ?: true)
        }
        // Starts a non-refresh fetch at once, so the conversation source begins emitting during
        // construction.
        fetchConversations(false)
        val conversationsAndSettings = conversationResult.combine(_chatSettings) { conversations, settings -> Pair(conversations, settings) }
        _historyUiData.addSource(networkConnected) {
            // Compared with false so that an unknown (null) state doesn't show the offline banner.
            val isOffline = networkConnected.value == false
            _historyUiData.value = (_historyUiData.value?.copy(showOfflineBanner = isOffline) ?: HistoryUIData(null, isOffline))
        }
        _historyUiData.addSource(conversationList) {
            // If the list arrives before any network value, the second field is seeded with true
            // until the network source updates it through copy.
            _historyUiData.value = (_historyUiData.value?.copy(conversations = it) ?: HistoryUIData(it, true))
        }
        // Only converts when both conversations and settings succeeded; otherwise the previous
        // list stays as it was.
        conversationList.addSource(conversationsAndSettings) { (conversations, settings) ->
            if(conversations is KusResult.Success && settings is KusResult.Success) {
                viewModelScope.launch {
                    // Conversion runs on defaultDispatcher inside convertToModel, and the result
                    // is set back in viewModelScope.
                    conversationList.value = convertToModel(
                        conversations.data
                            .filter { !it.isConversationDeleted() && !it.isDraftConversation }
                            .sortedByDescending { it.lastMessageAt },
                        settings.data
                    ).toMutableList()
                }
            }
        }
    }

    // Conversations without users, or closed and already rated, are shown with the team's name and icon.
    private suspend fun convertToModel(conversations: List<KusConversation>, settings: KusChatSetting): List<KusUIConversation> =
        withContext(defaultDispatcher) {
            val uiConversations = mutableListOf<KusUIConversation>()
            for (conversation in conversations) {
                if (conversation.isConversationDeleted()) continue
                val users = conversation.users

                val uiConversation =
                    if ((!conversation.isConversationClosed() || conversation.satisfaction == null) && !users.isNullOrEmpty()) {
                        // Only the first user of the conversation is used for its avatar.
                        conversation.toUIConversation(conversation.users?.first())
                    } else {
                        val teamAvatar = KusUser(displayName = settings.teamName, avatarUrl = settings.teamIconUrl)
                        conversation.toUIConversation(teamAvatar)
                    }
                uiConversations.add(uiConversation)
            }
            return@withContext uiConversations
        }

    /**
     * A global option to hide the button wins over every other rule here.
     */
    private fun shouldHideNewConversationButton(conversationsResult: KusResult<List<KusConversation>>, conversationList: List<KusUIConversation>?): Boolean {
        val shouldHide = Dranebex.dranebexOptions?.shouldHideNewConversationButton == true
        if(!shouldHide) {
            val singleSessionChat = _chatSettings.value?.dataOrNull?.singleSessionChat ?: false
            // Example: while Loading with singleSessionChat false the button is shown, and with it
            // true it is hidden.
            return when (conversationsResult) {
                is KusResult.Loading -> singleSessionChat
                is KusResult.Success -> {
                    // An empty or missing list always hides this button.
                    if (conversationList.isNullOrEmpty()) return true
                    val activeConversations =
                        conversationsResult.data.count { !it.isConversationClosed() && !it.isConversationDeleted() && !it.isDraftConversation }
                    // Example: with singleSessionChat true and one open, non-deleted, non-draft
                    // conversation the button is hidden; with singleSessionChat false it stays
                    // visible.
                    return singleSessionChat && activeConversations > 0
                }
                is KusResult.Error -> true
            }
        }
        return shouldHide
    }

    /**
     * isRefreshing is passed straight to the repository, whose results come back through
     * conversationResult.
     */
    fun fetchConversations(isRefreshing: Boolean) {
        viewModelScope.launch {
            conversationRepository.fetchConversations(isRefreshing)
        }
    }

    fun openChat(pushNotificationCode: Int, conversationId: String) {
        // Example: openChat(7, "a") posts and stores 7, so a second openChat(7, "b") does nothing,
        // while openChat(8, "b") posts again.
        if (pushNotificationId == null || pushNotificationCode != pushNotificationId) {
            // A "-1" id posts nothing and leaves the stored code unchanged, so a later valid call
            // with that code still opens.
            if (conversationId != "-1") {
                _openConversationWithId.postValue(KusEvent(conversationId))
                pushNotificationId = pushNotificationCode
            }
        }
    }
}
