/*
 * Builds and fills the medium offering card. inflate creates the view binding once and adjusts its
 * margins and title lines for the binder's CardStyle. bind can then be called on that binding for
 * any OfferingCardMedium. An optional mapper module supplies the wish-list button and the
 * promo-label spacing rule. bind sets visibility and text from the module's nullable fields in
 * both the present and absent cases, and routes card clicks to the action listener.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleOfferingCardMediumBinding
import com.jaldavia.tiqetsapp.databinding.ViewOfferingCardWhatsIncludedItemBinding
import com.jaldavia.tiqetsapp.uimodules.OfferingCardMedium
import com.jaldavia.tiqetsapp.uimodules.badgeBgColorAttrOrDefault
import com.jaldavia.tiqetsapp.uimodules.badgeTextColorAttrOrDefault
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.CardStyle
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener
import com.jaldavia.tiqetsapp.util.AccessibilityUtils
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import com.jaldavia.tiqetsapp.util.extension.update
import com.jaldavia.tiqetsapp.util.extension.updateWishListButton
import kotlin.math.roundToInt

/**
 * The style is read only in inflate. The two listeners are used by bind, and the wish-list
 * listener may be null.
 */
class OfferingCardMediumViewBinder(
        private val style: CardStyle,
        private val actionListener: UiModuleActionListener,
        private val wishListButtonListener: UiModuleWishListButtonListener?
) {
    /**
     * Passing parent with attach false still gives the root layout params generated by parent,
     * which updateLayoutParams needs in order to edit margins.
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup): ModuleOfferingCardMediumBinding =
            ModuleOfferingCardMediumBinding.inflate(inflater, parent, false).apply {
                // In a vertical list the card gets 12 dp side margins and 16 dp below it. In a
                // horizontal list it gets 8 dp above and below, and the title is capped at two
                // lines ending in an ellipsis. Any other style keeps the layout defaults.
                when (style) {
                    CardStyle.IN_VERTICAL_LIST -> root.updateLayoutParams<MarginLayoutParams> {
                        marginStart = context.dpToPx(12f).roundToInt()
                        marginEnd = context.dpToPx(12f).roundToInt()
                        bottomMargin = context.dpToPx(16f).roundToInt()
                    }
                    CardStyle.IN_HORIZONTAL_LIST -> {
                        root.updateLayoutParams<MarginLayoutParams> {
                            topMargin = context.dpToPx(8f).roundToInt()
                            bottomMargin = context.dpToPx(8f).roundToInt()
                        }
                        titleView.maxLines = 2
                        titleView.ellipsize = TextUtils.TruncateAt.END
                    }
                    else -> Unit
                }
            }

    /**
     * mapperModule may be null. In that case the wish-list gradient is hidden and no space is kept
     * for a missing promo label.
     */
    fun bind(binding: ModuleOfferingCardMediumBinding, module: OfferingCardMedium, mapperModule: OfferingCardMediumMapper.Module?) {
        binding.imageLabelView.isVisible = module.image_label != null
        binding.imageLabelView.text = module.image_label
        // The image height is 164 dp for SMALL and 192 dp for MEDIUM or an unset size, converted
        // to pixels and rounded.
        binding.imageView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = binding.context.dpToPx(
                    when (module.image_size) {
                        OfferingCardMedium.ImageSize.SMALL -> 164f
                        OfferingCardMedium.ImageSize.MEDIUM -> 192f
                        null -> 192f
                    }
            ).roundToInt()
        }
        binding.imageView.setImageUrl(module.image_url)
        val wishListButton = mapperModule?.wishListButton
        // The top gradient shows only when there is a wish-list button to draw over the image.
        binding.imageGradientOverlayTop.isVisible = wishListButton != null
        binding.wishListButton.updateWishListButton(wishListButton, wishListButtonListener)
        binding.supertitleView.isVisible = module.supertitle != null
        binding.supertitleView.text = module.supertitle
        binding.titleView.text = module.title

        // INVISIBLE keeps the label's space when the mapper asks for it. Otherwise a missing label
        // collapses with GONE.
        binding.promoLabelView.visibility = when {
            module.promo_label_text != null -> View.VISIBLE
            mapperModule?.savePromoLabelSpace == true -> View.INVISIBLE
            else -> View.GONE
        }
        binding.promoLabelView.setBackgroundTintColorAttribute(module.promo_label.badgeBgColorAttrOrDefault)
        binding.promoLabelView.setTextColorAttribute(module.promo_label.badgeTextColorAttrOrDefault)
        binding.promoLabelView.text = module.promo_label_text

        val superprice = module.superprice
        // A superprice replaces the from label and the pre-discount price. When a superprice is
        // set, both are null and hidden, so only the superprice and the price can show.
        val fromLabel = module.from_label.takeIf { superprice == null }
        val predicountPrice = module.prediscount_price.takeIf { superprice == null }
        binding.preDiscountPriceView.isVisible = predicountPrice != null
        binding.preDiscountPriceView.text = predicountPrice
        binding.superpriceView.isVisible = superprice != null
        binding.superpriceView.text = superprice
        binding.fromView.isVisible = fromLabel != null
        binding.fromView.text = fromLabel
        binding.priceView.isVisible = module.price != null
        binding.priceView.text = module.price
        // The price uses the discount colour only when a pre-discount price is shown. For example,
        // with a superprice the pre-discount price is dropped, so the price stays colorOnSurface.
        binding.priceView.setTextColor(
                binding.context.resolveColor(
                        if (predicountPrice != null) R.attr.colorDiscountText else R.attr.colorOnSurface
                )
        )
        // Passes the same filtered pre-discount value that the views show.
        AccessibilityUtils.setupPriceDescription(
                binding.preDiscountPriceView,
                predicountPrice,
                binding.priceView,
                module.price
        )

        binding.rating.update(module.stars, module.num_reviews)
        binding.distanceView.isGone = module.distance_label == null
        binding.distanceView.text = module.distance_label

        // Puts the optional "more" text first without a checkmark, then each included item with
        // one. For example, "more" x with items a and b gives (false,x), (true,a), (true,b).
        binding.whatsIncludedContainer.ensureChildViewBindings(
                listOfNotNull(module.whats_included_more?.let { false to it }) +
                        module.whats_included.orEmpty().map { true to it },
                inflate = ViewOfferingCardWhatsIncludedItemBinding::inflate
        ) { itemBinding, (hasCheckMark, text) ->
            itemBinding.checkmark.isVisible = hasCheckMark
            itemBinding.text.text = text
        }

        // Each bind sets a new listener, so a click reports the current module's URL, image and
        // event.
        binding.root.setOnClickListener {
            actionListener.onAction(binding.root, module.app_url, binding.imageView, module.image_url, module.amplitude_event)
        }
    }
}
