/*
 * Moshi's generated adapter reads a medium offering card from JSON, using each snake_case property
 * name as its JSON key, except viewedAnalyticsEvent, which is read from "amplitude_event_viewed".
 * Only image_url, title and app_url have no defaults, so the JSON must supply them.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class OfferingCardMedium(
    // Card image
    val image_label: String? = null,
    val image_url: String,
    val image_size: ImageSize? = null,

    val supertitle: String? = null,
    val title: String,
    val promo_label: ProductPromoLabel? = null,
    val promo_label_text: String? = null,
    val stars: Float? = null,
    val num_reviews: String? = null,

    val prediscount_price: String? = null,
    val superprice: String? = null,
    val price: String? = null,

    val app_url: JaldaviaUrlAction,
    val amplitude_event: AnalyticsEvent? = null,
    @Json(name = "amplitude_event_viewed")
    override val viewedAnalyticsEvent: AnalyticsEvent? = null,

    // Wishlist
    val wishlist_id: String? = null,
    val wishlist_type: WishListType? = null,

    val from_label: String? = null,

    val distance_label: String? = null,

    val whats_included: List<String>? = null,
    val whats_included_more: String? = null,
) : RemoteUiModule, PresentableUiModule {

    /**
     * Matches on supertitle and title only, so cards that differ only in price or image count as
     * the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        // The safe cast guards against other card types, and the null check lets the comparisons
        // below read other as OfferingCardMedium.
        return other as? OfferingCardMedium != null
                && supertitle == other.supertitle
                && title == other.title
    }

    @FallbackToNull
    enum class ImageSize {
        /**
         * Lowercase JSON strings map to these constants.
         */
        @Json(name = "small")
        SMALL,
        @Json(name = "medium")
        MEDIUM,
    }
}
