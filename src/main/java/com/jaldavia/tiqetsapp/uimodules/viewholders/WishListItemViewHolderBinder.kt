/*
 * Binds one wish-list entry module to its item layout, filling the image, labels, rating and price
 * block and attaching click handlers. The base class receives the Module class, inflate creates
 * the binding, and onBindView then sets every view's content and visibility from the module's
 * wishListItem. Pricing hinges on one derived value, the pre-discount text, which exists only when
 * there is no superprice. That value drives its strike-through, the price colour and the
 * accessibility description. Taps and long presses both reach the listener and differ only in the
 * boolean flag.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.databinding.ModuleWishListItemBinding
import com.jaldavia.tiqetsapp.uimodules.mappers.WishListItemMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.WishListItemMapper.Module
import com.jaldavia.tiqetsapp.util.AccessibilityUtils
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import com.jaldavia.tiqetsapp.util.extension.update

class WishListItemViewHolderBinder(private val listener: WishListItemListener) : BaseModuleViewHolderBinder<WishListItemMapper.Module, ModuleWishListItemBinding>(Module::class.java) {

    /**
     * Passing false means the inflated view is not attached to parent at inflation time.
     */
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleWishListItemBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleWishListItemBinding, module: Module, position: Int) {
        binding.image.setImageUrl(module.wishListItem.image_url)
        // Setting null in the undimmed case removes an overlay left by an earlier bind of the same
        // views.
        binding.image.foreground = if (module.dimImage) ColorDrawable(binding.context.resolveColor(R.attr.colorDim)) else null
        binding.imageLabel.text = module.wishListItem.image_label
        binding.imageLabel.visibility = if (module.showImageLabel) View.VISIBLE else View.GONE
        binding.editIcon.setImageResource(module.editIcon)
        // editIcon is treated as a resource id, and 0 means no icon, so the view is hidden in that
        // case.
        binding.editIcon.visibility = if (module.editIcon != 0) View.VISIBLE else View.GONE
        binding.subtitle.text = module.wishListItem.subtitle
        binding.subtitle.visibility = if (module.wishListItem.subtitle != null) View.VISIBLE else View.GONE
        binding.title.text = module.wishListItem.title
        binding.promoLabel.visibility = if (module.wishListItem.wishlist_type == WishListType.TEMPORARY_EVENT) View.VISIBLE else View.GONE
        binding.rating.update(module.wishListItem.stars, module.wishListItem.num_reviews)
        // The pre-discount price is only shown when there is no superprice
        val predicountPriceText = if (module.wishListItem.superprice == null) module.wishListItem.prediscount_price else null

        // For example, superprice "€20" with prediscount "€30" gives null here and hides both
        // pre-discount views, while a null superprice with "€30" shows both.
        binding.preDiscountPrice.text = predicountPriceText
        binding.preDiscountPrice.visibility = if (predicountPriceText != null) View.VISIBLE else View.GONE
        binding.preDiscountPriceStrikeThrough.visibility = if (predicountPriceText != null) View.VISIBLE else View.GONE

        binding.superprice.text = module.wishListItem.superprice
        binding.superprice.visibility = if (module.wishListItem.superprice != null) View.VISIBLE else View.GONE

        // The discount colour applies only when the pre-discount price is visible, so an item with
        // a superprice keeps colorOnBackground.
        binding.price.setTextColorAttribute(if (predicountPriceText != null) R.attr.colorDiscountText else R.attr.colorOnBackground )
        binding.price.text = module.wishListItem.price
        binding.price.visibility = if (module.wishListItem.price != null) View.VISIBLE else View.GONE

        AccessibilityUtils.setupPriceDescription(
                preDiscountPriceView = binding.preDiscountPrice,
                preDiscountPrice = predicountPriceText,
                priceView = binding.price,
                price = module.wishListItem.price
        )

        // A short tap reports false and a long press reports true.
        binding.root.setOnClickListener { listener.onWishListItemSelected(module.wishListItem, false) }

        binding.root.setOnLongClickListener {
            listener.onWishListItemSelected(module.wishListItem, true)
            // Returning true marks the long press as consumed, so no plain click is delivered
            // after it.
            true
        }
    }
}
