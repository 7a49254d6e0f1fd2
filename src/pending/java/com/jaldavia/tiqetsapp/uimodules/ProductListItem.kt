/*
 * Describes one product entry among the UI modules, with JSON keys matching the snake_case
 * property names; only title is required, and every other field may be null or absent.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

/**
 * generateAdapter = true makes Moshi use ProductListItemJsonAdapter for this class instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class ProductListItem(
    val image_url: String?,
    val image_label: String?,
    val supertitle: String?,
    val title: String,
    val stars: Float?,
    val promo_label: ProductPromoLabel?,
    val promo_label_text: String?,
    val prediscount_price: String?,
    val price: String?,
    val superprice: String?,
    val app_url: JaldaviaUrlAction?,
    val amplitude_event: Analytics.Event?,
    override val delete_product_id: String?
) : UIModule, DeletableProductUIModule
