/*
 * Builds a KusSatisfaction from a satisfaction_response document. The entry's attributes become
 * the CSAT response, a satisfaction entry in included becomes the form, and the conversation id
 * and shown time are also read from the entry. Any other document is logged locally and remotely
 * and returns null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCsatForm
import com.dranebex.core.models.chat.KusCsatResponse
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

internal class KusChatSatisfactionJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusSatisfactionAdapter: JsonAdapter<KusCsatResponse>,
        kusSatisfactionFormAdapter: JsonAdapter<KusCsatForm>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>,
    ): KusSatisfaction? {
        // The peeked value tree is kept unserialized and stored as rawJson on both the result and
        // the included form; peekJson leaves the reader for the envelope adapter.
        val json = jsonReader.peekJson().readJsonValue()

        val kusSatisfactionBase = kusObjectBaseModelAdapter.fromJson(jsonReader)
        val data = kusSatisfactionBase?.data
        return if (kusSatisfactionBase != null && data != null && data.type == KusModelType.SATISFACTION_RESPONSE) {

            // A null response from the delegate does not stop the result from being built;
            // csatResponse is then simply null.
            val kusCsatResponse = kusSatisfactionAdapter.fromJsonValue(data.attributes)

            // The last included satisfaction form wins
            var kusCsatForm: KusCsatForm? = null
            kusSatisfactionBase.included?.forEach { kusModel ->
                if (kusModel.type == KusModelType.SATISFACTION) {
                    kusCsatForm = kusSatisfactionFormAdapter.fromJsonValue(kusModel.attributes)
                        ?.also { form ->
                            form.id = kusModel.id
                            form.rawJson = json
                        }
                }
            }

            // shownAt is lockedAt parsed as an RFC 3339 date into epoch milliseconds, so
            // "1970-01-01T00:00:01Z" gives 1000. A missing or non-string lockedAt gives 0.
            // conversationId is null when the conversation relationship is absent.
            KusSatisfaction(
                id = data.id,
                rawJson = json,
                csatResponse = kusCsatResponse,
                csatForm = kusCsatForm,
                conversationId = data.relationships?.conversation?.data?.id,
                shownAt = ((data.attributes as Map<String, Any?>)["lockedAt"] as? String)?.let { Rfc3339DateJsonAdapter().fromJsonValue(it)?.time } ?: 0L
            )
        } else {
            KusRemoteLog.logError(
                KusChatSatisfactionJsonAdapter::class.toString(),
                "Expected Document type is: satisfaction_response. Returned Document type is: ${data?.type}"
            )
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: satisfaction_response. Returned Document type is: ${data?.type}")
            null
        }

    }

}
