/*
 * Decodes a PUBNUB_AUTH_V2 document into KusPubnubAuth by parsing the JSON into a
 * KusObjectBaseModel envelope and, only on a type match, decoding its attributes with the delegate
 * adapter. No id, relationships or raw JSON are copied onto the result. A mismatch or a missing
 * envelope is logged remotely and locally and yields null.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.network.api.KusPubnubAuth
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusPubnubAuthJsonAdapter {
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusPubnubAuthAdapter: JsonAdapter<KusPubnubAuth?>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel?>
    ): KusPubnubAuth? {
        var pubNubAuth: KusPubnubAuth? = null
        val model = kusObjectBaseModelAdapter.fromJsonValue(jsonReader.readJsonValue())
        val modelData = model?.data
        // The safe call makes a null envelope compare unequal, so it falls into the logging
        // branch.
        if (modelData?.type == KusModelType.PUBNUB_AUTH_V2) {
            pubNubAuth = kusPubnubAuthAdapter.fromJsonValue(modelData?.attributes)
        } else {
            KusRemoteLog.logError(
                KusPubnubAuthJsonAdapter::class.toString(),
                "Expected Document type is: PUBNUB_AUTH_V2. Returned Document type is: ${modelData?.type}"
            )
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: PUBNUB_AUTH_V2. Returned Document type is: ${modelData?.type}")
        }
        return pubNubAuth
    }
}
