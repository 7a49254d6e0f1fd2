package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatAttachmentMeta
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageNetworkPostBody
import com.dranebex.core.models.chat.KusInitialAgentMessage
import com.dranebex.core.models.chat.KusInitialMessageMeta
import com.dranebex.core.models.chat.KusInitialMessageTemplate
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

internal class KusChatMessageRepositoryImpl(
    private val moshi: Moshi,
    private val service: KusClientChatApi,
    private val pubnubService: KusPubnubApi,
    private val conversationRepository: KusConversationRepository,
    private val userRepository: KusUserRepository,
    private var localAttachmentDetails: HashSet<KusChatAttachment> = hashSetOf(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusChatMessageRepository {
    override suspend fun transformMessage(
        conversationId: String,
        chatMessage: KusChatMessage
    ): KusResult<KusChatMessage> = withContext(ioDispatcher) {
        transformMessageBlock(
            chatMessage, this@KusChatMessageRepositoryImpl, conversationId
        )
    }

    /**
     * page and pageSize are accepted but not passed on. Only conversationId and startTimeToken
     * reach the block.
     */
    override suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long?
    ): KusResult<List<Any>> = withContext(ioDispatcher) {
        fetchChatMessagesBlock(conversationId, this@KusChatMessageRepositoryImpl, startTimeToken)
    }

    override suspend fun fetchHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int
    ): KusResult<List<Any>> = withContext(ioDispatcher) {
        try {
            val conversationResult =
                conversationRepository.getConversation(conversationId)
            // The conversation must resolve before messages are fetched. Only its success is
            // checked here; its data is not used.
            if (conversationResult !is KusResult.Success) {
                KusLog.kusLogError("Error while fetching chat messages. Conversation with id $conversationId not found")
                return@withContext KusResult.Error(
                    KusApplicationException("Error while fetching chat messages. Conversation with id $conversationId not found")
                )
            }

            val defaultChatMessages = service.getHistoricChatMessages(conversationId, page, pageSize)

            // data is asserted non-null, so a response without data throws and is returned as an
            // Error by the catch below.
            return@withContext sortAndReturnMessages(defaultChatMessages.data!!, conversationId)
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while fetching chat messages", exception)
            return@withContext KusResult.Error(exception)
        }
    }

    override suspend fun fetchChatMessagesBeforeTimestamp(
        conversationId: String,
        timestamp: Long?,
        pageSize: Int
    ): KusResult<List<Any>> = withContext(ioDispatcher) {
        try {
            val conversationResult =
                conversationRepository.getConversation(conversationId)
            if (conversationResult !is KusResult.Success) {
                KusLog.kusLogError("Error while fetching chat messages. Conversation with id $conversationId not found")
                return@withContext KusResult.Error(
                    KusApplicationException("Error while fetching chat messages. Conversation with id $conversationId not found")
                )
            }

            // A null timestamp passes a null date to the service.
            val date = timestamp?.let {
                Date(it).formatDate()
            }

            val defaultChatMessages =
                service.getChatMessagesBeforeTimestamp(conversationId, date, pageSize)

            return@withContext sortAndReturnMessages(defaultChatMessages.data!!, conversationId)
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while fetching chat messages", exception)
            return@withContext KusResult.Error(exception)
        }
    }

    private suspend fun fetchAttachmentDetails(
        messageId: String,
        attachmentId: String
    ): KusChatAttachment? {
        return withContext(ioDispatcher) {
            try {
                // An attachment in the local set is returned without a network call. Any
                // exception, including one from the service, is logged and gives null, so callers
                // must handle a missing attachment.
                return@withContext localAttachmentDetails.find { it.id == attachmentId }
                    ?: service.getAttachmentDetails(messageId, attachmentId)
            } catch (ex: Exception) {
                KusLog.kusLogError(
                    msg = "Error while fetching chat attachment details",
                    ex = ex
                )
                null
            }
        }
    }

    override suspend fun markAsDelivered(
        conversationId: String,
        messages: List<KusChatMessage>
    ): KusResult<Boolean> = withContext(ioDispatcher) {
        try {
            val conversationResult =
                conversationRepository.getConversation(conversationId)
            if (conversationResult !is KusResult.Success) {
                KusLog.kusLogError("Error while marking message as delivered. Conversation with id $conversationId does not exist")
                return@withContext KusResult.Error(
                    KusApplicationException("Error while marking message as delivered. Conversation with id $conversationId does not exist")
                )
            }

            // Delivery is marked on the CONVERSATION channel, while typing status uses the
            // SHARED_CONVERSATION channel.
            val chatChannelName = conversationResult.data.channelInfo.data.channels.firstOrNull {
                it.type == KusChannelType.CONVERSATION.value
            }?.name

            // This error is returned without being logged, unlike the missing conversation case
            // above.
            if (chatChannelName == null) {
                val errorMessage =
                    "Error while marking message as delivered. Channel name not found in pubnub"
                return@withContext KusResult.Error(
                    KusApplicationException(errorMessage)
                )
            }

            val markAsDeliveredIds = messages.joinToString(",") {
                markAsDeliveredId(it)
            }

            // The service call is made once for all messages before any pubnub call. If it throws,
            // no pubnub delivery actions are sent and an error is returned.
            service.markAsDelivered(conversationId, markAsDeliveredIds)
            // Messages without a pubnub timetoken are still in the service call but get no pubnub
            // delivery action. toLong throws on a non-numeric timetoken, which lands in the catch
            // below after earlier messages were already marked.
            messages.forEach {
                it.pubnubTimetoken?.let { pubnubTimetoken ->
                    pubnubService.markAsDelivered(pubnubTimetoken.toLong(), chatChannelName)
                }
            }

            return@withContext KusResult.Success(
                true
            )
        } catch (ex: Exception) {
            KusLog.kusLogError(
                "Error while marking message as delivered",
                ex
            )
            return@withContext KusResult.Error(
                KusApplicationException("Error while marking message as delivered ${ex.localizedMessage}")
            )
        }
    }

    /**
     * Failures here are only logged. Nothing is returned, so callers cannot tell whether any
     * message was marked.
     */
    override suspend fun markNewAgentMessagesDelivered(): Unit =
        withContext(ioDispatcher) {
            try {
                val channelListResult =
                    pubnubService.fetchAllChannelList()

                // If the channel list cannot be fetched, the method returns quietly and nothing is
                // marked.
                if (channelListResult !is KusResult.Success) return@withContext

                channelListResult.data.forEach { channelName ->
                    val pair = pubnubService.fetchMessagesWithoutDeliveryAction(channelName)

                    if (pair != null) {
                        // Messages are marked as delivered in chunks
                        val chunkSize = 10
                        val messages = pair.second.toMutableList()
                        for (i in 0 until messages.size step chunkSize) {
                            // Clamps the last chunk's end to the list size, so subList never goes
                            // past the end when the count is not a multiple of the chunk size.
                            val endIndex = (i + chunkSize).coerceAtMost(messages.size)
                            // The result is ignored, so a failed chunk does not stop later chunks
                            // or later channels.
                            markAsDelivered(
                                pair.first, messages.subList(i, endIndex)
                            )
                        }
                    }
                }
            } catch (exception: Exception) {
                KusLog.kusLogError(
                    "Error while marking message as delivered on init",
                    exception
                )
            }
        }

    override suspend fun sendMessageWithAttachment(
        message: String,
        payload: String,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachments: List<KusChatAttachment>,
        conversationId: String,
        initialMessages: List<String>
    ): KusResult<KusChatMessage> {
        return withContext(ioDispatcher) {
            sendMessageWithAttachmentBlock(
                message,
                attachments,
                this@KusChatMessageRepositoryImpl,
                payload,
                lastDeflectionData,
                conversationId,
                initialMessages
            )
        }
    }

    private suspend fun postMessage(
        message: String,
        payload: String,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attachmentIds: List<String>,
        conversationId: String,
        initialMessages: List<String>? = null
    ): KusChatMessage {
        // Each initial message string is wrapped in its own template object. A null list stays
        // null in the post body.
        val messagesList =
            initialMessages?.map { KusInitialAgentMessage(KusInitialMessageMeta(KusInitialMessageTemplate(it))) }

        val dranebexChatMessage = KusChatMessageNetworkPostBody(
            conversationId,
            message,
            payload,
            lastDeflectionData,
            attachmentIds,
            messagesList
        )
        return withContext(ioDispatcher) {
            service.postChatMessage(dranebexChatMessage)
        }
    }

    private suspend fun getSentByUser(chatMessage: KusChatMessage): KusUser {
        return withContext(ioDispatcher) {
            getSentByUserBlock(chatMessage, this@KusChatMessageRepositoryImpl)
        }
    }

    private suspend fun sortAndReturnMessages(response: List<Any>, conversationId: String): KusResult<List<Any>> {

        val formattedList = mutableListOf<Any>()
        var satisfaction: KusSatisfaction? = null

        response.forEach { item ->
            when (item) {
                is KusChatMessage -> {
                    // A message that fails to transform is dropped from the result rather than
                    // failing the whole page.
                    transformMessage(
                        conversationId, item
                    ).dataOrNull?.let {
                        formattedList.add(it)
                    }
                }
                is KusSatisfaction -> {
                    satisfaction = item
                }
            }
        }

        // Only KusChatMessage items are ever added to formattedList, so this cast always holds.
        // Messages are ordered oldest first by creation time.
        val sortedList = formattedList.sortedBy { (it as KusChatMessage).dateCreatedMillis }

        val finalList = sortedList.toMutableList()
        // The satisfaction item is always placed after all messages, whatever its place in the
        // response. If the response has more than one, only the last one seen is kept.
        satisfaction?.let { finalList.add(it) }

        return KusResult.Success(finalList)
    }

    override suspend fun uploadAttachments(
        attachments: List<KusUploadAttachment>
    ): KusResult<List<KusChatAttachment>> {
        return withContext(ioDispatcher) {
            uploadAttachmentsBlock(attachments, this@KusChatMessageRepositoryImpl)
        }
    }

    private suspend fun uploadAttachmentOnS3(
        attachment: KusUploadAttachment,
        uploadMeta: KusChatAttachmentMeta
    ) {
        withContext(ioDispatcher) {
            uploadAttachmentOnS3Block(
                uploadMeta,
                attachment,
                this@KusChatMessageRepositoryImpl
            )
        }
    }

    /**
     * Empties the local attachment cache, so later lookups go back to the service.
     */
    override fun clear() {
        localAttachmentDetails.clear()
    }

    override suspend fun sendTypingStatus(
        conversationId: String, typingStatus: KusTypingStatus
    ): KusResult<Boolean> = withContext(ioDispatcher) {
        try {
            val conversationResult =
                conversationRepository.getConversation(conversationId)
            if (conversationResult !is KusResult.Success) {
                val errorMessage =
                    "Error while sending typing status. Conversation with id $conversationId does not exist"
                KusLog.kusLogError(errorMessage)
                return@withContext KusResult.Error(
                    KusApplicationException(errorMessage)
                )
            }

            val chatChannelName = conversationResult.data.channelInfo.data.channels.firstOrNull {
                it.type == KusChannelType.SHARED_CONVERSATION.value
            }?.name

            // A conversation with no shared channel gives an Error result here without being
            // logged.
            if (chatChannelName == null) {
                val errorMessage =
                    "Error while sending typing status. Channel name not found in pubnub"
                return@withContext KusResult.Error(
                    KusApplicationException(errorMessage)
                )
            }

            // The pubnub service's own result is passed back as it is.
            return@withContext pubnubService.sendTypingStatus(typingStatus, chatChannelName)
        } catch (ex: Exception) {
            KusLog.kusLogError(
                "Error while sending typing status",
                ex
            )
            return@withContext KusResult.Error(
                KusApplicationException("Error while sending typing status ${ex.localizedMessage}")
            )
        }
    }
}
