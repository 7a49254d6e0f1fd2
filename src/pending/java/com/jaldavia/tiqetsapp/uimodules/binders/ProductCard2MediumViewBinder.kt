/*
 * Inflates and fills one medium product card for either a vertical list or a horizontal carousel.
 * inflate applies the style once per view: horizontal cards get tighter margins and a title
 * ellipsized at two lines. bind fills each field from a ProductCard2Medium and takes the wish-list
 * button and promo-label spacing from the optional mapper module. bind sets visibility alongside
 * text for each field, so a binding filled earlier is reset. A card click goes to the action
 * listener, and the wish-list button goes to its own listener.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleProductCard2MediumBinding
import com.jaldavia.tiqetsapp.uimodules.ProductCard2Medium
import com.jaldavia.tiqetsapp.uimodules.badgeBgColorAttrOrDefault
import com.jaldavia.tiqetsapp.uimodules.badgeTextColorAttrOrDefault
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2MediumMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleWishListButtonListener
import com.jaldavia.tiqetsapp.util.AccessibilityUtils
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.resources
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute

/**
 * Class that renders [ProductCard2Medium] and [ProductCard2MediumMapper.Module]
 */
class ProductCard2MediumViewBinder(
    private val style: Style,
    private val actionListener: UIModuleActionListener,
    private val wishListButtonListener: UIModuleWishListButtonListener?,
) {
    /**
     * Only inflate reads the style, so it shapes views at creation and never changes during bind.
     */
    enum class Style {
        IN_VERTICAL_LIST,

        IN_HORIZONTAL_LIST,
    }

    fun inflate(inflater: LayoutInflater, parent: ViewGroup): ModuleProductCard2MediumBinding {
        val binding = ModuleProductCard2MediumBinding.inflate(inflater, parent, false)

        // Vertical-list cards keep the layout's own margins. Only horizontal cards drop their
        // start and end margins and gain a small bottom margin.
        if (style == Style.IN_HORIZONTAL_LIST) {
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = 0
                marginEnd = 0
                bottomMargin = binding.resources.getDimensionPixelOffset(R.dimen.margin_small)
            }
            binding.titleView.maxLines = 2
            binding.titleView.ellipsize = TextUtils.TruncateAt.END
        }

        return binding
    }

    fun bind(binding: ModuleProductCard2MediumBinding, module: ProductCard2Medium, mapperModule: ProductCard2MediumMapper.Module?) {
        binding.imageLabelView.isVisible = module.image_label != null
        binding.imageLabelView.text = module.image_label

        binding.imageView.setImageUrl(module.image_url)

        // Without a mapper module there is no wish-list button, so the top gradient overlay and
        // the button are both hidden.
        val wishListButton = mapperModule?.wishListButton
        binding.imageGradientOverlayTop.isGone = wishListButton == null
        binding.wishListButton.isGone = wishListButton == null
        // Resource id 0 is passed when there is no button, leaving no image.
        binding.wishListButton.setImageResource(wishListButton?.icon ?: 0)
        binding.wishListButton.contentDescription = wishListButton?.let { binding.context.getString(it.title) }
        // The listener is attached even while the button is hidden. A click does nothing unless
        // both a wish-list listener and a wishlist_id exist.
        binding.wishListButton.setOnClickListener {
            val listener = wishListButtonListener ?: return@setOnClickListener
            val wishlistId = module.wishlist_id ?: return@setOnClickListener
            listener.onUIModuleWishListButtonClicked(wishlistId, module.wishlist_type)
        }

        binding.supertitleView.isVisible = module.supertitle != null
        binding.supertitleView.text = module.supertitle

        binding.titleView.text = module.title

        // Without a label, keep its space only when the mapper asks for it
        binding.promoLabelView.visibility = when {
            module.promo_label_text != null -> View.VISIBLE
            mapperModule?.savePromoLabelSpace == true -> View.INVISIBLE
            else -> View.GONE
        }
        binding.promoLabelView.setBackgroundTintColorAttribute(module.promo_label.badgeBgColorAttrOrDefault)
        binding.promoLabelView.setTextColorAttribute(module.promo_label.badgeTextColorAttrOrDefault)
        binding.promoLabelView.text = module.promo_label_text

        // A superprice suppresses the pre-discount price. For example, superprice "A" with
        // prediscount_price "B" shows only "A". With a null superprice, "B" is shown if present.
        val discountAmount: String? = if (module.superprice == null) {
            module.prediscount_price
        } else {
            null
        }
        binding.preDiscountPriceView.isVisible = discountAmount != null
        binding.preDiscountPriceView.text = discountAmount

        binding.superpriceView.isVisible = module.superprice != null
        binding.superpriceView.text = module.superprice

        binding.priceView.isVisible = module.price != null
        binding.priceView.text = module.price
        // The price takes colorDiscountText whenever a pre-discount price is displayed, and
        // colorOnSurface otherwise.
        binding.priceView.setTextColor(
            binding.context.resolveColor(
                when (discountAmount) {
                    null -> R.attr.colorOnSurface
                    else -> R.attr.colorDiscountText
                }
            )
        )

        // It receives the same discountAmount the view shows, so the described prices follow what
        // is visible.
        AccessibilityUtils.setupPriceDescription(
            promoPriceView = binding.preDiscountPriceView,
            promoPriceText = discountAmount,
            priceView = binding.priceView,
            priceText = module.price,
        )

        binding.starsView.isVisible = module.stars != null
        // With no rating the stars view is hidden and its rating reset to 0.
        binding.starsView.rating = module.stars ?: 0.0F

        // Reviews also show when only stars exist, in which case the text is null.
        binding.reviewsView.isVisible = module.num_reviews != null || module.stars != null
        binding.reviewsView.text = module.num_reviews
        // An empty or null review count gets no content description. Otherwise the count is
        // formatted into num_reviews_description.
        binding.reviewsView.contentDescription = module.num_reviews?.takeIf { it.isNotEmpty() }?.let {
            binding.context.getString(R.string.num_reviews_description, module.num_reviews)
        }

        binding.root.setOnClickListener {
            // Unlike the carousel's show-all button, a card click passes the image view and image
            // URL along with the card's URL and event.
            actionListener.onAction(binding.root, module.app_url, binding.imageView, module.image_url, module.amplitude_event)
        }
    }
}
