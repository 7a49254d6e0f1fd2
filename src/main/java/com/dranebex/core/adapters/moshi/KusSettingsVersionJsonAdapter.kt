/*
 * Moshi adapter for a settings-version document. It parses the whole value into the base model
 * and, only when data.type is SETTINGS_VERSION, hands data.attributes to the delegate adapter.
 * Unlike the sibling adapters, it sets no id or rawJson on the result.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusSettingsVersion
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class KusSettingsVersionJsonAdapter {

    @FromJson
    @Suppress("unused")
    fun fromJson(
        jsonReader: JsonReader,
        kusSettingsVersionAdapter: JsonAdapter<KusSettingsVersion>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusSettingsVersion? {
        val jsonValue = jsonReader.readJsonValue()
        val model = kusObjectBaseModelAdapter.fromJsonValue(jsonValue)

        // A null model or null data fails this check too, so such input falls into the logging
        // branch and returns null.
        return if (model?.data?.type == KusModelType.SETTINGS_VERSION) {
            kusSettingsVersionAdapter.fromJsonValue(model.data?.attributes)
        } else {
            val errorMessage = "Expected Document type is: PUBNUB_AUTH_V2. " +
                    "Returned Document type is: ${model?.data?.type}"
            KusRemoteLog.logError(KusPubnubAuthJsonAdapter::class.toString(), errorMessage)
            KusLog.kusLogError("Error in conversion of Model object. $errorMessage")
            null
        }
    }
}
