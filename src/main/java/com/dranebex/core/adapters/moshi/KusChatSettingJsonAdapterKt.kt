/*
 * Maps criterion keys of the form prefix_name or prefix_name_sub onto customer and session
 * property descriptors. Each function splits the key on underscores, ignores the prefix and
 * matches the second part. For customer keys the third part picks a conversation-count or
 * satisfaction subtype, or carries the name of a custom property. An unknown name or subtype gives
 * null rather than an error.
 */
@file:JvmName("KusChatSettingJsonAdapterKt")

package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusCustomerProperty
import com.dranebex.core.models.KusCustomerPropertyType
import com.dranebex.core.models.KusSessionProperty
import com.dranebex.core.models.KusSessionPropertyType

fun getCustomerPropertyFromJson(propertyAsString: String): KusCustomerProperty? {
    // Index 1 must exist, so a key with no underscore makes this lookup throw. For example,
    // "customer_satisfactionLevel_avgScore" gives the name satisfactionLevel and the sub name
    // avgScore.
    val components = propertyAsString.split("_")
    val customerPropertyName: String = components[1]
    var customerPropertySubName: String? = null

    // The sub name is kept only when the key splits into exactly three parts, so a key with two or
    // four parts leaves it null.
    if (components.size == 3) {
        customerPropertySubName = components[2]
    }
    // Only "custom" passes the sub name into the property itself, while the two grouped names use
    // it to choose the type.
    return when (customerPropertyName) {
        "id" -> KusCustomerProperty(KusCustomerPropertyType.ID)
        "name" -> KusCustomerProperty(KusCustomerPropertyType.NAME)
        "email" -> KusCustomerProperty(KusCustomerPropertyType.EMAIL)
        "phone" -> KusCustomerProperty(KusCustomerPropertyType.PHONE)
        "sentiment" -> KusCustomerProperty(KusCustomerPropertyType.SENTIMENT)
        "signedUpAt" -> KusCustomerProperty(KusCustomerPropertyType.SIGNED_UP_AT)
        "company" -> KusCustomerProperty(KusCustomerPropertyType.COMPANY)
        "conversationCounts" -> {
            when (customerPropertySubName) {
                "open" -> KusCustomerProperty(KusCustomerPropertyType.CONVERSATION_COUNTS_OPEN)
                "done" -> KusCustomerProperty(KusCustomerPropertyType.CONVERSATION_COUNTS_DONE)
                "snoozed" -> KusCustomerProperty(KusCustomerPropertyType.CONVERSATION_COUNTS_SNOOZED)
                "all" -> KusCustomerProperty(KusCustomerPropertyType.CONVERSATION_COUNTS_ALL)
                else -> null
            }
        }
        "satisfactionLevel" -> {
            when (customerPropertySubName) {
                "avgRating" -> KusCustomerProperty(KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_RATING)
                "avgScore" -> KusCustomerProperty(KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_SCORE)
                else -> null
            }
        }
        "custom" -> KusCustomerProperty(KusCustomerPropertyType.CUSTOM, customerPropertySubName)
        "createdBy" -> KusCustomerProperty(KusCustomerPropertyType.CREATED_BY)
        "createdAt" -> KusCustomerProperty(KusCustomerPropertyType.CREATED_AT)
        "lastSeenAt" -> KusCustomerProperty(KusCustomerPropertyType.LAST_SEEN_AT)
        "activityAt" -> KusCustomerProperty(KusCustomerPropertyType.ACTIVITY_AT)
        "lastMessageAt" -> KusCustomerProperty(KusCustomerPropertyType.LAST_MESSAGE_AT)
        "lastMessageUnrespondedTo" -> KusCustomerProperty(KusCustomerPropertyType.LAST_MESSAGE_UNRESPONDED_TO)
        "lastOutboundMsgSentAt" -> KusCustomerProperty(KusCustomerPropertyType.LAST_OUTBOUND_MSG_SENT_AT)
        else -> null
    }
}

fun getSessionPropertyFromJson(propertyAsString: String): KusSessionProperty? {
    val components = propertyAsString.split("_")
    // Only the part after the first underscore is compared, so "session_currentPageSeconds" yields
    // TIME_ON_PAGE. Index 1 must exist.
    return when (components[1]) {
        "currentPage" -> KusSessionProperty(KusSessionPropertyType.CURRENT_PAGE)
        "previousPage" -> KusSessionProperty(KusSessionPropertyType.PREVIOUS_PAGE)
        "currentPageSeconds" -> KusSessionProperty(KusSessionPropertyType.TIME_ON_PAGE)
        "userAgent" -> KusSessionProperty(KusSessionPropertyType.USER_AGENT)
        "language" -> KusSessionProperty(KusSessionPropertyType.LANGUAGE)
        else -> null
    }
}
