package com.dranebex.core.repository.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationCreateNetworkPostBody
import com.dranebex.core.models.chat.KusConversationDescribeNetworkPostBody
import com.dranebex.core.models.chat.KusConversationEndNetworkPostBody
import com.dranebex.core.models.chat.KusConversationLockReason
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Keeps the customer's conversations in memory with their unread counts, and the ids of the
 * active ones.
 */
internal class KusConversationRepositoryImpl(
    private val service: KusClientChatApi,
    private val pubnubService: KusPubnubApi,
    private val userRepository: KusUserRepository,
    private val chatSettingRepository: KusChatSettingRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusConversationRepository {

    private val _conversations = mutableListOf<KusConversation>()
    private val conversationsLock = Mutex()
    private val unreadCountMap = mutableMapOf<String, Int>()
    private val _unreadCount = MutableLiveData<Int>()
    private val _activeConversationIds = MutableLiveData<Set<String>>()

    override fun clear() {
        _conversations.clear()
        synchronized(unreadCountMap) { unreadCountMap.clear() }
        _unreadCount.postValue(0)
        _activeConversationIds.postValue(emptySet())
    }

    /**
     * Marks the messages read on the server and stores a read receipt on the conversation channel.
     */
    override suspend fun markRead(conversationId: String, messageIds: List<String>) = withContext(ioDispatcher) {
        try {
            if (messageIds.isNotEmpty()) service.markAsRead(conversationId, messageIds.joinToString(","))
            getConversation(conversationId).dataOrNull?.channelInfo?.data?.channels
                ?.firstOrNull { it.type == KusChannelType.CONVERSATION.value }
                ?.let { pubnubService.storeReadReceipt(it.name) }
            updateUnreadCount(conversationId, 0)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while marking messages read", e)
        }
    }

    override suspend fun fetchUnreadCount(): KusResult<Map<String, Int>> = withContext(ioDispatcher) {
        try {
            val counts = service.getSessionStats().sessionsWithUnreads.orEmpty()
            synchronized(unreadCountMap) {
                unreadCountMap.clear()
                unreadCountMap.putAll(counts)
            }
            _unreadCount.postValue(sumUnreadCounts(counts))
            KusResult.Success(counts)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching unread count", e)
            KusResult.Error(e)
        }
    }

    override fun observeUnreadCount(): LiveData<Int> = _unreadCount

    override fun observeActiveConversationIds(): LiveData<Set<String>> = _activeConversationIds

    /**
     * Reads the first page of active conversations; a null brand lists those of all brands.
     */
    override suspend fun fetchActiveConversationIds(brandId: String?) = withContext(ioDispatcher) {
        try {
            val active = service.getActiveConversations(page = 1, pageSize = 100, brandId = brandId)
            _activeConversationIds.postValue(active.map { it.id }.toSet())
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching active conversations", e)
        }
    }

    override suspend fun markConversationDeleted(conversation: KusConversation) {
        conversationsLock.withLock { _conversations.removeAll { it.id == conversation.id } }
        removeActive(conversation.id)
        updateUnreadCount(conversation.id, 0)
    }

    override suspend fun markConversationEnded(conversation: KusConversation) {
        addOrReplace(conversation)
        removeActive(conversation.id)
    }

    /**
     * Sends custom attributes for one conversation and wraps the outcome in a KusResult, so failures
     * never escape as exceptions.
     */
    override suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any>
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

    override suspend fun addOrReplace(conversation: KusConversation) {
        conversationsLock.withLock {
            _conversations.removeAll { it.id == conversation.id }
            _conversations.add(conversation)
        }
    }

    /**
     * Prefers the cached conversation and falls back to the service only when no cached entry has this
     * id.
     */
    override suspend fun getConversation(
        conversationId: String
    ): KusResult<KusConversation> {
        if (conversationId.isBlank()) {
            return KusResult.Error(KusApplicationException("Cannot fetch conversation with blank id"))
        }
        try {
            // Only the cache lookup runs under the lock; the network call stays outside so other
            // callers are not blocked during it.
            val cachedConversation = conversationsLock.withLock {
                _conversations.find { it.id == conversationId }
            }
            val conversation = cachedConversation ?: service.getConversationById(conversationId)
            // Cached entries are also run through transformConversation, so their unread count and
            // users are refreshed on every call.
            return KusResult.Success(transformConversation(conversation))
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching conversation with id $conversationId", e)
            return KusResult.Error(KusApplicationException("Error while fetching conversation with id $conversationId"))
        }
    }

    /**
     * Always calls the service, bypassing the in-memory conversation cache that getConversation checks
     * first.
     */
    override suspend fun fetchConversation(
        conversationId: String
    ): KusResult<KusConversation> {
        // Blank ids are rejected before any network call.
        if (conversationId.isBlank()) {
            return KusResult.Error(KusApplicationException("Cannot fetch conversation with blank id"))
        }
        try {
            val conversation = service.getConversationById(conversationId)
            return KusResult.Success(transformConversation(conversation))
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching conversation with id $conversationId", e)
            // The original exception is logged but replaced by a generic application exception in the
            // result.
            return KusResult.Error(KusApplicationException("Error while fetching conversation with id $conversationId"))
        }
    }

    override suspend fun endConversation(conversationId: String): KusResult<KusConversation> = withContext(ioDispatcher) {
        try {
            val conversation = transformConversation(
                service.endConversation(
                    conversationId,
                    KusConversationEndNetworkPostBody(lockReason = KusConversationLockReason.CUSTOMER_ENDED.value)
                )
            )
            markConversationEnded(conversation)
            KusResult.Success(conversation)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while ending conversation with id $conversationId", e)
            KusResult.Error(e)
        }
    }

    /**
     * Reloads the conversation from the server and counts it as active again.
     */
    override suspend fun reopenConversation(conversationId: String): KusResult<KusConversation> {
        val result = fetchConversation(conversationId)
        if (result is KusResult.Success) {
            addOrReplace(result.data)
            _activeConversationIds.postValue(_activeConversationIds.value.orEmpty() + conversationId)
        }
        return result
    }

    override suspend fun fetchConversations(
        page: Int,
        pageSize: Int,
        brandId: String?
    ): KusResult<List<KusConversation>> = withContext(ioDispatcher) {
        try {
            val conversations = service.getAllConversations(page, pageSize, brandId).map { transformConversation(it) }
            conversations.forEach { addOrReplace(it) }
            KusResult.Success(conversations)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching conversations", e)
            KusResult.Error(e)
        }
    }

    /**
     * Mutates the given conversation in place and returns the same instance.
     */
    override suspend fun transformConversation(
        conversation: KusConversation
    ): KusConversation {
        conversation.unreadMessageCount = getUnreadCountForConversation(conversation.id)
        // Responders are resolved to users and merged into the conversation's users
        val users = conversation.users?.toMutableSet() ?: mutableSetOf()
        conversation.responders?.let { responders ->
            if (responders.isNotEmpty()) {
                // Responders whose user lookup fails are dropped silently instead of failing the
                // transform.
                val respondingUsers = responders.mapNotNull { responder ->
                    userRepository.getUser(responder).dataOrNull
                }
                users.addAll(respondingUsers)
            }
        }
        // Users stay null when there were none and no responder resolved.
        if (users.isNotEmpty()) {
            conversation.users = users
        }
        return conversation
    }

    override suspend fun createConversation(
        title: String,
        assistant: String?,
        brandId: String?,
        attributes: Map<String, Any>?
    ): KusResult<KusConversation> = withContext(ioDispatcher) {
        try {
            val conversation = transformConversation(
                service.createConversation(KusConversationCreateNetworkPostBody(title, assistant, brandId, attributes))
            )
            addOrReplace(conversation)
            _activeConversationIds.postValue(_activeConversationIds.value.orEmpty() + conversation.id)
            KusResult.Success(conversation)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while creating conversation", e)
            KusResult.Error(e)
        }
    }

    override suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String
    ): KusResult<KusSatisfaction> {
        return try {
            KusLog.kusLogDebug("Submitting csat for conversationSatisfactionId $conversationSatisfactionId and response $response")
            val satisfaction =
                service.submitSatisfactionForm(conversationSatisfactionId, response)

            // A missing conversation id becomes blank, which makes getConversation return an error
            // without a network call.
            when (val conversation = getConversation(satisfaction.conversationId ?: "")) {
                is KusResult.Success -> {
                    // The rating is added only on the channel whose type matches the conversation
                    // channel type; without one, the call fails even though the form was already
                    // submitted.
                    val channelName = conversation.data.channelInfo.data.channels.find {
                        it.type == KusChannelType.CONVERSATION.value
                    }?.name
                        ?: return KusResult.Error(
                            KusApplicationException("Error while submitSatisfactionForm. Channel name not found in pubnub")
                        )

                    pubnubService.addSatisfactionRating(satisfaction, channelName)
                }

                else -> {}
            }

            KusResult.Success(satisfaction)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while calling submitSatisfactionForm", e)
            KusResult.Error(e)
        }
    }

    override fun incrementUnreadCountInMap(conversationId: String): Int {
        val count = synchronized(unreadCountMap) {
            (unreadCountMap[conversationId] ?: 0).plus(1).also { unreadCountMap[conversationId] = it }
        }
        _unreadCount.postValue(synchronized(unreadCountMap) { sumUnreadCounts(unreadCountMap) })
        return count
    }

    private fun getUnreadCountForConversation(conversationId: String): Int =
        synchronized(unreadCountMap) { unreadCountMap[conversationId] ?: 0 }

    private fun updateUnreadCount(conversationId: String, count: Int) {
        _unreadCount.postValue(synchronized(unreadCountMap) {
            unreadCountMap[conversationId] = count
            sumUnreadCounts(unreadCountMap)
        })
    }

    private fun removeActive(conversationId: String) {
        _activeConversationIds.postValue(_activeConversationIds.value.orEmpty() - conversationId)
    }

    companion object {
        @JvmStatic
        fun sumUnreadCounts(counts: Map<String, Int>): Int = counts.values.sum()
    }
}
