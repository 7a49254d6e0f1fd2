/*
 * Inflates a small offering card whose margins and title lines follow a CardStyle, then binds an
 * OfferingCardSmall into it. The optional mapper Module adds wish-list button data and decides
 * whether an absent promo label still takes up space; a null Module is treated as neither. On each
 * bind, optional views such as the image label, super-title and promo label are shown or hidden in
 * both directions, and their text is always reassigned. This keeps a reused binding from showing
 * the previous module's content. A card tap reports the module's URL together with the image view.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.base.view.PriceViewModel
import com.jaldavia.tiqetsapp.databinding.ModuleOfferingCardSmallBinding
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmall
import com.jaldavia.tiqetsapp.uimodules.badgeBgColorAttrOrDefault
import com.jaldavia.tiqetsapp.uimodules.badgeTextColorAttrOrDefault
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.CardStyle
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import com.jaldavia.tiqetsapp.util.extension.update
import com.jaldavia.tiqetsapp.util.extension.updateWishListButton
import kotlin.math.roundToInt

class OfferingCardSmallViewBinder(
    private val style: CardStyle,
    private val actionListener: UiModuleActionListener,
    private val wishListButtonListener: UiModuleWishListButtonListener?,
) {
    /**
     * Theme attributes handed to updateWishListButton as wishListTintColors; that function decides
     * what each slot of the pair means.
     */
    private val wishListIconColors = Pair(
        R.attr.colorStrokeSurfaceDarker,
        R.attr.colorOnSurfaceTinted,
    )

    fun bind(
        binding: ModuleOfferingCardSmallBinding,
        module: OfferingCardSmall,
        mapperModule: OfferingCardSmallMapper.Module?
    ) {
        binding.imageLabelView.isVisible = module.image_label != null
        // Text is assigned even when it is null, which clears any label left from an earlier
        // module on a reused view.
        binding.imageLabelView.text = module.image_label

        binding.imageView.setImageUrl(module.image_url)

        binding.wishListButton.updateWishListButton(
            button = mapperModule?.wishListButton,
            listener = wishListButtonListener,
            wishListTintColors = wishListIconColors,
        )

        binding.superTitleView.isVisible = module.supertitle != null
        binding.superTitleView.text = module.supertitle

        binding.titleView.text = module.title

        // Without a label, its space is kept only when the mapper asks for it
        binding.promoLabelView.visibility = when {
            module.promo_label_text != null -> View.VISIBLE
            // == true makes a null mapper count as false. With no label and no mapper, the view is
            // GONE; with no label and savePromoLabelSpace true, it is INVISIBLE and still takes up
            // its height.
            mapperModule?.savePromoLabelSpace == true -> View.INVISIBLE
            else -> View.GONE
        }

        // Colours are applied whatever the visibility, so an INVISIBLE placeholder still gets
        // promo_label's attributes.
        binding.promoLabelView.setBackgroundTintColorAttribute(module.promo_label.badgeBgColorAttrOrDefault)

        binding.promoLabelView.setTextColorAttribute(module.promo_label.badgeTextColorAttrOrDefault)
        binding.promoLabelView.text = module.promo_label_text
        binding.price.update(
            when {
                // update receives null whenever module.price is null, even if a pre-discount price
                // or super price is set.
                module.price != null -> PriceViewModel(
                    price = module.price,
                    preDiscountPrice = module.prediscount_price,
                    superPrice = module.superprice,
                )
                else -> null
            }
        )

        binding.rating.update(
            stars = module.stars,
            reviewsCount = module.num_reviews,
        )
        binding.root.setOnClickListener {
            // Along with the URL, the image view and its URL are passed, unlike the carousel
            // show-all action, which passes null for both.
            actionListener.onAction(binding.root, module.app_url, binding.imageView, module.image_url, module.amplitude_event)
        }
    }

    fun inflate(inflater: LayoutInflater, parent: ViewGroup): ModuleOfferingCardSmallBinding {
        return ModuleOfferingCardSmallBinding.inflate(inflater, parent, false).apply {
            // Only the freshly inflated root is adjusted. Any CardStyle other than these two keeps
            // the layout's own margins and title lines.
            when (style) {
                CardStyle.IN_HORIZONTAL_LIST -> {
                    // The cast needs the parent's generated params to be MarginLayoutParams.
                    // Otherwise it throws ClassCastException.
                    root.layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = context.dpToPx(8f).roundToInt()
                        bottomMargin =
                            context.dpToPx(8f).roundToInt()
                    }
                    // setLines(2) makes the title exactly two lines tall even when the text fits
                    // on one. Text longer than that ends in an ellipsis.
                    titleView.setLines(2)
                    titleView.ellipsize = TextUtils.TruncateAt.END
                }
                CardStyle.IN_VERTICAL_LIST -> {
                    // Vertical cards get 12dp margins on both sides and 16dp below. The top margin
                    // keeps its inflated value.
                    root.layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = context.dpToPx(12f).roundToInt()
                        marginEnd =
                            context.dpToPx(12f).roundToInt()
                        bottomMargin = context.dpToPx(16f).roundToInt()
                    }
                }
                else -> {
                }
            }
        }
    }
}
