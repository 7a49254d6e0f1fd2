/*
 * Binds one product list item module onto its inflated row. The image, labels, title, promo badge,
 * rating and prices come from the module's productListItem, and each optional part is hidden when
 * its value is null or absent. The prices depend on each other: a struck-through pre-discount
 * price appears only when there is no superprice, and its presence turns the main price from
 * ink_500 to negative_600. Taps and long presses both reach the listener with the same item, told
 * apart by a boolean flag.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleProductListItemBinding
import com.jaldavia.tiqetsapp.uimodules.getBadgeBgColorOrDefault
import com.jaldavia.tiqetsapp.uimodules.getBadgeTextColorOrDefault
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductListItemMapper.Module
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.getCompatColor
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColorResource
import com.jaldavia.tiqetsapp.util.extension.setTextColorResource

class ProductListItemViewHolderBinder(
    private val listener: ProductListItemListener,
) : BaseModuleViewHolderBinder<Module, ModuleProductListItemBinding>(Module::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleProductListItemBinding {
        return ModuleProductListItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(
        binding: ModuleProductListItemBinding,
        module: Module,
        position: Int
    ) {

        binding.image.setImageUrl(module.productListItem.image_url)
        // View foreground can only be set from API 23, so on older devices dimImage has no effect.
        // Assigning null in the else branch clears an overlay left by an earlier bind of this
        // recycled row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.image.foreground = if (module.dimImage) {
                ColorDrawable(binding.context.getCompatColor(R.color.black_a40))
            } else {
                null
            }
        }
        binding.imageLabel.text = module.productListItem.image_label
        binding.imageLabel.isVisible = module.showImageLabel

        binding.editIcon.setImageResource(module.editIcon)
        // An editIcon of 0 stands for no icon: the resource is still applied, and the view is then
        // hidden.
        binding.editIcon.isVisible = module.editIcon != 0

        binding.supertitle.text = module.productListItem.supertitle
        binding.supertitle.isVisible = module.productListItem.supertitle != null

        binding.title.text = module.productListItem.title

        binding.promoLabel.setBackgroundTintColorResource(
            (module.productListItem.promo_label).getBadgeBgColorOrDefault()
        )
        binding.promoLabel.setTextColorResource(
            (module.productListItem.promo_label).getBadgeTextColorOrDefault()
        )
        binding.promoLabel.text = module.productListItem.promo_label_text
        binding.promoLabel.isVisible = module.productListItem.promo_label_text != null

        binding.rating.rating = module.productListItem.stars ?: 0f
        binding.rating.isVisible = module.productListItem.stars != null

        val superPrice = module.productListItem.superprice
        // A superprice takes precedence. With both superprice and prediscount_price set,
        // preDiscountPrice is null, so the strike-through stays hidden and the price uses ink_500.
        // With no superprice and a prediscount_price, both views show and the price turns
        // negative_600.
        val preDiscountPrice =
            if (superPrice == null) module.productListItem.prediscount_price else null
        binding.preDiscountPrice.text = preDiscountPrice
        binding.preDiscountPrice.isVisible = preDiscountPrice != null
        binding.preDiscountPriceStrikeThrough.isVisible = preDiscountPrice != null
        binding.superprice.text = module.productListItem.superprice
        binding.superprice.isVisible = module.productListItem.superprice != null
        binding.price.setTextColorResource(
            if (preDiscountPrice == null) R.color.ink_500 else R.color.negative_600
        )
        binding.price.text = module.productListItem.price
        binding.price.isVisible = module.productListItem.price != null

        binding.root.setOnClickListener {
            listener.onProductListItemSelected(module.productListItem, false)
        }
        // Returning true consumes the long press, so the plain click listener does not fire for
        // the same gesture.
        binding.root.setOnLongClickListener {
            listener.onProductListItemSelected(module.productListItem, true)
            true
        }
    }
}
