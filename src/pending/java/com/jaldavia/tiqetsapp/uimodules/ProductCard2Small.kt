/*
 * Declares the ProductCard2Small UI module, whose property names match the JSON keys. @JsonClass
 * asks Moshi to generate its adapter, with image_url, title and app_url as required values.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class ProductCard2Small(
        val image_label: String? = null,
        val image_url: String,
        val supertitle: String? = null,
        val title: String,
        val stars: Float? = null,
        val promo_label: ProductPromoLabel? = null,
        val promo_label_text: String? = null,
        val prediscount_price: String? = null,
        val price: String?,
        val superprice: String? = null,
        val app_url: JaldaviaUrlAction,
        val amplitude_event: Analytics.Event? = null,
        val wishlist_id: String? = null,
        val wishlist_type: WishListType? = null
) : UIModule {
    /**
     * Adds no logic: the override forwards straight to the UIModule default.
     */
    override fun isVisuallyTheSameAs(module: UIModule): Boolean {
        return super.isVisuallyTheSameAs(module)
    }
}
