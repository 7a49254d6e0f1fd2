/*
 * Describes a city button module holding its own title and the City it refers to.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class CityButton(
    val title: String,
    val city: City,
) : PresentableUiModule, RemoteUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? = null
    /**
     * Two buttons count as the same item when their titles match, even if their cities differ.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is CityButton && title == other.title
}
