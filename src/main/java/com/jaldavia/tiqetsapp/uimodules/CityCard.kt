/*
 * Holds one city card for a UI module list: an optional app link and image URL, a required title
 * and an optional subtitle.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class CityCard(
    val app_url: JaldaviaUrlAction?,
    val image_url: String?,
    val title: String,
    val subtitle: String?,
) : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Two cards count as the same item whenever their titles match, even when link, image or
     * subtitle differ.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) = other is CityCard && title == other.title
}
