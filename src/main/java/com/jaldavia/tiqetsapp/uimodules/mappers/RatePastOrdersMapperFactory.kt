/*
 * Creates a RatePastOrdersMapper whose single input bundles all trip orders, converted by
 * asRatePastOrdersMapperInputs, with the last dismissed time, which is passed through unchanged
 * and may be null.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.uimodules.mappers.RatePastOrdersMapper
import com.jaldavia.tiqetsapp.trips.TripOrder
import com.jaldavia.tiqetsapp.util.extension.asRatePastOrdersMapperInputs

import kotlinx.datetime.LocalDateTime

class RatePastOrdersMapperFactory {

    fun get(
        allTripOrders: List<TripOrder>,
        lastDismissedTime: LocalDateTime?,
    ) = RatePastOrdersMapper(
        RatePastOrdersMapper.Input(
            items = allTripOrders.asRatePastOrdersMapperInputs(),
            lastDismissedTime = lastDismissedTime,
        )
    )
}
