/*
 * Holds one small offering card as read from JSON through a Moshi-generated adapter. Only
 * image_url, title and app_url are non-null; every other field may be absent. Card identity is
 * judged by supertitle and title alone.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class OfferingCardSmall(
    val image_label: String?,
    val image_url: String,
    val supertitle: String?,
    val title: String,
    val stars: Float?,
    val num_reviews: String?,
    val promo_label: ProductPromoLabel?,
    val promo_label_text: String?,
    val prediscount_price: String?,
    val price: String?,
    val superprice: String?,
    val app_url: JaldaviaUrlAction,
    val amplitude_event: AnalyticsEvent?,
    val wishlist_id: String?,
    val wishlist_type: WishListType?,
) : RemoteUiModule, PresentableUiModule {

    /**
     * Always null, so a single card never reports a viewed event of its own.
     */
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Price, image and rating are ignored here, so a card whose price changed still counts as the
     * same item; two cards with null supertitles and equal titles also match.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) =
        other is OfferingCardSmall &&
            this.supertitle == other.supertitle &&
            this.title == other.title
}
