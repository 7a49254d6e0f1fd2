/*
 * Holds one square product card read by Moshi; the image URL, title and app URL are required, and
 * the wishlist fields default to null when absent.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class ProductCard2Square(
    val image_label: String?,
    val image_url: String,
    val supertitle: String?,
    val title: String,
    val subimage_type: ProductPromoLabel?,
    val subimage_text: String?,
    val stars: Float?,
    val prediscount_price: String?,
    val price: String?,
    val postprice: String?,
    val app_url: JaldaviaUrlAction,
    val wishlist_id: String? = null,
    val wishlist_type: WishListType? = null
)
