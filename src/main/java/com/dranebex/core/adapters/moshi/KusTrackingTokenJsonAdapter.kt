/*
 * Moshi adapter that builds a KusTrackingToken from a tracking-token document. The value is read
 * as a tree and checked through the base model. The attributes are then mapped by the delegate
 * adapter, and the result is completed with the document id, the raw tree and the linked customer
 * id. Other document types are logged and produce null.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class KusTrackingTokenJsonAdapter {

    @FromJson
    @Suppress("unused")
    fun fromJson(
        jsonReader: JsonReader,
        kusTrackingTokenAdapter: JsonAdapter<KusTrackingToken>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusTrackingToken? {
        // The tree is kept so it can be stored as rawJson after the base model has been parsed
        // from it.
        val jsonValue = jsonReader.readJsonValue()
        val model = kusObjectBaseModelAdapter.fromJsonValue(jsonValue)
        var kusTrackingToken: KusTrackingToken? = null
        if (model?.data?.type == KusModelType.TRACKING_TOKEN) {
            model.data?.run {
                kusTrackingToken = kusTrackingTokenAdapter.fromJsonValue(attributes)
                kusTrackingToken?.let {
                    it.id = id
                    it.rawJson = jsonValue
                    // The customer id is null when any step of relationships.customer.data is
                    // missing, and the token is still returned.
                    it.customerId = relationships?.customer?.data?.id
                }
            }
        } else {
            val errorMessage = "Expected Document type is: tracking_token." +
                    " Returned Document type is: ${model?.data?.type}"
            KusRemoteLog.logError(KusTrackingTokenJsonAdapter::class.toString(), errorMessage)
            KusLog.kusLogError("Error in conversion of Model object. $errorMessage")
        }
        // The result stays null on a type mismatch or when the attributes do not map.
        return kusTrackingToken
    }
}
