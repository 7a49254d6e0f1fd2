/*
 * Fills the product title header from a ProductTitle module: rating row, promo label, title,
 * description and a price block with an optional pre-discount price. inflate attaches the reviews
 * tap once. onBindView sets every view's visibility and text on each bind, so a reused binding
 * keeps nothing from an earlier module.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleProductTitleBinding
import com.jaldavia.tiqetsapp.uimodules.ProductTitle
import com.jaldavia.tiqetsapp.uimodules.onlyTextColorAttrOrDefault
import com.jaldavia.tiqetsapp.util.AccessibilityUtils
import com.jaldavia.tiqetsapp.util.extension.formatRating
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute

class ProductTitleViewHolderBinder(
    private val listener: ProductTitleListener,
) : BaseModuleViewHolderBinder<ProductTitle, ModuleProductTitleBinding>(ProductTitle::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleProductTitleBinding =
        ModuleProductTitleBinding.inflate(layoutInflater, parent, false).apply {
            rating.root.setOnClickListener { listener.onReviewsClick() }
        }

    override fun onBindView(binding: ModuleProductTitleBinding, module: ProductTitle, position: Int) {
        // The rating row is hidden when there is no star rating, but the reviews text is still
        // set.
        binding.rating.root.visibility = if (module.star_rating == null) View.GONE else View.VISIBLE
        binding.rating.stars.text = module.star_rating?.formatRating()
        binding.rating.reviews.text = module.reviews

        binding.promoLabel.isVisible = !module.promo_label_text.isNullOrEmpty()
        binding.promoLabel.text = module.promo_label_text
        binding.promoLabel.setTextColorAttribute(module.promo_label_type.onlyTextColorAttrOrDefault)

        binding.title.text = module.title

        binding.description.visibility = if (module.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.description.text = module.text

        // The decimal part is added only when a main price exists: "12" and ",50" give "12,50",
        // and "12" with no decimal gives "12". A null price stays null even when a decimal is
        // present, which hides both price labels.
        val price = module.price?.plus(module.price_decimal ?: "")
        val hasPrice = !price.isNullOrEmpty()
        binding.fromPriceLabel.visibility = if (hasPrice) View.VISIBLE else View.GONE
        binding.priceLabel.visibility = if (hasPrice) View.VISIBLE else View.GONE
        binding.priceLabel.text = price

        // A non-empty pre-discount price switches the price color to the discount attribute and
        // shows the strike-through and the old price.
        val hasDiscount = module.price_prediscount.isNullOrEmpty().not()
        val priceLabelColor = if (hasDiscount) R.attr.colorDiscountText else R.attr.colorOnBackground
        binding.priceLabel.setTextColorAttribute(priceLabelColor)

        binding.subpriceLabel.isVisible = !module.subprice.isNullOrEmpty()
        binding.subpriceLabel.text = module.subprice

        binding.preDiscountPriceStrikeThrough.isVisible = hasDiscount
        binding.preDiscountPriceLabel.isVisible = hasDiscount
        binding.preDiscountPriceLabel.text = module.price_prediscount

        AccessibilityUtils.setupPriceDescription(
            binding.preDiscountPriceLabel,
            module.price_prediscount,
            binding.priceLabel,
            price
        )
    }
}
