/*
 * Holds a paragraph's short text and its extra text_more, read from remote JSON as a UI module. It
 * reports no viewed analytics event and matches another item only when both fields are equal.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

/** Simple paragraph view that can be expanded to show more text */
@JsonClass(generateAdapter = true)
data class CollapsibleParagraph(
    val text: String,
    val text_more: String,
) : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    override fun isTheSameItemAs(other: VisuallyComparable) = this == other
}
