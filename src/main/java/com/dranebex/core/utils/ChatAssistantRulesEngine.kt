/*
 * Evaluates assistant rules against the current customer and session to choose the action a new
 * chat starts with. getChatAssistantAction walks the rules in order, matches turns each criterion
 * into an actual value from a customer or session property, and compare tests that value against
 * the expected one with the criterion's operator. Session values come from the locale and user
 * agent given to the constructor, so one engine answers for one session.
 */
package com.dranebex.core.utils

import com.dranebex.core.models.KusAssistantAction
import com.dranebex.core.models.KusAssistantRule
import com.dranebex.core.models.KusCriterion
import com.dranebex.core.models.KusCustomerPropertyType
import com.dranebex.core.models.KusOperator
import com.dranebex.core.models.KusSessionPropertyType
import com.dranebex.core.models.chat.KusCurrentCustomer
import java.util.Locale

/**
 * Picks the assistant for a new chat from the org's assistant rules: the first rule whose criteria
 * hold for the customer and this session gives its first action.
 */
internal class ChatAssistantRulesEngine(
    private val locale: Locale,
    private val userAgentHeaderValue: String
) {

    /**
     * Returns null when no rule matches, or when the first matching rule has no actions, because
     * later matching rules are then not tried.
     */
    fun getChatAssistantAction(user: KusCurrentCustomer?, rules: List<KusAssistantRule>): KusAssistantAction? {
        return rules.firstOrNull { rule ->
            val criteria = rule.criteria ?: return@firstOrNull false
            // Missing lists count as empty, so every AND criterion must hold, and at least one OR
            // criterion must hold when any are given. For example, and = [LANGUAGE EQ "en"] with
            // no OR list matches any English locale.
            val and = criteria.andCriteria.orEmpty()
            val or = criteria.orCriteria.orEmpty()
            // A rule with no criteria at all matches every customer.
            and.all { matches(it, user) } && (or.isEmpty() || or.any { matches(it, user) })
        }?.actions?.firstOrNull()
    }

    private fun matches(criterion: KusCriterion, user: KusCurrentCustomer?): Boolean {
        // The customer value is used when the criterion names a customer property and a user is
        // known. If there is no user, or that value is null, the session property is tried
        // instead.
        val actual = criterion.customerProperty?.let { property ->
            user?.let { customerValue(it, property.propertyType, property.name) }
        } ?: criterion.sessionProperty?.let { sessionValue(it.propertyType) }
        val operator = criterion.operator ?: return false
        // A list value, such as the customer's emails, matches when any of its entries does.
        val values = (actual as? List<*>) ?: listOf(actual)
        // A null value becomes listOf(null) and is compared once. An empty list matches nothing,
        // not even NEQ or NCONTAINS.
        return values.any { compare(operator, it, criterion.value) }
    }

    private fun compare(operator: KusOperator, actual: Any?, expected: Any?): Boolean {
        // Booleans count as numbers (true = 1.0, false = 0.0), so a true attribute equals an
        // expected 1.
        val actualNumber = (actual as? Number)?.toDouble() ?: (actual as? Boolean)?.let { if (it) 1.0 else 0.0 }
        val expectedNumber = (expected as? Number)?.toDouble() ?: (expected as? Boolean)?.let { if (it) 1.0 else 0.0 }
        // Text is lowercased with Locale.US, so "EN" EQ "en" holds on any device language.
        val actualText = actual?.toString()?.lowercase(Locale.US)
        val expectedText = expected?.toString()?.lowercase(Locale.US)
        return when (operator) {
            // EQ compares numbers only when both sides are numeric and compares text otherwise.
            // For example, Int 5 equals "5", but Double 5.0 does not, because its text is "5.0".
            KusOperator.EQ -> if (actualNumber != null && expectedNumber != null) actualNumber == expectedNumber else actualText == expectedText
            KusOperator.NEQ -> if (actualNumber != null && expectedNumber != null) actualNumber != expectedNumber else actualText != expectedText
            // The ordering operators are false whenever either side is not numeric.
            KusOperator.GT -> actualNumber != null && expectedNumber != null && actualNumber > expectedNumber
            KusOperator.GTE -> actualNumber != null && expectedNumber != null && actualNumber >= expectedNumber
            KusOperator.LT -> actualNumber != null && expectedNumber != null && actualNumber < expectedNumber
            KusOperator.LTE -> actualNumber != null && expectedNumber != null && actualNumber <= expectedNumber
            // CONTAINS is a case-insensitive substring test that fails on a null side. NCONTAINS
            // is its exact negation, so a null value counts as not containing.
            KusOperator.CONTAINS -> actualText != null && expectedText != null && actualText.contains(expectedText)
            KusOperator.NCONTAINS -> actualText == null || expectedText == null || !actualText.contains(expectedText)
        }
    }

    private fun sessionValue(type: KusSessionPropertyType): Any? = when (type) {
        KusSessionPropertyType.USER_AGENT -> userAgentHeaderValue
        KusSessionPropertyType.LANGUAGE -> locale.language
        // Pages are not tracked in the app, so page criteria never hold.
        KusSessionPropertyType.CURRENT_PAGE, KusSessionPropertyType.PREVIOUS_PAGE,
        KusSessionPropertyType.TIME_ON_PAGE -> null
    }

    /**
     * name is only read for CUSTOM, where the first attribute with that name is used. EMAIL and
     * PHONE give lists, whose entries matches then tests one by one.
     */
    private fun customerValue(user: KusCurrentCustomer, type: KusCustomerPropertyType, name: String?): Any? = when (type) {
        KusCustomerPropertyType.ID -> user.id
        KusCustomerPropertyType.NAME -> user.name
        KusCustomerPropertyType.EMAIL -> user.emails?.map { it.email }
        KusCustomerPropertyType.PHONE -> user.phones?.map { it.phone }
        KusCustomerPropertyType.SENTIMENT -> user.sentiment
        KusCustomerPropertyType.SIGNED_UP_AT -> user.signedUpAt
        KusCustomerPropertyType.COMPANY -> user.company
        KusCustomerPropertyType.CONVERSATION_COUNTS_OPEN -> user.conversationCounts?.get("open")
        KusCustomerPropertyType.CONVERSATION_COUNTS_DONE -> user.conversationCounts?.get("done")
        KusCustomerPropertyType.CONVERSATION_COUNTS_SNOOZED -> user.conversationCounts?.get("snoozed")
        KusCustomerPropertyType.CONVERSATION_COUNTS_ALL -> user.conversationCounts?.get("all")
        KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_RATING -> user.satisfactionLevel?.get("avgRating")
        KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_SCORE -> user.satisfactionLevel?.get("avgScore")
        KusCustomerPropertyType.CUSTOM -> user.customAttributes.firstOrNull { it.name == name }?.value
        KusCustomerPropertyType.CREATED_BY -> user.createdBy
        KusCustomerPropertyType.CREATED_AT -> user.createdAt
        KusCustomerPropertyType.LAST_SEEN_AT -> user.lastSeenAt
        KusCustomerPropertyType.ACTIVITY_AT -> user.activityAt
        KusCustomerPropertyType.LAST_MESSAGE_AT -> user.lastMessageAt
        KusCustomerPropertyType.LAST_MESSAGE_SENT_AT -> user.lastMessageSentAt
        KusCustomerPropertyType.LAST_MESSAGE_UNRESPONDED_TO -> user.lastMessageUnrespondedTo
        KusCustomerPropertyType.LAST_OUTBOUND_MSG_SENT_AT -> user.lastOutboundMsgSentAt
    }
}
