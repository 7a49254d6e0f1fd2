/*
 * Holds a button module decoded from remote JSON under the type name "more-to-explore-button",
 * carrying a title, a contextually serialized app link and an optional image URL.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("more-to-explore-button")
data class MoreToExploreButton(
    val title: String,
    @Contextual val app_url: JaldaviaUrlAction,
    val image_url: String?
) : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        // Identity rests on the title alone, so two buttons both titled "Museums" count as the
        // same item even when their links or images differ.
        return other is MoreToExploreButton && this.title == other.title
    }
}
