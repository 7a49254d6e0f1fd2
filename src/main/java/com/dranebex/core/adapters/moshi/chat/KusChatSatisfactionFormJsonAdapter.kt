/*
 * Reads a satisfaction form for Moshi, either from a data envelope of type satisfaction or, when
 * the envelope has no data, from the document as a flat object.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCsatForm
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusChatSatisfactionFormJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusSatisfactionAdapter: JsonAdapter<KusCsatForm>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusCsatForm? {
        // The peeked value tree itself, not a serialized string, is what later lands in rawJson;
        // peekJson leaves the reader unconsumed for the envelope adapter.
        val json = jsonReader.peekJson().readJsonValue()

        val kusSatisfactionForm = kusObjectBaseModelAdapter.fromJson(jsonReader)
        if (kusSatisfactionForm?.data == null) {
            return kusSatisfactionAdapter.fromJsonValue(json)
        }
        val data = kusSatisfactionForm.data
        // A data entry of another type is logged and yields null. A form whose attributes parse to
        // null also returns null.
        return if (data.type == KusModelType.SATISFACTION) {
            kusSatisfactionAdapter.fromJsonValue(data.attributes)?.apply {
                id = data.id
                rawJson = json
            }
        } else {
            KusRemoteLog.logError(
                KusChatSatisfactionFormJsonAdapter::class.toString(),
                "Expected Document type is: satisfaction. Returned Document type is: ${data.type}"
            )
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: satisfaction. Returned Document type is: ${data.type}")
            null
        }

    }

}
