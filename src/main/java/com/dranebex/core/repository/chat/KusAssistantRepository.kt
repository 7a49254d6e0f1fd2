package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction

internal interface KusAssistantRepository {
    suspend fun fetchAssistant(assistantId: String, dialog: String?): KusResult<KusAssistant>
    suspend fun getAssistant(assistantId: String): KusResult<KusAssistant>
    suspend fun postAssistantMessage(
        body: String,
        messageAction: KusMessageAction?,
        conversationId: String,
        assistantId: String,
        isFirstMessage: Boolean,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachmentJson: List<KusChatAttachment>?
    ): KusResult<KusChatMessage>
    suspend fun putAssistantKbDeflections(conversationId: String, deflection: KusKbLastDeflectionData): KusResult<Boolean>
    fun clear()
}
