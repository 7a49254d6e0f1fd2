/*
 * Describes one wish-list card read from JSON. Its property names match the JSON keys one for one,
 * and only title and wishlist_id are non-null, so any other value may be missing.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

/**
 * Moshi pairs this annotation with WishListItemJsonAdapter, which reads and writes every property
 * listed below.
 */
@JsonClass(generateAdapter = true)
data class WishListItem(
    val image_url: String?,
    val image_label: String?,
    val title: String,
    val subtitle: String?,
    val stars: Float?,
    val num_reviews: String?,
    val superprice: String?,
    val price: String?,
    val prediscount_price: String?,
    val app_url: JaldaviaUrlAction?,
    val amplitude_event: AnalyticsEvent?,
    val wishlist_id: String,
    val wishlist_type: WishListType?,
) : RemoteUiModule
