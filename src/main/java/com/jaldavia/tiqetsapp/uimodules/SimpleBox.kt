/*
 * Text-only module read from remote JSON through SimpleBoxJsonAdapter, which Moshi locates from
 * the JsonClass annotation.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SimpleBox(
    public val text: String,
) : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

    /**
     * Data-class equality means two boxes are the same item only when their text matches.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = this == other
}
