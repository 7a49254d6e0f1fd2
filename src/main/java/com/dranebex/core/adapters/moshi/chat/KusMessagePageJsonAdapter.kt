/*
 * Decodes a page of chat messages from a response whose data array holds message documents and
 * whose included array holds related templates and knowledge base articles. fromJson peeks the
 * whole payload as a JSON string, lets the base model adapter consume the reader, then runs
 * convertToChatMessage on each message document. That helper copies ids and relationships onto the
 * message. When the message points at a template found in included, it calls convertToTemplate,
 * which may also attach articles. Every message carries the full response string as its raw JSON.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusMessagePage
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

@Suppress("unused")
class KusMessagePageJsonAdapter {
    /**
     * attachmentIds is assigned only when an attachments relationship exists; otherwise it is left
     * as the delegate adapter decoded it.
     */
    private fun convertToChatMessage(
        document: KusModel,
        included: List<KusModel>?,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
        rawJson: String
    ): KusChatMessage? {
        return kusChatMessageAdapter.fromJsonValue(document.attributes)?.also { chatMessage ->
            chatMessage.id = document.id
            chatMessage.rawJson = rawJson
            chatMessage.sentById = document.relationships?.sentBy?.data?.id
            document.relationships?.attachments?.let { attachments ->
                chatMessage.attachmentIds = attachments.data.map { it.id }.toMutableList()
            }
            val templateId = document.relationships?.template?.data?.id
            // The lookup needs both a template reference and an included array. The first included
            // document with type TEMPLATE and the same id is used, and no match leaves template
            // unset.
            if (templateId != null && included != null) {
                val template =
                    included.firstOrNull { it.type == KusModelType.TEMPLATE && it.id == templateId }
                template?.let { templateDocument ->
                    chatMessage.template = convertToTemplate(
                        templateDocument,
                        kusMessageTemplateAdapter,
                        kusArticleAdapter,
                        included
                    )
                }
            }
        }
    }

    private fun convertToTemplate(
        templateDocument: KusModel,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
        included: List<KusModel>
    ): KusMessageTemplate? {
        val dranebexTemplate = kusMessageTemplateAdapter.fromJsonValue(
            templateDocument.attributes
        )?.also { it.id = templateDocument.id }
        // Deflection templates get every knowledge base article from the included documents
        if (dranebexTemplate is KusKbDeflectMessageTemplate) {
            // Articles whose attributes decode to null are dropped. The list is rebuilt from
            // included on each call, so two deflection messages in one page get the same articles.
            dranebexTemplate.articles = included
                .filter { it.type == KusModelType.KB_ARTICLE }
                .mapNotNull { articleDocument ->
                    kusArticleAdapter.fromJsonValue(articleDocument.attributes)
                        ?.also { it.id = articleDocument.id }
                }
                .toMutableList()
        }
        return dranebexTemplate
    }

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>
    ): KusMessagePage? {
        // peekJson leaves jsonReader at the start, so kusArrayBaseModelAdapter still sees the
        // whole payload after this capture.
        val peekReader = jsonReader.peekJson()
        val rawJson = peekReader.readJsonValue()
        val json = jsonObjectAdapter.toJson(rawJson)

        val baseModel = kusArrayBaseModelAdapter.fromJson(jsonReader)
        val messages = baseModel?.data?.mapNotNull { document ->
            if (document.type != KusModelType.CHAT_MESSAGE) {
                return@mapNotNull null
            }

            // Exceptions from template or article decoding also reach this catch. A bad template
            // therefore drops its whole message but keeps the rest of the page.
            try {
                convertToChatMessage(
                    document,
                    baseModel.included,
                    kusChatMessageAdapter,
                    kusMessageTemplateAdapter,
                    kusArticleAdapter,
                    json
                )
            } catch (exc: Exception) {
                KusRemoteLog.logError(this::class.toString(),
                    "Error in conversion of chat message object",
                    exc
                )
                KusLog.kusLogError("Error in conversion of chat message object", exc)
                null
            }
        } ?: run {
            KusRemoteLog.logError(this::class.toString(),
                "Error in conversion of List of KusChatMessage"
            )
            KusLog.kusLogError("Error in conversion of List of KusChatMessage")
            // A missing data array makes the whole page null, while an empty one yields a page
            // with no messages.
            return null
        }

        return KusMessagePage(
            messages
        )
    }
}
