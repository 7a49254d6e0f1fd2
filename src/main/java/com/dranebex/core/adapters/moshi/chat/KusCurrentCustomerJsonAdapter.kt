/*
 * Builds the current customer from a wrapped response. The envelope is checked for the customer
 * type, mapped attributes come from the delegate adapter, and relationship ids plus the decoded
 * payload are copied on. Custom attributes, which the mapped model leaves out, are read from the
 * decoded map under data.attributes.custom. Each entry is typed by constructCustomAttribute before
 * being appended.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomAttribute
import com.dranebex.core.models.chat.KusCustomAttributeType
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

@Suppress("unused")
class KusCurrentCustomerJsonAdapter {

    /**
     * Strings are first tried as RFC 3339 timestamps and stored as epoch milliseconds with type
     * Date. A parse failure, or a null result tripping the !!, falls back to type String with the
     * text unchanged, so "hello" becomes a String attribute. readJsonValue yields every JSON
     * number as Double, so an integer 3 arrives as 3.0 with type Double. Null, lists and nested
     * objects become Undefined.
     */
    private fun constructCustomAttribute(entry: Map.Entry<String, Any?>): KusCustomAttribute {
        return when (entry.value) {
            is String -> {
                try {
                    KusCustomAttribute(
                        entry.key,
                        KusCustomAttributeType.Date,
                        Rfc3339DateJsonAdapter().fromJsonValue(entry.value as String)!!.time
                    )
                } catch (e: Exception) {
                    KusCustomAttribute(
                        entry.key,
                        KusCustomAttributeType.String,
                        entry.value.toString()
                    )
                }
            }

            is Double -> KusCustomAttribute(entry.key, KusCustomAttributeType.Double, entry.value)
            is Boolean -> KusCustomAttribute(entry.key, KusCustomAttributeType.Bool, entry.value)
            else -> KusCustomAttribute(entry.key, KusCustomAttributeType.Undefined, entry.value)
        }
    }

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusCurrentCustomerAdapter: JsonAdapter<KusCurrentCustomer>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusCurrentCustomer? {
        // Unlike the other adapters, this consumes the value directly and keeps the decoded value
        // itself, a map, as rawJson. That map is needed later to reach the unmapped custom fields.
        val rawJson = jsonReader.readJsonValue()

        val baseModel = kusObjectBaseModelAdapter.fromJsonValue(rawJson)
        val document = baseModel?.data

        // This is also true when data is missing, so a null document logs and returns null; past
        // this check document is non-null.
        if (document?.type != KusModelType.CUSTOMER) {
            KusRemoteLog.logError(
                KusCurrentCustomerJsonAdapter::class.toString(),
                "Expected Document type is: current customer. Returned Document type is: ${document?.type}"
            )
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: current customer. Returned Document type is: ${document?.type}")
            return null
        }

        return try {
            val currentCustomer = kusCurrentCustomerAdapter.fromJsonValue(document.attributes)?.also { customer ->
                customer.id = document.id
                customer.rawJson = rawJson
                customer.createdBy = document.relationships?.createdBy?.data?.id
                customer.lastMessageUnrespondedTo =
                    document.relationships?.lastMessageUnrespondedTo?.data?.id
            }
            // KusCurrentCustomer gives us the fields that are mapped, but not the Custom Attributes, that aren't mapped
            // so we need to parse the raw json to retrieve all fields
            @Suppress("UNCHECKED_CAST")
            val rawData = (rawJson as Map<String, Map<Any, Any>>)["data"]
            // The cast throws if attributes is missing; the catch below then turns the whole
            // customer into null.
            val rawAttributes = rawData?.get("attributes") as Map<*, *>
            @Suppress("UNCHECKED_CAST")
            val customAttributeFields =
                rawAttributes["custom"] as Map<String, Any?>?
            for (customAttribute in (customAttributeFields ?: emptyMap())) {
                // Skipped silently when customAttributes is null; a missing custom object adds
                // nothing.
                currentCustomer?.customAttributes?.add(constructCustomAttribute(customAttribute))
            }
            currentCustomer
        } catch (exc: Exception) {
            KusRemoteLog.logError(this::class.toString(),
                "Error in conversion of current customer object",
                exc
            )
            KusLog.kusLogError("Error in conversion of current customer object", exc)
            null
        }
    }
}
