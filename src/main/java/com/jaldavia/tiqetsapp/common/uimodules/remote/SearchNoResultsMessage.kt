/*
 * Describes a search module decoded by kotlinx.serialization under the name
 * search-no-results-message. It holds a title and a list of message lines, and reports no viewed
 * analytics event.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("search-no-results-message")
data class SearchNoResultsMessage(
    val title: String,
    val messages: List<String>
) : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        // Any two instances match, whatever their title or messages, so changed content counts as
        // the same item.
        return other is SearchNoResultsMessage
    }
}
