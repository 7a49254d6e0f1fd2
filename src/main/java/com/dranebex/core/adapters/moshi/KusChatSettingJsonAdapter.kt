/*
 * Turns a JSON document of type chat_settings into a KusChatSetting. The whole value is read once
 * and parsed as a KusObjectBaseModel envelope. Only when the envelope's data type matches are the
 * attributes decoded by the delegate adapter, and the id, kb id, brand id and raw JSON are copied
 * from the envelope. Each assistant rule's raw AND and OR criterion maps are then converted by
 * constructCriterion and appended to the typed criteria lists. Any other type is logged both
 * remotely and locally and yields null.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.exception.KusMissingPropertyException
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusCriterion
import com.dranebex.core.models.KusCustomerPropertyType
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusOperator
import com.dranebex.core.models.checkRequiredValuePresence
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog

import java.util.Locale

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

internal class KusChatSettingJsonAdapter {
    @FromJson
    @Throws(KusMissingPropertyException::class)
    fun fromJson(
        jsonReader: JsonReader,
        kusChatSettingAdapter: JsonAdapter<KusChatSetting?>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel?>
    ): KusChatSetting? {
        // The reader moves forward only, so the value is read once into a tree that serves both
        // the envelope parse and rawJson.
        val data = jsonReader.readJsonValue()
        val model = kusObjectBaseModelAdapter.fromJsonValue(data)
        var chatSetting: KusChatSetting? = null
        val modelData = model?.data
        if (modelData != null && modelData.type == KusModelType.CHAT_SETTINGS) {
            // Runs against the envelope data before the attributes are handed to the delegate
            // adapter.
            modelData.checkRequiredValuePresence(KusChatSetting.requiredProperties)
            chatSetting = kusChatSettingAdapter.fromJsonValue(modelData.attributes)
            chatSetting?.id = modelData.id
            // These ids come from the relationships block, not the attributes, and a missing link
            // anywhere along the chain leaves the field null.
            chatSetting?.kbId = modelData.relationships?.kb?.data?.id
            chatSetting?.brandId = modelData.relationships?.brand?.data?.id
            chatSetting?.rawJson = data

            // Converted criteria are appended in their raw order, and a map that yields null is
            // dropped so one unrecognised criterion does not fail the whole setting.
            chatSetting?.assistantRules?.forEach { assistantRule ->
                assistantRule.criteria?.andCriteriaRawMap?.forEach { criterionMap ->
                    val kusCriterion = constructCriterion(criterionMap)
                    if (kusCriterion != null) {
                        assistantRule.criteria?.andCriteria?.add(kusCriterion)
                    }
                }

                assistantRule.criteria?.orCriteriaRawMap?.forEach { criterionMap ->
                    val kusCriterion = constructCriterion(criterionMap)
                    if (kusCriterion != null) {
                        assistantRule.criteria?.orCriteria?.add(kusCriterion)
                    }
                }
            }
        } else {
            // A missing envelope and a wrong type both land here, and for a missing envelope the
            // message shows null as the returned type.
            KusRemoteLog.logError(
                KusChatSettingJsonAdapter::class.toString(),
                "Error in conversion of Model object. Expected Document type is: chat_settings. Returned Document type is: ${modelData?.type}"
            )
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: chat_settings. Returned Document type is: ${modelData?.type}")
        }
        // Null here means either a type mismatch or a null result from the delegate adapter.
        return chatSetting
    }

    // A raw criterion is a single-entry map: the key names the property ("customer_..." or "session_..."),
    // the value holds its "operator" and "value" attributes
    private fun constructCriterion(criterionMap: Map<String, Any>): KusCriterion? {
        // Only the first entry is read and any further entries are ignored, so the map must hold
        // at least one entry.
        val props = criterionMap.values.first() as Map<String, Any>
        // The text before the first underscore picks the branch below, e.g.
        // "customer_conversationCounts_open" gives "customer".
        val criteria = criterionMap.keys.first().split("_").first()

        // Date-typed customer properties carry RFC 3339 strings that become epoch milliseconds,
        // and all other values pass through as they were decoded.
        fun readDateOnIfNeeded(propertyType: KusCustomerPropertyType?): Any? {
            return if (listOf(
                    KusCustomerPropertyType.ACTIVITY_AT,
                    KusCustomerPropertyType.CREATED_AT,
                    KusCustomerPropertyType.LAST_MESSAGE_AT,
                    KusCustomerPropertyType.LAST_MESSAGE_SENT_AT,
                    KusCustomerPropertyType.LAST_OUTBOUND_MSG_SENT_AT,
                    KusCustomerPropertyType.LAST_SEEN_AT,
                    KusCustomerPropertyType.SIGNED_UP_AT,
                    KusCustomerPropertyType.LAST_MESSAGE_UNRESPONDED_TO
                ).contains(propertyType)
            ) {
                // A bad date is logged rather than rethrown, so parsing of the other criteria goes
                // on.
                try {
                    Rfc3339DateJsonAdapter().fromJsonValue(props["value"] as String)!!.time
                } catch (error: Exception) {
                    KusRemoteLog.logError(
                        KusChatSettingJsonAdapter::class.toString(),
                        "Error parsing assistant rules, expected date for ${props["value"]}",
                        error
                    )
                    KusLog.kusLogError("Error parsing assistant rules, expected date for ${props["value"]}")
                }
            } else {
                props["value"]
            }
        }

        // Operator names are uppercased with Locale.US so that a lowercase name finds its enum
        // constant whatever the device locale, and an unknown name makes valueOf throw
        // IllegalArgumentException. Session values skip date conversion, and any other prefix
        // gives null.
        return when (criteria) {
            "customer" -> {
                val property = getCustomerPropertyFromJson(criterionMap.keys.first())
                val value = readDateOnIfNeeded(property?.propertyType)
                KusCriterion(
                    customerProperty = getCustomerPropertyFromJson(criterionMap.keys.first()),
                    operator = KusOperator.valueOf((props["operator"] as String).uppercase(Locale.US)),
                    value = value
                )
            }
            "session" -> KusCriterion(
                sessionProperty = getSessionPropertyFromJson(criterionMap.keys.first()),
                operator = KusOperator.valueOf((props["operator"] as String).uppercase(Locale.US)),
                value = props["value"]
            )
            else -> null
        }
    }
}
