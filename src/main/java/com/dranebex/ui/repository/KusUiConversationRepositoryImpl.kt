package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.utils.extensions.addOrReplace
import com.dranebex.ui.utils.extensions.addToStart
import com.dranebex.ui.utils.extensions.remove

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * See [KusChatProvider] for individual [KusConversation] detailed information
 */
internal class KusUiConversationRepositoryImpl(
    private val chatProvider: KusChatProvider,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val _conversationList: MutableLiveData<KusResult<List<KusConversation>>> = MutableLiveData(),
) : KusUiConversationRepository {

    private var pageToFetch = 1

    /**
     * Keeps track of whether there are any more pages of fetched conversations to query
     */
    private var morePagesToFetch = true

    override fun observeConversations(): LiveData<KusResult<List<KusConversation>>> {
        return _conversationList
    }

    /**
     * Reaches out to network to fetch a [KusConversation] segmented by a hard-coded [limit] and
     * incremental [page].  Every [fetchConversations] call increments [page] by 1.  Every *new*
     * [KusConversation] instance from the latest [page] of data is added to [_conversationList].
     * If the latest [page] holds fewer results than the limit, any future calls to [fetchConversations]
     * will be skipped (guarded with [morePagesToFetch]). See [KusChatProvider] for more
     * [KusConversation] documentation.
     *
     * @param isRefreshing Resets the pagination and reloads the conversation list
     */
    override suspend fun fetchConversations(isRefreshing: Boolean) {
        withContext(defaultDispatcher) {
            if (isRefreshing) {
                pageToFetch = 1
                morePagesToFetch = true
                _conversationList.postValue(KusResult.Loading)
            }

            // When false, the call does nothing: no request is made and the observed value is not
            // touched, so only a refresh or clear() can resume paging.
            if (morePagesToFetch) {
                // Keyed by id so a conversation returned again on a later page replaces the stored
                // one in place instead of appearing twice; a map built from a LinkedHashMap keeps
                // first-insertion order, so earlier positions are kept.
                val existingConversations =
                    (if (isRefreshing) null else _conversationList.value?.dataOrNull)
                        ?.associateBy(KusConversation::id)
                        ?.toMutableMap() ?: mutableMapOf()

                try {
                    val newResult = chatProvider.fetchConversations(pageToFetch, QUERY_LIMIT)
                    // This Loading is posted after the request returns, so observers briefly see
                    // Loading between the old list and the merged result; the merge itself uses
                    // the snapshot taken before the request.
                    _conversationList.postValue(KusResult.Loading)

                    when (newResult) {
                        is KusResult.Success -> {
                            newResult.dataOrNull?.let { newConversations ->
                                newConversations.forEach {
                                    existingConversations[it.id] = it
                                }
                                val appendedConversationList = existingConversations.values.toList()

                                _conversationList.postValue(
                                    KusResult.Success(
                                        data = appendedConversationList
                                    )
                                )

                                // The page advances only on success with data, so an error or a
                                // null payload retries the same page on the next call.
                                pageToFetch++

                                if (newConversations.size < QUERY_LIMIT) {
                                    morePagesToFetch = false
                                }
                            }
                        }
                        else -> {
                            // Non-success results replace the whole list value, so the
                            // conversations already shown are no longer available through
                            // dataOrNull until the next success.
                            _conversationList.postValue(newResult)
                        }
                    }
                } catch (ex: Exception) {
                    _conversationList.postValue(KusResult.Error(ex))
                }
            }
        }
    }

    override suspend fun updatePreview(
        conversationId: String,
        preview: KusConversationPreview
    ) {
        withContext(defaultDispatcher) {
            val result = getConversation(conversationId = conversationId)
            when (val data = result.dataOrNull) {
                null -> {

                }
                else -> {
                    data.preview = preview
                    addOrReplace(conversation = data)
                }
            }
        }
    }

    override suspend fun addAgent(
        conversationId: String,
        agent: KusUser
    ): KusResult<KusConversation?> {
        return withContext(defaultDispatcher) {
            // The provider result is returned as-is; the caller receives the same conversation
            // instance that was given the new agent.
            getConversation(conversationId = conversationId).also {
                it.dataOrNull?.let {
                    (it.users?.toMutableSet() ?: mutableSetOf()).apply {
                        add(agent)
                        it.users = this
                    }
                    addOrReplace(conversation = it)
                }
            }
        }
    }

    override suspend fun onConversationMerged(source: KusConversation, target: KusConversation) {
        withContext(defaultDispatcher) {
            // Both conversations are ignored; the list is rebuilt from page 1 so the merged-away
            // conversation disappears.
            fetchConversations(true)
        }
    }

    override suspend fun updateLastMessageAt(conversationId: String, lastMessageAt: Long) {
        withContext(defaultDispatcher) {
            getConversation(conversationId = conversationId).also {
                it.dataOrNull?.let {
                    it.lastMessageAt = lastMessageAt
                    addOrReplace(conversation = it)
                }
            }
        }
    }

    override suspend fun updateUnreadCount(conversationId: String, unreadCount: Int) {
        withContext(defaultDispatcher) {
            getConversation(conversationId = conversationId).also {
                it.dataOrNull?.let {
                    it.unreadMessageCount = unreadCount
                    addOrReplace(conversation = it)
                }
            }
        }
    }

    override suspend fun createConversation(
        title: String?,
        messages: List<String>?,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String, Any>?,
        initialMessages: List<String>?
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> {
        return withContext(defaultDispatcher) {
            val result = chatProvider.createConversation(
                title,
                messages.orEmpty(),
                attachments,
                messageAction,
                lastDeflectionData,
                attributes,
                initialMessages
            ).also {
                it.dataOrNull?.let {
                    // Only the conversation goes into the list; the returned messages are passed
                    // back to the caller untouched.
                    _conversationList.addToStart(it.first)
                }
            }
            result
        }
    }

    /**
     * Not suspending and posts directly, so it can be called from any thread; the empty Success
     * replaces Loading or Error states too.
     */
    override fun clear() {
        pageToFetch = 1
        morePagesToFetch = true
        _conversationList.postValue(KusResult.Success(data = listOf()))
    }

    private suspend fun getConversation(
        conversationId: String
    ): KusResult<KusConversation?> {
        return chatProvider.getConversation(conversationId = conversationId)
    }

    override suspend fun addOrReplace(
        conversation: KusConversation,
    ) {
        withContext(defaultDispatcher) {
            // Settings are read on every call; if they fail to load, noHistory counts as false and
            // the conversation is kept.
            val chatSettings = chatProvider.getChatSettings().dataOrNull

            // Closed and fully read conversations are dropped when history is disabled
            if (chatSettings?.noHistory == true &&
                conversation.isConversationClosed() &&
                (conversation.unreadMessageCount == 0)
            ) {
                _conversationList.remove(conversation)
            } else {
                _conversationList.addOrReplace(conversation)
            }
        }
    }

    private companion object {
        const val QUERY_LIMIT = 100
    }
}
