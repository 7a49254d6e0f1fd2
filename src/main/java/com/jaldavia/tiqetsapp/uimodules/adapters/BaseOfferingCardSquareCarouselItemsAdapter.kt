/*
 * A base adapter that binds a list of items of type T into square offering cards for a horizontal
 * carousel. Subclasses map each item to an OfferingCardSquare and an optional WishListButton, and
 * onBindViewBinding fills the card views from those two values. Callers replace the whole list
 * through update, which diffs the old and new lists and dispatches only the changes. One analytics
 * event is shared by every card and is sent with the action when a card is tapped.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListButton
import com.jaldavia.tiqetsapp.databinding.ViewOfferingCardSquareBinding
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSquare
import com.jaldavia.tiqetsapp.uimodules.badgeBgColorAttrOrDefault
import com.jaldavia.tiqetsapp.uimodules.badgeTextColorAttrOrDefault
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener
import com.jaldavia.tiqetsapp.util.AccessibilityUtils
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setBackgroundColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import com.jaldavia.tiqetsapp.util.extension.update
import com.jaldavia.tiqetsapp.util.extension.updateWishListButton
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback

abstract class BaseOfferingCardSquareCarouselItemsAdapter<T : VisuallyComparable>(
    private val actionListener: UiModuleActionListener,
    private val wishListButtonListener: UiModuleWishListButtonListener?
) : SimpleRecyclerViewAdapter<ViewOfferingCardSquareBinding>() {

    /**
     * Only update replaces this list, and binding reads it by adapter position.
     */
    private var items: List<T> = emptyList()

    /**
     * Shared by all cards; it is read when a card is clicked, not when it is bound, so clicks
     * report the event from the latest update.
     */
    private var analyticsEvent: AnalyticsEvent? = null

    override fun getItemCount(): Int = items.size

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewOfferingCardSquareBinding {
        return ViewOfferingCardSquareBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewBinding(binding: ViewOfferingCardSquareBinding, position: Int) {
        val item = items[position]
        val offeringCard = getOfferingCard(item)
        val wishListButton = getWishListButton(item)

        binding.imageLabelView.visibility = if (offeringCard.image_label != null) VISIBLE else GONE
        binding.imageLabelView.text = offeringCard.image_label
        binding.imageView.setImageUrl(offeringCard.image_url)
        // The top gradient appears only when there is a wish-list button to draw over the image.
        binding.imageGradientOverlayTop.visibility = if (wishListButton != null) VISIBLE else GONE
        binding.wishListButton.updateWishListButton(wishListButton, wishListButtonListener)
        binding.supertitleView.visibility = if (offeringCard.supertitle != null) VISIBLE else GONE
        binding.supertitleView.text = offeringCard.supertitle
        binding.titleView.text = offeringCard.title
        // The promo label is shown only when it has text, but its colours are set from
        // subimage_type on every bind so recycled views don't keep old colours.
        binding.promoLabelView.visibility = when {
            offeringCard.subimage_text != null -> VISIBLE
            else -> GONE
        }
        binding.promoLabelView.setBackgroundColorAttribute(offeringCard.subimage_type.badgeBgColorAttrOrDefault)
        binding.promoLabelView.setTextColorAttribute(offeringCard.subimage_type.badgeTextColorAttrOrDefault)
        binding.promoLabelView.text = offeringCard.subimage_text
        // A pre-discount price is shown only when there is no postprice. For example, postprice
        // null and prediscount_price "€20" show "€20", while a non-null postprice hides it
        // whatever prediscount_price holds.
        val discountPriceOrNull = if (offeringCard.postprice == null) offeringCard.prediscount_price else null
        binding.preDiscountPriceView.visibility = if (discountPriceOrNull != null) VISIBLE else GONE
        binding.preDiscountPriceView.text = discountPriceOrNull
        binding.postpriceView.visibility = if (offeringCard.postprice != null) VISIBLE else GONE
        binding.postpriceView.text = offeringCard.postprice
        binding.priceView.visibility = when {
            offeringCard.price != null -> VISIBLE
            else -> GONE
        }
        binding.priceView.text = offeringCard.price
        // The price turns to the discount colour only when a pre-discount price is shown next to
        // it.
        binding.priceView.setTextColor(
            binding.context.resolveColor(if (discountPriceOrNull == null) R.attr.colorOnBackground else R.attr.colorDiscountText)
        )
        AccessibilityUtils.setupPriceDescription(binding.preDiscountPriceView, discountPriceOrNull, binding.priceView, offeringCard.price)
        binding.rating.update(offeringCard.stars, offeringCard.num_reviews)
        // The listener captures this bind's offeringCard, so a rebind replaces it with the new
        // item's data.
        binding.root.setOnClickListener {
            actionListener.onAction(
                binding.root,
                offeringCard.app_url,
                binding.imageView,
                offeringCard.image_url,
                analyticsEvent,
            )
        }
    }

    fun update(items: List<T>, analyticsEvent: AnalyticsEvent?) {
        // The diff compares the current list with the new one before the fields change, and move
        // detection is off. The items field must be assigned before dispatch, because dispatch
        // triggers rebinds that read it.
        val diffResult = DiffUtil.calculateDiff(VisuallyComparableDiffCallback(this.items, items), false)
        this.analyticsEvent = analyticsEvent
        this.items = items
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Each subclass says how its item type supplies the card content.
     */
    abstract fun getOfferingCard(item: T): OfferingCardSquare

    /**
     * Returns null when the card should show no wish-list button and no top gradient.
     */
    abstract fun getWishListButton(item: T): WishListButton?

    /**
     * Turns off change animations of the recycler view's item animator.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }
}
