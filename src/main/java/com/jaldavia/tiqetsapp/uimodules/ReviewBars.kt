/*
 * Holds a fill value and a label for each of five review bars, one per level from five down to
 * one, and is marked for a generated Moshi adapter.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewBars(
    val five_bar_fill: Float,

    val five_label: String,

    val four_bar_fill: Float,

    val four_label: String,

    val three_bar_fill: Float,

    val three_label: String,

    val two_bar_fill: Float,

    val two_label: String,

    val one_bar_fill: Float,

    val one_label: String
) : RemoteUiModule, PresentableUiModule
{
    // Always null, so no viewed event comes from this module.
    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

    // Uses the data class equals, so any change to a fill or a label makes it a different item.
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = this == other
}
