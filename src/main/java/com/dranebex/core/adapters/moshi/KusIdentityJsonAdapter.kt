/*
 * Turns a JSON document of type tracking_identity into a KusIdentifiedCustomer. The value is read
 * once and parsed as a KusObjectBaseModel envelope. When the envelope's data type matches, the
 * attributes are decoded by the delegate adapter, and then the envelope id, the raw JSON tree and
 * the related customer id are set on the result. Any other type, or a missing envelope, is logged
 * remotely and locally and returns null.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusIdentityJsonAdapter {
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusIdentifiedCustomerAdapter: JsonAdapter<KusIdentifiedCustomer>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusIdentifiedCustomer? {
        val json = jsonReader.readJsonValue()
        val objectBaseModel = kusObjectBaseModelAdapter.fromJsonValue(json)
        var identifiedCustomer: KusIdentifiedCustomer? = null
        val modelData = objectBaseModel?.data
        if (modelData != null && modelData.type == KusModelType.IDENTITY) {
            identifiedCustomer = kusIdentifiedCustomerAdapter.fromJsonValue(modelData.attributes)
            identifiedCustomer?.id = modelData.id
            identifiedCustomer?.rawJson = json
            // A customer relationship missing at any level leaves customerId null.
            identifiedCustomer?.customerId = modelData.relationships?.customer?.data?.id
        } else {
            KusRemoteLog.logError(
                KusIdentityJsonAdapter::class.toString(),
                "Expected Document type is: tracking_identity. Returned Document type is: ${modelData?.type}\""
            )

            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: tracking_identity. Returned Document type is: ${modelData?.type}")
        }
        return identifiedCustomer
    }
}
