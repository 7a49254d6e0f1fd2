/*
 * Holds the data for a product title block read from JSON: a required title plus optional price,
 * rating, review and promo label texts, and it is matched against other items by title alone.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class ProductTitle(
    val title: String,
    val text: String? = null,
    val price: String? = null,
    val price_decimal: String? = null,
    val price_prediscount: String? = null,
    val subprice: String? = null,
    val reviews: String? = null,
    val star_rating: Float? = null,
    val promo_label_type: ProductPromoLabel? = null,
    val promo_label_text: String? = null,
    val discount_percentage: String? = null
) : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? = null
    /**
     * Matches any ProductTitle with an equal title, so a change in price or label alone still
     * counts as the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is ProductTitle && title == other.title
}
