/*
 * Describes a map module shown from a single image URL, with no viewed analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class CustomMap(
    val image_url: String,
) : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Any two CustomMap values count as the same item, even when their image_url differs.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is CustomMap
    }
}
