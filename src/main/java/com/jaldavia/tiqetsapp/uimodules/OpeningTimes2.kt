/*
 * Describes one opening-times UI module read from JSON: an optional header and header suffix, each
 * with a highlight flag, the boxes to show, and an optional analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class OpeningTimes2(
    val header: String?,
    val is_header_highlighted: Boolean,
    val header_suffix: String?,
    val is_header_suffix_highlighted: Boolean,
    val boxes: List<OpeningTimes2Box>,
    val amplitude_event: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {
    /**
     * Always null, whatever amplitude_event holds.
     */
    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

    /**
     * Uses full data-class equality, so every field, including every box and row, must match.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) = this == other
}
