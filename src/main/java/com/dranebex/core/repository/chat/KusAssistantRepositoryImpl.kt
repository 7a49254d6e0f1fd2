package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusAssistantInitNetworkPostBody
import com.dranebex.core.models.chat.KusAssistantMessageNetworkPostBody
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Assistants are cached by id until clear() is called.
 */
internal class KusAssistantRepositoryImpl(
    private val assistantService: KusClientChatApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusAssistantRepository {

    private val assistants = mutableMapOf<String, KusAssistant>()

    override suspend fun fetchAssistant(assistantId: String, dialog: String?): KusResult<KusAssistant> = withContext(ioDispatcher) {
        try {
            val assistant = assistantService.getAssistant(KusAssistantInitNetworkPostBody(assistantId, dialog))
            synchronized(assistants) { assistants[assistantId] = assistant }
            KusResult.Success(assistant)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching assistant with id $assistantId", e)
            KusResult.Error(e)
        }
    }

    override suspend fun getAssistant(assistantId: String): KusResult<KusAssistant> =
        synchronized(assistants) { assistants[assistantId] }?.let { KusResult.Success(it) }
            ?: fetchAssistant(assistantId, null)

    override suspend fun postAssistantMessage(
        body: String,
        messageAction: KusMessageAction?,
        conversationId: String,
        assistantId: String,
        isFirstMessage: Boolean,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachmentJson: List<KusChatAttachment>?
    ): KusResult<KusChatMessage> = withContext(ioDispatcher) {
        try {
            KusResult.Success(
                assistantService.postAssistantMessage(
                    KusAssistantMessageNetworkPostBody(
                        conversationId, body, assistantId, messageAction?.value, isFirstMessage,
                        lastDeflectionData, attachmentJson?.map { it.id }
                    )
                )
            )
        } catch (e: Exception) {
            KusLog.kusLogError("Error while sending assistant message", e)
            KusResult.Error(e)
        }
    }

    override suspend fun putAssistantKbDeflections(
        conversationId: String,
        deflection: KusKbLastDeflectionData
    ): KusResult<Boolean> = withContext(ioDispatcher) {
        try {
            assistantService.putAssistantArticleDeflections(conversationId, deflection)
            KusResult.Success(true)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while sending article deflections", e)
            KusResult.Error(e)
        }
    }

    override fun clear() {
        synchronized(assistants) { assistants.clear() }
    }
}
