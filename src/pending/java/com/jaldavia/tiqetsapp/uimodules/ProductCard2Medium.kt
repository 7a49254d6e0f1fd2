/*
 * Holds one medium product card as read from JSON with Moshi. It carries display text, an optional
 * rating and price strings, the URL action to follow, and optional analytics and wishlist data.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

/**
 * Only image_url, title and app_url are non-null without defaults, so every other field falls back
 * to null when left out.
 */
@JsonClass(generateAdapter = true)
data class ProductCard2Medium(
    val image_label: String? = null,
    val image_url: String,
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
    val amplitude_event: Analytics.Event? = null,
    val wishlist_id: String? = null,
    val wishlist_type: WishListType? = null,
) : UIModule
