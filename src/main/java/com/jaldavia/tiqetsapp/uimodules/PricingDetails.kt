/*
 * A price breakdown read from JSON as ready-made strings: line items, an optional subtotal, fees
 * and discount, and a required total. Nothing here does arithmetic on them.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class PricingDetails(
    val items: List<PricingDetailItem>,
    val subtotal: String?,
    val booking_fee: String?,
    val cancellation_fee: String?,
    val discount: String?,
    val total_price: String,
): RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Uses full data equality, so any changed amount or row makes a different item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = this == other
}
