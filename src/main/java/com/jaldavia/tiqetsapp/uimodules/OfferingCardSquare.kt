/*
 * Describes a square offering card that Moshi reads from JSON keys named exactly like its
 * snake_case properties. isTheSameItemAs treats two cards as the same item when supertitle and
 * title match, although the data class's equals compares every property.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

/**
 * wishlist_id and wishlist_type default to null, so JSON without them still gives a card.
 */
@JsonClass(generateAdapter = true)
data class OfferingCardSquare(
    val image_label: String?,
    val image_url: String,
    val supertitle: String?,
    val title: String,
    val subimage_type: ProductPromoLabel?,
    val subimage_text: String?,
    val stars: Float?,
    val num_reviews: String?,
    val prediscount_price: String?,
    val price: String?,
    val postprice: String?,
    val app_url: JaldaviaUrlAction,
    val wishlist_id: String? = null,
    val wishlist_type: WishListType? = null
) : VisuallyComparable {
    /**
     * Two offering cards correspond to the same item if they have the same supertitle and title.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is OfferingCardSquare
                && supertitle == other.supertitle
                && title == other.title
}
