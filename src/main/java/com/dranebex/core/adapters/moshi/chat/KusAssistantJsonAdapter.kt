/*
 * Moshi adapter that builds a KusAssistant together with its chat messages and message templates.
 * It keeps a JSON string copy of the document and then parses the reader into the base model. It
 * maps the assistant attributes, sets id, dialog and node from the envelope, and sorts the
 * included entries into messages and templates. Messages are linked to templates only after every
 * included entry has been read, so their order in the document does not matter. A wrong document
 * type is logged and yields null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class KusAssistantJsonAdapter {

    @FromJson
    @Suppress("unused")
    fun fromJson(
        jsonReader: JsonReader,
        kusAssistantAdapter: JsonAdapter<KusAssistant>,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusAssistant? {

        var kusAssistant: KusAssistant? = null
        // Each message is paired with its template id so that the template can be looked up once
        // all templates are known.
        var messages: MutableList<Pair<KusChatMessage, String?>>? = null
        var templates: MutableMap<String?, KusMessageTemplate>? = null

        // Read a peeked copy so the raw JSON is kept while the reader itself stays unconsumed
        val rawJson = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        // This call consumes the reader. rawJson here is a serialized string, whereas the sibling
        // adapters store the tree value.
        val model = kusObjectBaseModelAdapter.fromJson(jsonReader)
        if (model?.data?.type == KusModelType.ASSISTANT) {
            model.data?.run {
                kusAssistant = kusAssistantAdapter.fromJsonValue(attributes)
                kusAssistant?.let {
                    it.id = id
                    it.rawJson = rawJson
                    // Missing dialog or node relationships become an empty string, not null.
                    it.dialog = relationships?.dialog?.data?.id ?: ""
                    it.node = relationships?.node?.data?.id ?: ""
                    // The collections are built only when the assistant attributes map. If they do
                    // not, included entries are ignored and the result is null.
                    messages = mutableListOf()
                    templates = mutableMapOf()
                    model.included?.run {
                        for (i in this) {
                            when (i.type) {
                                KusModelType.CHAT_MESSAGE -> {
                                    val msg = kusChatMessageAdapter.fromJsonValue(i.attributes)
                                    msg?.let { _ ->
                                        val templateId = i.relationships?.template?.data?.id
                                        messages?.add(Pair(msg, templateId))
                                    }
                                }
                                KusModelType.TEMPLATE -> {
                                    // Templates are keyed by their included id, and the id is also
                                    // copied onto the template. A repeated id overwrites the
                                    // earlier entry.
                                    val template = kusMessageTemplateAdapter.fromJsonValue(i.attributes)?.apply { this.id = i.id }
                                    template?.let { templates?.put(i.id, it) }
                                }
                                else -> {
                                }
                            }
                        }
                    }

                    // Example: a message whose template id is "t1" gets the template stored under
                    // "t1". A null id or an unknown id leaves template null.
                    it.messages = messages?.map {
                        it.first.apply {
                            template = templates?.get(it.second)
                        }
                    }?.toList().orEmpty()
                }
            }
        } else {
            val errorMessage = "Expected Document type is: assistant." +
                    " Returned Document type is: ${model?.data?.type}"
            KusRemoteLog.logError(KusAssistantJsonAdapter::class.toString(), "$errorMessage\"")
            KusLog.kusLogError("Error in conversion of KusAssistant object. $errorMessage")
        }
        return kusAssistant
    }
}
