/*
 * Fills a price view from a PriceViewModel, deriving each label's visibility from whether its
 * field is null.
 */
package com.jaldavia.tiqetsapp.util.extension

import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.base.view.PriceViewModel
import com.jaldavia.tiqetsapp.databinding.ViewPriceBinding

/**
 * A null price hides the whole view; a pre-discount price is shown struck through and turns the
 * price discount-coloured.
 */
fun ViewPriceBinding.update(model: PriceViewModel?) {
    root.isVisible = model != null
    val hasDiscount = model?.preDiscountPrice != null
    priceLabel.text = model?.price
    // The colour is chosen by theme attribute, so it follows the active theme.
    priceLabel.setTextColorAttribute(if (hasDiscount) R.attr.colorDiscountText else R.attr.colorOnBackground)
    preDiscountPriceLabel.isVisible = hasDiscount
    // Each text is assigned even when its label is hidden, so no old value lingers for a later
    // bind.
    preDiscountPriceLabel.text = model?.preDiscountPrice
    preDiscountPriceStrikeThrough.isVisible = hasDiscount
    discountLabel.isVisible = model?.discount != null
    discountLabel.text = model?.discount
    superPrice.isVisible = model?.superPrice != null
    superPrice.text = model?.superPrice
}
