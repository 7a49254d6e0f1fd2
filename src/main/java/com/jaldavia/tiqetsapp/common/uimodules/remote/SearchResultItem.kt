/*
 * Models one search result row, decoded by kotlinx.serialization under the name
 * search-result-item. It carries a title and subtitle, an optional interaction event, an optional
 * action and path, and a drawable. Because the action is @Contextual, decoding needs a
 * JaldaviaUrlAction serializer registered in the serializers module. No viewed event is ever
 * reported.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.common.util.equalsIgnoringTags
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("search-result-item")
data class SearchResultItem(
    val title: String,
    val subtitle: String,
    val amplitude_event_interacted: AnalyticsEvent?,
    @Contextual
    val app_url: JaldaviaUrlAction?,
    val app_path: String?,
    val drawable: SearchResultItemDrawable
) : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        // Identity compares the title through equalsIgnoringTags and the subtitle exactly, and
        // nothing else. Rows that differ only in event, url, path or drawable count as the same
        // item.
        return other is SearchResultItem &&
            title.equalsIgnoringTags(other.title) &&
            subtitle == other.subtitle
    }
}
