/*
 * Declares the calls through which analytics reach Amplitude: logging revenue, setting user
 * properties limited to primitive values, and logging named events with optional, nullable
 * properties.
 */
package com.jaldavia.tiqetsapp.common.analytics.wrapper

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsValue
import com.jaldavia.tiqetsapp.common.analytics.PrimitiveValue

interface AmplitudeAnalyticsWrapper {

    @Suppress("LongParameterList")
    fun logRevenue(productId: String, price: Double, revenueType: String?, transactionId: String)

    fun setUserProperties(properties: Map<String, PrimitiveValue>)

    /**
     * The properties map defaults to null and outOfSession to false, so callers can log an event
     * by name alone.
     */
    fun logEvent(
        eventName: String,
        properties: Map<String, AnalyticsValue?>? = null,
        outOfSession: Boolean = false,
    )
}
