/*
 * A JSON model of a quote with its author, an optional author title and an optional image, which
 * can also be shown as a UI module.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
public data class SpeechBubble(
    val quote: String,
    val author: String,
    val author_title: String?,
    val image_url: String?
    ) : RemoteUiModule, PresentableUiModule {

    /**
     * This uses full data class equality, so a change to any field makes it count as a different
     * item. It reports no viewed analytics event.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return this == other
    }

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null
}
