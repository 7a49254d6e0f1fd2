/*
 * Moshi adapter that builds a KusUser from a user document. The whole value is read as a tree,
 * parsed into the base model and checked for the USER type. The attributes then go to the delegate
 * adapter, and the id and raw tree are set on the result. Any other type is logged and null is
 * returned.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class KusUserJsonAdapter {

    @FromJson
    @Suppress("unused")
    fun fromJson(
        jsonReader: JsonReader,
        kusUserAdapter: JsonAdapter<KusUser>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusUser? {
        val jsonValue = jsonReader.readJsonValue()
        val model = kusObjectBaseModelAdapter.fromJsonValue(jsonValue)
        var kusUser: KusUser? = null
        if (model?.data?.type == KusModelType.USER) {
            model.data?.run {
                // Only the attributes object is mapped, so id and rawJson must be filled in
                // afterwards from the envelope.
                kusUser = kusUserAdapter.fromJsonValue(attributes)
                kusUser?.let {
                    it.id = id
                    it.rawJson = jsonValue
                }
            }
        } else {
            val errorMessage = "Expected Document type is: user." +
                    " Returned Document type is: ${model?.data?.type}"
            KusRemoteLog.logError(KusUserJsonAdapter::class.toString(), errorMessage)
            KusLog.kusLogError("Error in conversion of Model object. $errorMessage")
        }
        // Null when the type differs or the user adapter returns null.
        return kusUser
    }
}
