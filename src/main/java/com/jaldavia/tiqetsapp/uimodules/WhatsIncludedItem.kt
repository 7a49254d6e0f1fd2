/*
 * A remote UI module for one included item, read from JSON through Moshi: a required title plus an
 * optional icon, image, list of ticket options, time hint and link. It matches other items by
 * title and reports no view analytics.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class WhatsIncludedItem(
    val title: String,
    @Json(name = "icon_name") val icon: Icon?,
    val image_url: String?,
    val ticket_options: List<TicketOption>?,
    val time_to_spend_hint: String?,
    val app_url: JaldaviaUrlAction?
) : RemoteUiModule, PresentableUiModule {

    @FallbackToNull
    enum class Icon {
        @Json(name = "price-tag") PRICE_TAG
    }

    @JsonClass(generateAdapter = true)
    data class TicketOption(
        val title: String,
        val app_url: JaldaviaUrlAction
    )

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {

        /**
         * Only titles are compared, so two items with the same title still match when their icon,
         * image, options or link differ.
         */
        return other is WhatsIncludedItem && title == other.title
    }

    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

}
