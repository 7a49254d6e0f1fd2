/*
 * Serves chat messages for a conversation by reading them from the REST API or from pubnub channel
 * history, filling in each message's sending agent, attachment details and conversation id, then
 * returning them sorted by time with any satisfaction record appended last. It also sends
 * messages, uploads attachments, marks messages delivered and sends typing status. Each public
 * operation first switches to ioDispatcher and most resolve the conversation through
 * conversationRepository, turning a missing conversation into KusResult.Error. The
 * localAttachmentDetails set is shared state: uploadAttachments fills it, message transformation
 * reads it before asking the server, and clear empties it, so attachments are normally uploaded
 * before the message that references their ids is sent.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusConversationClosedException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatAttachmentMeta
import com.dranebex.core.models.chat.KusChatAttachmentNetworkPostBody
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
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
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Response
import java.util.Date

/**
 * localAttachmentDetails caches server responses for attachments uploaded in this instance, with
 * their link replaced by the local file URI; it is only added to or cleared, never pruned per
 * item.
 */
internal class KusChatMessageRepositoryImpl(
    private val moshi: Moshi,
    private val service: KusClientChatApi,
    private val pubnubService: KusPubnubApi,
    private val conversationRepository: KusConversationRepository,
    private val userRepository: KusUserRepository,
    private var localAttachmentDetails: HashSet<KusChatAttachment> = hashSetOf(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusChatMessageRepository {
    /**
     * The message passed in is mutated and returned as the same instance, not copied.
     */
    override suspend fun transformMessage(
        conversationId: String,
        chatMessage: KusChatMessage
    ): KusResult<KusChatMessage> = withContext(ioDispatcher) {
        transformMessageBlock(chatMessage, conversationId)
    }

    /**
     * Reads from the pubnub history of the conversation channel starting at startTimeToken, not
     * from the REST API.
     */
    override suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long?
    ): KusResult<List<Any>> = withContext(ioDispatcher) {
        fetchChatMessagesBlock(conversationId, startTimeToken)
    }

    override suspend fun fetchHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int
    ): KusResult<List<Any>> = withContext(ioDispatcher) {
        try {
            val conversationResult =
                conversationRepository.getConversation(conversationId)
            // A non-Success lookup stops here before any network request is made.
            if (conversationResult !is KusResult.Success) {
                KusLog.kusLogError("Error while fetching chat messages. Conversation with id $conversationId not found")
                return@withContext KusResult.Error(
                    KusApplicationException("Error while fetching chat messages. Conversation with id $conversationId not found")
                )
            }

            val defaultChatMessages = service.getHistoricChatMessages(conversationId, page, pageSize)

            // A null data field throws at the !!, and the catch below returns that exception as
            // the Error.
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

            // A null timestamp is passed on as a null date; otherwise the millis become an RFC
            // 3339 string, for example 0 becomes "1970-01-01T00:00:00.000Z".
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

    /**
     * Looks in the local upload cache first and only then asks the server; server results are not
     * added to the cache. Any failure is logged and yields null, so the caller's mapNotNull drops
     * that one attachment rather than failing the whole message.
     */
    private suspend fun fetchAttachmentDetails(
        messageId: String,
        attachmentId: String
    ): KusChatAttachment? {
        return withContext(ioDispatcher) {
            try {
                return@withContext localAttachmentDetails.find { it.id == attachmentId }
                    ?: service.getAttachmentDetails(messageId, attachmentId)
            } catch (ex: Exception) {
                KusLog.kusLogError(
                    "Error while fetching chat attachment details",
                    ex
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

            // Delivery actions go to the CONVERSATION channel, while typing status uses the
            // SHARED_CONVERSATION channel.
            val chatChannelName = conversationResult.data.channelInfo.data.channels.firstOrNull {
                it.type == KusChannelType.CONVERSATION.value
            }?.name

            if (chatChannelName == null) {
                val errorMessage =
                    "Error while marking message as delivered. Channel name not found in pubnub"
                return@withContext KusResult.Error(
                    KusApplicationException(errorMessage)
                )
            }

            // Ids are joined with commas, so messages "a" and "b" become "a,b" in a single REST
            // call.
            val markAsDeliveredIds = messages.joinToString(",") {
                markAsDeliveredId(it)
            }

            service.markAsDelivered(conversationId, markAsDeliveredIds)
            // Runs only after the REST call succeeds; messages without a pubnub timetoken are
            // marked through REST alone, and a failure partway through returns Error even though
            // earlier marks already went out.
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
            // Unlike the fetch methods, the original exception is wrapped, and only its message
            // text is kept.
            return@withContext KusResult.Error(
                KusApplicationException("Error while marking message as delivered ${ex.localizedMessage}")
            )
        }
    }

    /**
     * Scans every pubnub channel for messages with no delivery action and marks them delivered,
     * using pair.first as the conversation id. A failed channel list ends the call silently, and
     * each chunk's result is ignored, so one failed chunk does not stop the next.
     */
    override suspend fun markNewAgentMessagesDelivered(): Unit =
        withContext(ioDispatcher) {
            try {
                val channelListResult =
                    pubnubService.fetchAllChannelList()

                if (channelListResult !is KusResult.Success) return@withContext

                channelListResult.data.forEach { channelName ->
                    val pair = pubnubService.fetchMessagesWithoutDeliveryAction(channelName)

                    if (pair != null) {
                        // Messages are marked as delivered in chunks
                        val chunkSize = 10
                        val messages = pair.second.toMutableList()
                        // With 23 messages, i takes the values 0, 10 and 20, giving the ranges 0
                        // to 10, 10 to 20 and 20 to 23; coerceAtMost keeps the last range inside
                        // the list.
                        for (i in 0 until messages.size step chunkSize) {
                            val endIndex = (i + chunkSize).coerceAtMost(messages.size)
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

    /**
     * Only the ids of the attachments are sent, so these are expected to be responses already
     * returned by uploadAttachments.
     */
    override suspend fun sendMessageWithAttachment(
        message: String?,
        payload: String?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachments: List<KusChatAttachment>?,
        conversationId: String,
        initialMessages: List<String>?
    ): KusResult<KusChatMessage> {
        return withContext(ioDispatcher) {
            sendMessageWithAttachmentBlock(
                message,
                attachments,
                payload,
                lastDeflectionData,
                conversationId,
                initialMessages
            )
        }
    }

    /**
     * Each initial message string is wrapped as template, then meta, then an agent message; a null
     * list stays null in the body. The server's message is returned without transformation.
     */
    private suspend fun postMessage(
        message: String?,
        payload: String?,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attachmentIds: List<String>?,
        conversationId: String,
        initialMessages: List<String>? = null
    ): KusChatMessage {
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

    private suspend fun getSentByUser(chatMessage: KusChatMessage): KusUser? {
        return withContext(ioDispatcher) {
            getSentByUserBlock(chatMessage)
        }
    }

    /**
     * Messages are transformed one by one, and any whose transformation fails is dropped. If
     * several satisfaction items appear, the last one wins, and other item types are ignored. For
     * example, a message created at 20, a satisfaction, and a message with createdAt 0 imported at
     * 10 become the second message, then the first, then the satisfaction.
     */
    private suspend fun sortAndReturnMessages(response: List<Any>, conversationId: String): KusResult<List<Any>> {

        val formattedList = mutableListOf<Any>()
        var satisfaction: KusSatisfaction? = null

        response.forEach { item ->
            when (item) {
                is KusChatMessage -> {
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
        // Messages are ordered oldest first by creation time, or import time where none is set.
        @Suppress("UNCHECKED_CAST")
        val sortedList = formattedList.sortedWith(sortAndReturnMessagesComparator as Comparator<Any>)

        val finalList = sortedList.toMutableList()
        // The satisfaction is appended after sorting so that it always ends the list.
        satisfaction?.let { finalList.add(it) }

        return KusResult.Success(finalList)
    }

    override suspend fun uploadAttachments(
        attachments: List<KusUploadAttachment>
    ): KusResult<List<KusChatAttachment>> {
        return withContext(ioDispatcher) {
            uploadAttachmentsBlock(attachments)
        }
    }

    /**
     * Any non-2xx response throws HttpException, which the catch in uploadAttachmentsBlock turns
     * into an Error for the whole batch.
     */
    private suspend fun uploadAttachmentOnS3(
        attachment: KusUploadAttachment,
        uploadMeta: KusChatAttachmentMeta
    ) {
        withContext(ioDispatcher) {
            val response = uploadAttachmentOnS3Block(
                uploadMeta,
                attachment
            )
            if (!response.isSuccessful) throw HttpException(response)
        }
    }

    /**
     * After clearing, details for earlier uploads come from the server, with its link instead of
     * the local file URI.
     */
    override fun clear() {
        localAttachmentDetails.clear()
    }

    /**
     * Returns the pubnub service's result as is on success; a missing conversation or channel and
     * any thrown exception become a KusApplicationException.
     */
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

            if (chatChannelName == null) {
                val errorMessage =
                    "Error while sending typing status. Channel name not found in pubnub"
                return@withContext KusResult.Error(
                    KusApplicationException(errorMessage)
                )
            }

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

    /**
     * A non-Success history result is returned unchanged, and thrown exceptions are returned as
     * they are.
     */
    private suspend fun fetchChatMessagesBlock(
        conversationId: String,
        startTimeToken: Long?
    ): KusResult<List<Any>> {
        return try {
            KusLog.kusLogDebug("Fetching Chat Messages for conversation id $conversationId")
            val conversationResponse = conversationRepository.getConversation(conversationId)

            if (conversationResponse !is KusResult.Success) {
                "Error while fetching chat messages. Conversation with id $conversationId not found".let {
                    KusLog.kusLogError(it)
                    KusResult.Error(KusApplicationException(it))
                }
            } else {
                // The elvis return leaves the whole function early, inside the try, when no
                // CONVERSATION channel exists.
                val channelName = conversationResponse.data.channelInfo.data.channels
                    .firstOrNull { it.type == KusChannelType.CONVERSATION.value }?.name
                    ?: return KusResult.Error(KusApplicationException("Error while fetching chat messages. Channel name not found in pubnub"))

                val historyResponse = pubnubService.getChatHistory(channelName, startTimeToken)
                if (historyResponse !is KusResult.Success) {
                    historyResponse
                } else {
                    sortAndReturnMessages(historyResponse.data, conversationId)
                }
            }
        } catch (e: Exception) {
            "Error while fetching chat messages".let {
                KusLog.kusLogError(it, e)
                KusResult.Error(e)
            }
        }
    }

    /**
     * Only agent-direction messages with a sentById get a user; customer messages end with null. A
     * failed user lookup also yields null rather than an error.
     */
    private suspend fun getSentByUserBlock(
        chatMessage: KusChatMessage
    ): KusUser? {
        return chatMessage.sentById?.takeIf {
            chatMessage.direction == KusChatMessageDirection.AGENT
        }?.let {
            userRepository.getUser(it).dataOrNull
        }
    }

    private suspend fun sendMessageWithAttachmentBlock(
        message: String?,
        attachments: List<KusChatAttachment>?,
        payload: String?,
        lastDeflectionData: KusKbLastDeflectionData?,
        conversationId: String,
        initialMessages: List<String>?,
    ): KusResult<KusChatMessage> {
        return try {
            // A blank message with at least one attachment is allowed through as it is, while a
            // payload alone does not satisfy this check.
            if (message.isNullOrBlank()
                && attachments.isNullOrEmpty()
            ) {
                throw KusApplicationException("Error sending chat message. Message and Attachment are both null")
            }

            postMessage(
                message = message,
                payload = payload,
                lastDeflectionData = lastDeflectionData,
                attachmentIds = attachments?.map { it.id }?.toMutableList(),
                conversationId = conversationId,
                initialMessages = initialMessages
            ).let { transformMessage(conversationId, it) }
        } catch (httpException: HttpException) {
            // Status 423 is mapped to KusConversationClosedException; every other HTTP status
            // returns the HttpException itself.
            if (httpException.code() == 423) {
                "Error while posting message, conversation is already closed".let {
                    KusLog.kusLogError(it, httpException)
                    KusResult.Error(KusConversationClosedException(it))
                }
            } else {
                "Error while sending message".let {
                    KusLog.kusLogError(it, httpException)
                    KusResult.Error(httpException)
                }
            }
        } catch (e: Exception) {
            "Error while sending message".let {
                KusLog.kusLogError(it, e)
                KusResult.Error(e)
            }
        }
    }

    /**
     * Sets sentByUser, attachments and conversationId on the message in place. Attachments stay
     * null when attachmentIds is null, and they are fetched one id at a time.
     */
    private suspend fun transformMessageBlock(
        chatMessage: KusChatMessage,
        conversationId: String
    ): KusResult<KusChatMessage> {
        return try {
            chatMessage.apply {
                sentByUser = getSentByUser(chatMessage)

                attachments = attachmentIds?.mapNotNull {
                    // this.id here is the message id, which the attachment lookup needs alongside
                    // the attachment id.
                    fetchAttachmentDetails(this.id, it)
                }

                this.conversationId = conversationId
            }.let {
                KusResult.Success(it)
            }
        } catch (e: Exception) {
            "Error while fetching other details for chat message".let {
                KusLog.kusLogError(it, e)
                KusResult.Error(e)
            }
        }
    }

    private suspend fun uploadAttachmentOnS3Block(
        uploadMeta: KusChatAttachmentMeta,
        attachment: KusUploadAttachment
    ): Response<Unit> {

        // Every presigned form field is sent as its own text/plain part next to the file part.
        val requestBody = uploadMeta.meta.upload.fields.mapValues { entry ->
            entry.value.toRequestBody("text/plain".toMediaTypeOrNull())
        }.toMutableMap()

        // The file part takes its type from the form's Content-Type field; when that field is
        // absent, the string "null" does not parse, so the part has no content type.
        val fileRequestBody = attachment.fileBytes.toRequestBody(
            contentType = uploadMeta.meta.upload.fields["Content-Type"].toString().toMediaTypeOrNull(),
            byteCount = attachment.fileBytes.size
        )

        val part = MultipartBody.Part.createFormData(
            name = "file",
            filename = attachment.name,
            body = fileRequestBody
        )

        return service.uploadAttachmentOnS3(
            url = uploadMeta.meta.upload.url,
            params = requestBody,
            file = part
        )
    }

    /**
     * Attachments are processed one after another, each getting an upload target and then being
     * uploaded. The first failure aborts the batch with Error, even though earlier files are
     * already uploaded and cached; a null list returns an empty Success.
     */
    private suspend fun uploadAttachmentsBlock(
        attachments: List<KusUploadAttachment>?
    ): KusResult<List<KusChatAttachment>> {
        val uploadedAttachments = mutableListOf<KusChatAttachment>()
        return try {
            attachments?.forEach { attachment ->
                // Get attachment upload link
                val attachmentPostRequestBody = KusChatAttachmentNetworkPostBody(
                    name = attachment.name,
                    contentLength = attachment.contentLength,
                    contentType = attachment.contentType
                )
                val response = service.postChatAttachment(attachmentPostRequestBody)
                // The local URI replaces the link before caching, so messages that later reference
                // this attachment id show the local file.
                response.link = attachment.localFileUri
                // The entry is cached before the upload, so it stays cached even if the upload
                // then fails.
                localAttachmentDetails.add(response)

                // Upload attachments to S3
                val uploadCandidate =
                    moshi.adapter(KusChatAttachmentMeta::class.java)
                        .fromJson(response.rawJson ?: "")


                // When parsing yields null, no upload is made, yet the attachment is still counted
                // as uploaded.
                if (uploadCandidate != null) {
                    // An unsuccessful upload status throws, so the attachment is not counted as
                    // uploaded.
                    uploadAttachmentOnS3(
                        attachment = attachment,
                        uploadMeta = uploadCandidate
                    )
                }

                uploadedAttachments.add(response)
            }

            KusResult.Success(uploadedAttachments)

        } catch (e: Exception) {
            KusLog.kusLogError("Error while uploading attachments", e)
            KusResult.Error(e)
        }
    }

    /**
     * Casting to CharSequence gives the type that joinToString's transform expects.
     */
    private val markAsDeliveredId = { it: KusChatMessage -> it.id as CharSequence }

    // Orders by creation time, falling back to the import time when no positive creation time is set
    private val sortAndReturnMessagesComparator =
        Comparator<KusChatMessage> { o1, o2 ->
            compareValues(
                o1.createdAt.takeIf { it > 0 } ?: o1.importedAt,
                o2.createdAt.takeIf { it > 0 } ?: o2.importedAt
            )
        }

    /**
     * Relies on the adapter producing a JSON string value for a Date, which the cast to String
     * requires.
     */
    private fun Date.formatDate(): String = Rfc3339DateJsonAdapter().toJsonValue(this) as String
}
