/*
 * Turns API documents with a data and included envelope into chat message lists, single chat
 * messages and attachments for Moshi, which picks among the three @FromJson entries by their
 * return types. Each entry first peeks the whole document and keeps it as a JSON string, then lets
 * a delegate adapter read the envelope. Message entries go through convertToChatMessage, which
 * copies ids and relationships and resolves a template from the included list through
 * convertToTemplate. convertToTemplate in turn parses knowledge-base articles from that same list.
 * Failures are logged locally and remotely and come back as null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusArticleMessage
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Every adapter method takes its delegate adapters as extra parameters, and Moshi supplies them
 * from the same Moshi instance.
 */
internal class KusChatMessageJsonAdapter {

    /**
     * Builds one message from a data entry: the delegate parses the attributes map, then the id,
     * the raw document and the sender id are copied from the entry and its relationships. If the
     * delegate returns null, the method returns null and no relationships are read.
     */
    private fun convertToChatMessage(
        kusModel: KusModel,
        included: List<KusModel>?,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
        json: String,
    ): KusChatMessage? {
        return kusChatMessageAdapter.fromJsonValue(kusModel.attributes)?.also { kusChatMessage ->
            kusChatMessage.id = kusModel.id
            kusChatMessage.rawJson = json
            kusChatMessage.sentById = kusModel.relationships?.sentBy?.data?.id
            // attachmentIds is reassigned only when an attachments relationship exists; otherwise
            // the value the delegate produced stays.
            kusModel.relationships?.attachments?.let { attachments ->
                kusChatMessage.attachmentIds = attachments.data.map { it.id }.toList()
            }
            // The template is looked up in included by both type and id, and the first match wins.
            // When no entry matches or included is null, the template field keeps whatever the
            // delegate parsed.
            kusModel.relationships?.template?.data?.id?.also { id ->
                included
                    ?.firstOrNull { it.type == KusModelType.TEMPLATE && it.id == id }
                    ?.let {
                        kusChatMessage.template =
                            convertToTemplate(
                                kusModel = it,
                                kusMessageTemplateAdapter = kusMessageTemplateAdapter,
                                kusArticleAdapter = kusArticleAdapter,
                                included = included
                            )
                    }
            }
        }
    }

    private fun convertToTemplate(
        kusModel: KusModel,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
        included: List<KusModel>,
    ): KusMessageTemplate? {
        return kusMessageTemplateAdapter.fromJsonValue(kusModel.attributes)?.also { kusMessageTemplate ->
            kusMessageTemplate.id = kusModel.id
            // Only article templates get articles, and every KB_ARTICLE entry in included is
            // attached, not only the ones linked from this template. Entries whose attributes
            // parse to null are dropped by mapNotNull.
            if (kusMessageTemplate is KusArticleMessage) {
                val kbArticles = included
                    .filter { it.type == KusModelType.KB_ARTICLE }
                    .mapNotNull { kusArticle ->
                        kusArticleAdapter.fromJsonValue(kusArticle.attributes)?.apply {
                            id = kusArticle.id
                        }
                    }
                kusMessageTemplate.articles = kbArticles.toList()
            }
        }
    }

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
    ): List<KusChatMessage>? {
        // peekJson reads ahead without consuming the reader, so the envelope adapter below still
        // sees the whole document. This copy is serialized back to a string and stored as rawJson
        // on every message in the list.
        val json = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        val kusArrayBaseModel = kusArrayBaseModelAdapter.fromJson(jsonReader)
        val list = kusArrayBaseModel?.data
        // An empty data list yields an empty list; only a missing data list counts as an error and
        // returns null.
        return if (list != null) {
            val listKusChatMessage = mutableListOf<KusChatMessage>()
            for (index in list.indices) {
                val kusModel = list[index]

                // Entries of any other type are skipped without logging, and a failure is caught
                // per entry so the rest survive. Example: data [chat_message A,
                // satisfaction_response B, chat_message C], where C's attributes throw, gives [A]
                // with one error logged for C.
                if (kusModel.type == KusModelType.CHAT_MESSAGE) {
                    val chatMessageList = try {
                        convertToChatMessage(
                            kusModel = kusModel,
                            included = kusArrayBaseModel?.included,
                            kusChatMessageAdapter = kusChatMessageAdapter,
                            kusMessageTemplateAdapter = kusMessageTemplateAdapter,
                            kusArticleAdapter = kusArticleAdapter,
                            json = json
                        )
                    } catch (e: Exception) {
                        KusRemoteLog.logError(
                            KusChatMessageJsonAdapter::class.toString(),
                            "Error in conversion of List of KusChatMessage",
                            e
                        )
                        KusLog.kusLogError("Error in conversion of chat message object", e)
                        null
                    }

                    if (chatMessageList != null) {
                        listKusChatMessage.add(chatMessageList)
                    }
                }
            }
            listKusChatMessage
        } else {
            KusRemoteLog.logError(
                KusChatMessageJsonAdapter::class.toString(),
                "Error in conversion of List of KusChatMessage"
            )
            KusLog.kusLogError("Error in conversion of List of KusChatMessage")
            null
        }
    }

    @FromJson
    fun fromJsonChatMessage(
        jsonReader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>
    ): KusChatMessage? {
        val json = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())

        val kusBaseChatMessage = kusObjectBaseModelAdapter.fromJson(jsonReader)
        // Without a data envelope, the stored string is parsed again as a flat message; it has to
        // be reparsed from the string because the reader is already consumed at this point.
        if (kusBaseChatMessage?.data == null) {
            return kusChatMessageAdapter.fromJson(json)
        }
        val kusModel = kusBaseChatMessage.data
        return when (kusModel.type) {
            KusModelType.CHAT_MESSAGE -> {
                convertToChatMessage(
                    kusModel = kusModel,
                    included = kusBaseChatMessage.included,
                    kusChatMessageAdapter = kusChatMessageAdapter,
                    kusMessageTemplateAdapter = kusMessageTemplateAdapter,
                    kusArticleAdapter = kusArticleAdapter,
                    json = json
                )
            }
            // A satisfaction_response document returns null with only a debug log, while any other
            // type is also reported remotely as an error.
            KusModelType.SATISFACTION_RESPONSE -> {
                KusLog.kusLogDebug("Skipping conversion of satisfaction response json in ChatMessageJsonAdapter")
                null
            }
            else -> {
                KusRemoteLog.logError(
                    KusChatMessageJsonAdapter::class.toString(),
                    "Expected Document type is: chat_message. Returned Document type is: ${kusModel.type}"
                )
                KusLog.kusLogError("Error in conversion of KusChatMessage object. Expected Document type is: chat_message. Returned Document type is: ${kusModel.type}")
                null
            }
        }
    }

    /**
     * Attachments need a data entry of type attachment. A missing envelope or any other type is
     * logged and returns null, with no flat fallback like the one the single-message method has.
     */
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusChatAttachmentAdapter: JsonAdapter<KusChatAttachment>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusChatAttachment? {
        val json = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())

        val kusChatAttachment = kusObjectBaseModelAdapter.fromJson(jsonReader)
        val data = kusChatAttachment?.data
        return if (data != null && data.type == KusModelType.ATTACHMENT) {
            kusChatAttachmentAdapter.fromJsonValue(data.attributes)?.apply {
                id = data.id
                rawJson = json
                // link falls back to an empty string when the entry has no related link.
                link = data.links?.related ?: ""
            }
        } else {
            KusRemoteLog.logError(
                KusChatMessageJsonAdapter::class.toString(),
                "Expected Document type is: attachment. Returned Document type is: ${data?.type}"
            )
            KusLog.kusLogError("Error in conversion of KusChatAttachment object. Expected Document type is: attachment. Returned Document type is: ${data?.type}")
            null
        }
    }

}
