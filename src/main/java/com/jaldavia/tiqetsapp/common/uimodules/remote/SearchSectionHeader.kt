package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Section header for search results.
 *
 * @param title The section title
 * @param show_clear_button Whether the clear button should be visible
 * @param viewedAnalyticsEvent Optional AnalyticsEvent to log when this section header
 * is viewed.
 */
@Serializable
@SerialName("search-section-header")
data class SearchSectionHeader(
    val title: String,
    val show_clear_button: Boolean,
    @SerialName("amplitude_event_viewed")
    override val viewedAnalyticsEvent: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {

    /**
     * Equality covers title, show_clear_button and viewedAnalyticsEvent, so a header whose
     * clear-button flag or analytics event changes counts as a different item, not the same item
     * with updated content.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        this == other
}
