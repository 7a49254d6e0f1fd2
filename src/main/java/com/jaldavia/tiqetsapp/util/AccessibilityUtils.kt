/*
 * Sets spoken content descriptions on price TextViews, using string resources that wrap the
 * supplied price text.
 */
package com.jaldavia.tiqetsapp.util

import android.widget.TextView
import com.jaldavia.tiqetsapp.R

object AccessibilityUtils {

    fun setupPriceDescription(
        preDiscountPriceView: TextView,
        preDiscountPrice: String?,
        priceView: TextView,
        price: String?,
    ) {
        // Without a pre-discount price, both descriptions are cleared, so accessibility services
        // read the plain text. In this variant the current price gets a custom description only
        // when a discount is shown.
        if (preDiscountPrice.isNullOrEmpty()) {
            preDiscountPriceView.contentDescription = null
            priceView.contentDescription = null
        } else {
            preDiscountPriceView.contentDescription =
                preDiscountPriceView.context.getString(
                    R.string.pre_discount_price_description,
                    preDiscountPrice,
                )
            priceView.contentDescription =
                priceView.context.getString(R.string.price_description, price)
        }
    }

    fun setupVenuePriceDescription(
        preDiscountPriceView: TextView,
        preDiscountPrice: String?,
        priceView: TextView,
        price: String?,
    ) {
        // Unlike setupPriceDescription, only the pre-discount description depends on a discount
        // being present.
        preDiscountPriceView.contentDescription = if (preDiscountPrice.isNullOrEmpty()) {
            null
        } else {
            preDiscountPriceView.context.getString(
                R.string.pre_discount_venue_price_description,
                preDiscountPrice,
            )
        }
        // The venue price description is set on every call, whether or not a discount exists.
        priceView.contentDescription =
            priceView.context.getString(R.string.venue_price_description, price)
    }
}
