@file:JvmName("RatePastOrdersMapperKt")

package com.jaldavia.tiqetsapp.common.uimodules.mappers

import kotlinx.datetime.LocalDateTime

/**
 * "Dismisses" the module, returning the timestamp that would hide the module from opening the app.
 * If the module would not be visible, returns `null`.
 */
fun List<RatePastOrdersMapper.TripOrderData>.ratePastOrdersDismissTimestamp(): LocalDateTime? {
    // Uses the same filtering and newest-time rule as the mapper, so storing this value hides the
    // module until a newer eligible order appears.
    return nonReviewedPastTripOrders().newestCreatedTime()
}

internal fun List<RatePastOrdersMapper.TripOrderData>.nonReviewedPastTripOrders(): List<RatePastOrdersMapper.TripOrderData> {
    // An order is eligible for rating only while it still carries a review token.
    return filter { it.reviewToken != null }
}

/**
 * Returns null for an empty list; otherwise the maximum createdDateTime, keeping the first on
 * ties.
 */
internal fun List<RatePastOrdersMapper.TripOrderData>.newestCreatedTime(): LocalDateTime? {
    val iterator = iterator()
    if (!iterator.hasNext()) return null
    var newest = iterator.next().createdDateTime
    while (iterator.hasNext()) {
        val next = iterator.next().createdDateTime
        if (newest < next) newest = next
    }
    return newest
}
