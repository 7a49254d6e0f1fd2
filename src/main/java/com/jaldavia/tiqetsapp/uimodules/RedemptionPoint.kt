/*
 * Holds one redemption point's title, optional address, instructions, map URL and analytics event,
 * and is marked for a generated Moshi adapter.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedemptionPoint(
    val title: String,
    val address: String?,
    val instructions: String?,
    val gmaps_url: String?,
    val amplitude_event: AnalyticsEvent?
) : RemoteUiModule, PresentableUiModule
{
    // Always null, whatever amplitude_event holds.
    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

    // Two points count as the same item when their titles match, even if other fields differ.
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is RedemptionPoint && title == other.title
}
