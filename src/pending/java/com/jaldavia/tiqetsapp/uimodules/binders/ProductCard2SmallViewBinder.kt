/*
 * Fills a small product card from a ProductCard2Small plus an optional mapper module. The Style
 * given at construction affects only inflate. Horizontal-list cards drop their start and end
 * margins, gain a small bottom margin and get a title fixed at two lines. bind takes each field's
 * visibility from whether the module value is null, using isInvisible where space must be kept and
 * isGone where it may collapse. It forwards card clicks to the action listener and wishlist clicks
 * to the optional wishlist listener.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.WishListButton
import com.jaldavia.tiqetsapp.databinding.ModuleProductCard2SmallBinding
import com.jaldavia.tiqetsapp.uimodules.ProductCard2Small
import com.jaldavia.tiqetsapp.uimodules.badgeBgColorAttrOrDefault
import com.jaldavia.tiqetsapp.uimodules.badgeTextColorAttrOrDefault
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2SmallMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleWishListButtonListener
import com.jaldavia.tiqetsapp.util.AccessibilityUtils
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.resources
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setImageTintColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute

/**
 * If wishListButtonListener is null, taps on the wishlist button are ignored.
 */
class ProductCard2SmallViewBinder(
    private val style: Style,
    private val actionListener: UIModuleActionListener,
    private val wishListButtonListener: UIModuleWishListButtonListener?,
) {

    enum class Style {
        IN_VERTICAL_LIST,
        IN_HORIZONTAL_LIST,
    }

    fun inflate(inflater: LayoutInflater, parent: ViewGroup): ModuleProductCard2SmallBinding {
        val binding = ModuleProductCard2SmallBinding.inflate(inflater, parent, false)

        if (style == Style.IN_HORIZONTAL_LIST) {
            // The cast throws unless the parent generated MarginLayoutParams. The params object is
            // changed in place and then assigned back.
            binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.marginStart = 0
                it.marginEnd = 0
                it.bottomMargin = binding.resources.getDimensionPixelOffset(R.dimen.margin_small)
            }
            binding.titleView.also {
                // setLines fixes the title at exactly two lines even for short titles. Longer
                // titles are cut with an ellipsis at the end.
                it.setLines(2)
                it.ellipsize = TextUtils.TruncateAt.END
            }
        }
        return binding
    }

    fun bind(
        binding: ModuleProductCard2SmallBinding,
        module: ProductCard2Small,
        mapperModule: ProductCard2SmallMapper.Module?,
    ) {
        binding.imageLabelView.isVisible = module.image_label != null
        binding.imageLabelView.text = module.image_label

        binding.imageView.setImageUrl(module.image_url)

        // A null mapperModule or a null wishListButton hides the button. Resource 0 then clears
        // any icon left from an earlier bind.
        binding.wishListButton.isVisible = mapperModule?.wishListButton != null
        binding.wishListButton.setImageResource(mapperModule?.wishListButton?.icon ?: 0)
        binding.wishListButton.setImageTintColorAttribute(
            if (mapperModule?.wishListButton == WishListButton.REMOVE_FROM) {
                R.attr.colorOnBackgroundRed
            } else {
                R.attr.colorStrokeSurface
            }
        )
        binding.wishListButton.contentDescription =
            mapperModule?.wishListButton?.title?.let { binding.context.getString(it) }
        // A click does nothing when wishlist_id is null. The type is passed as is and may be null.
        binding.wishListButton.setOnClickListener {
            module.wishlist_id?.let { id ->
                wishListButtonListener?.onUIModuleWishListButtonClicked(id, module.wishlist_type)
            }
        }

        binding.superTitleView.isVisible = module.supertitle != null
        binding.superTitleView.text = module.supertitle

        binding.titleView.text = module.title

        // Text present gives VISIBLE. With no text, savePromoLabelSpace true gives INVISIBLE,
        // which keeps the label's space. Otherwise, or when mapperModule is null, the label is
        // GONE.
        binding.promoLabelView.visibility = when {
            module.promo_label_text != null -> View.VISIBLE
            mapperModule?.savePromoLabelSpace == true -> View.INVISIBLE
            else -> View.GONE
        }
        binding.promoLabelView.setBackgroundTintColorAttribute(module.promo_label.badgeBgColorAttrOrDefault)
        binding.promoLabelView.setTextColorAttribute(module.promo_label.badgeTextColorAttrOrDefault)
        binding.promoLabelView.text = module.promo_label_text

        // A superprice overrides the pre-discount price. For example, superprice "€10" with
        // prediscount "€15" hides the pre-discount view and keeps the normal price colour.
        val prediscountPrice = if (module.superprice == null) module.prediscount_price else null
        // isInvisible keeps the price row's height even when no old price is shown.
        binding.preDiscountPriceView.isInvisible = prediscountPrice == null
        binding.preDiscountPriceView.text = prediscountPrice

        binding.superpriceView.isInvisible = module.superprice == null
        binding.superpriceView.text = module.superprice

        // Unlike the other price views, a null price collapses its space.
        binding.priceView.isGone = module.price == null
        binding.priceView.text = module.price
        // The discount colour appears only when a struck pre-discount price is actually shown.
        binding.priceView.setTextColorAttribute(
            if (prediscountPrice == null) R.attr.colorOnSurface else R.attr.colorDiscountText
        )

        AccessibilityUtils.setupPriceDescription(
            binding.preDiscountPriceView,
            prediscountPrice,
            binding.priceView,
            module.price
        )

        binding.starsView.isGone = module.stars == null
        // A null rating is hidden and reset to 0 so a reused view shows no stale stars.
        binding.starsView.rating = module.stars ?: 0f

        binding.root.setOnClickListener {
            // The image view and its URL are passed along with the app URL and event, unlike the
            // carousel's show-all click, which passes nulls.
            actionListener.onAction(
                binding.root,
                module.app_url,
                binding.imageView,
                module.image_url,
                module.amplitude_event
            )
        }
    }

}
