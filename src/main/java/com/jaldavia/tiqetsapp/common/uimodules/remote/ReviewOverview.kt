/*
 * Remote module decoded for the type name "review-overview": the average stars and a subtitle
 * shown with a review list.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("review-overview")
data class ReviewOverview(
    val stars: Float,
    val subtitle: String,
) : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Any two overviews count as the same item. A list diff therefore sees a changed rating as a
     * change to the same row, not a new row.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = other is ReviewOverview
}
