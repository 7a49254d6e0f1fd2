/*
 * Turns a JSON:API style response into conversation objects, either as a list (fromJson) or as one
 * item (fromJsonSingle). Each method first peeks the whole payload to keep it as a JSON string. It
 * then lets a base model adapter consume the reader and maps the document's attributes through the
 * delegate conversation adapter. The document id and relationship ids are copied onto the result
 * afterwards. The stored raw JSON is the entire response, not the single document.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

@Suppress("unused")
class KusConversationJsonAdapter {
    /**
     * Moshi calls this with the reader plus the delegate adapters it resolves for each parameter
     * type. It returns null when the top-level data array is absent, and an empty list when the
     * array is present but empty.
     */
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusConversationAdapter: JsonAdapter<KusConversation>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): List<KusConversation>? {
        // peekJson reads ahead without advancing jsonReader, so this capture must happen before
        // the base model adapter consumes the stream below.
        val peekReader = jsonReader.peekJson()
        val rawJson = peekReader.readJsonValue()
        val json = jsonObjectAdapter.toJson(rawJson)

        val conversations: MutableList<KusConversation> = arrayListOf()
        val baseModel = kusArrayBaseModelAdapter.fromJson(jsonReader)
        baseModel?.data?.let { documents ->
            conversations.addAll(
                documents.mapNotNull { document ->
                    if (document.type != KusModelType.CHAT_SESSION) {
                        // Documents of any other type are dropped silently, without logging.
                        return@mapNotNull null
                    }

                    // A failure on one document drops only that conversation; the rest of the list
                    // is still returned.
                    try {
                        kusConversationAdapter.fromJsonValue(document.attributes)?.also { conversation ->
                            conversation.id = document.id
                            conversation.mergedTo =
                                document.relationships?.mergedTo?.data?.id
                            conversation.brandId =
                                document.relationships?.brand?.data?.id
                            // Every conversation in the list gets the same full response string,
                            // so two conversations in one response share identical rawJson.
                            conversation.rawJson = json
                        }
                    } catch (exc: Exception) {
                        KusRemoteLog.logError(this@KusConversationJsonAdapter::class.toString(),
                            "Error in conversion of conversation object",
                            exc
                        )
                        KusLog.kusLogError("Error in conversion of conversation object", exc)
                        null
                    }
                }
            )
        } ?: run {
            KusRemoteLog.logError(KusConversationJsonAdapter::class.toString(),
                "Error in conversion of List<KusConversation>")
            KusLog.kusLogError("Error in conversion of List<KusConversation>")
            return null
        }

        return conversations
    }

    @FromJson
    fun fromJsonSingle(
        jsonReader: JsonReader,
        kusConversationAdapter: JsonAdapter<KusConversation>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusConversation? {
        val peekReader = jsonReader.peekJson()
        val rawJson = peekReader.readJsonValue()
        val json = jsonObjectAdapter.toJson(rawJson)

        val baseModel = kusObjectBaseModelAdapter.fromJson(jsonReader)
        // Without a data object, the whole payload is parsed directly as a conversation, as a flat
        // body rather than the wrapped form.
        val document = baseModel?.data ?: return kusConversationAdapter.fromJson(json)

        // A wrong type returns null even though data was present; there is no fallback parse here.
        if (document.type != KusModelType.CHAT_SESSION) {
            KusRemoteLog.logError(KusConversationJsonAdapter::class.toString(), "Expected Document type is: chat_session. Returned Document type is: ${document.type}")
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: chat_session. Returned Document type is: ${document.type}")
            return null
        }

        return kusConversationAdapter.fromJsonValue(document.attributes)?.also { conversation ->
            conversation.id = document.id
            conversation.mergedTo = document.relationships?.mergedTo?.data?.id
            conversation.rawJson = json
        }
    }
}
