/*
 * Holds a required title and an optional supertitle; TitleWithSupertitleJsonAdapter reads them
 * from JSON.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class TitleWithSupertitle(
    val title: String,
    val supertitle: String?
) : RemoteUiModule, PresentableUiModule {

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Items are matched by title alone, so two items with the same title but different supertitles
     * count as the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
            other is TitleWithSupertitle && title == other.title
}
