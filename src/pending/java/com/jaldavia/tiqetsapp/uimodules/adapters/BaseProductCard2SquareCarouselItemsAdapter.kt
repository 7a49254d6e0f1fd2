/*
 * Binds a list of items of any type T to product-card rows in a RecyclerView. Subclasses supply
 * each item's card data through getProductCard and its optional wishlist button through
 * getWishListButton. update replaces the list and the analytics event together, then either
 * rebinds everything or dispatches a DiffUtil result. onBindViewBinding fills each row from the
 * card, hides views whose fields are null, and wires clicks to the action and wishlist listeners.
 * Change animations are turned off when the RecyclerView uses a DefaultItemAnimator.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.analytics.Analytics.Event
import com.jaldavia.tiqetsapp.base.view.WishListButton
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.databinding.ViewProductCard2SquareBinding
import com.jaldavia.tiqetsapp.uimodules.ProductCard2Square
import com.jaldavia.tiqetsapp.uimodules.badgeBgColorAttrOrDefault
import com.jaldavia.tiqetsapp.uimodules.badgeTextColorAttrOrDefault
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleWishListButtonListener
import com.jaldavia.tiqetsapp.util.AccessibilityUtils
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setBackgroundColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import com.jaldavia.tiqetsapp.util.widget.SimpleDiffCallback

/**
 * Base class for adapting any items that contain [ProductCard2Square].
 *
 * Use [getProductCard] to extract data model.
 */
abstract class BaseProductCard2SquareCarouselItemsAdapter<T>(
  private val actionListener: UIModuleActionListener,
  private val wishListButtonListener: UIModuleWishListButtonListener?
) : SimpleRecyclerViewAdapter<ViewProductCard2SquareBinding>() {

  /**
   * getItemCount and onBindViewBinding read this list, and only update replaces it, followed
   * straight away by a change notification.
   */
  private var items: List<T> = emptyList()
  /**
   * One event is shared by every row, and a change to it forces a full rebind in update.
   */
  private var analyticsEvent: Event? = null

  override fun getItemCount(): Int =
    items.size

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    (recyclerView.itemAnimator as? DefaultItemAnimator)?.run {
      // With change animations off, a changed row is rebound in its existing holder instead of
      // cross-fading between two holders.
      supportsChangeAnimations = false
    }
  }

  /**
   * update compares the returned cards with == to decide whether items are the same, so the card's
   * equals decides what counts as unchanged.
   */
  abstract fun getProductCard(item: T): ProductCard2Square

  /**
   * Returning null hides both the wishlist button and the top gradient overlay for that row.
   */
  abstract fun getWishListButton(item: T): WishListButton?

  @SuppressLint("NotifyDataSetChanged")
  fun update(items: List<T>, analyticsEvent: Event?) {
    // The old values are captured before assignment because the comparison and the diff below need
    // them.
    val oldAnalyticsEvent = this.analyticsEvent
    val oldList = this.items
    this.analyticsEvent = analyticsEvent
    this.items = items

    // The comparison uses equals, so two null events or two equal events take the diff path.
    if (oldAnalyticsEvent != analyticsEvent) {
      // Re-bind all items if analytics event changed.
      notifyDataSetChanged()
    } else {
      // The last argument turns off move detection, so a reordered item is reported as a removal
      // and an insertion.
      DiffUtil.calculateDiff(SimpleDiffCallback(oldList, items) { old, new ->
        getProductCard(old) == getProductCard(new)
      }, false).dispatchUpdatesTo(this)
    }
  }

  override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewProductCard2SquareBinding =
    ViewProductCard2SquareBinding.inflate(layoutInflater, parent, false)

  override fun onBindViewBinding(binding: ViewProductCard2SquareBinding, position: Int) {
    // The position is valid for the current list because every replacement of items is followed by
    // a matching notification.
    val item = items[position]
    val productCard = getProductCard(item)
    val wishListButton = getWishListButton(item)
    binding.imageLabelView.visibility =
      if (productCard.image_label == null) View.GONE else View.VISIBLE
    binding.imageLabelView.text = productCard.image_label
    binding.imageView.setImageUrl(productCard.image_url)
    binding.imageGradientOverlayTop.visibility =
      if (wishListButton == null) View.GONE else View.VISIBLE
    binding.wishListButton.visibility =
      if (wishListButton == null) View.GONE else View.VISIBLE
    // Resource id 0 clears the image when the row has no button.
    binding.wishListButton.setImageResource(wishListButton?.icon ?: 0)
    // The button's title is resolved as a string resource with the view's context.
    binding.wishListButton.contentDescription =
      wishListButton?.title?.let(binding.context::getString)
    // The click does nothing when no wishlist listener was given or the card has no wishlist_id.
    binding.wishListButton.setOnClickListener {
      val listener = wishListButtonListener ?: return@setOnClickListener
      val id = productCard.wishlist_id ?: return@setOnClickListener
      listener.onUIModuleWishListButtonClicked(
        wishListId = id, wishListType = productCard.wishlist_type
      )
    }
    binding.supertitleView.visibility =
      if (productCard.supertitle == null) View.GONE else View.VISIBLE
    binding.supertitleView.text = productCard.supertitle
    binding.titleView.text = productCard.title
    binding.promoLabelView.visibility =
      if (productCard.subimage_text == null) View.GONE else View.VISIBLE
    binding.promoLabelView.setBackgroundColorAttribute(
      attrId = getBadgeBgColorAttrOrDefault(productCard.subimage_type)
    )
    binding.promoLabelView.setTextColorAttribute(
      attrId = getBadgeTextColorAttrOrDefault(productCard.subimage_type)
    )
    binding.promoLabelView.text = productCard.subimage_text
    // The pre-discount price is shown only when there is no postprice; for example, a price of
    // "€10" with a pre-discount price of "€15" and a null postprice shows both, while any non-null
    // postprice hides the pre-discount price.
    val preDiscountPrice = if (productCard.postprice != null) null else productCard.prediscount_price
    binding.preDiscountPriceView.visibility =
      if (preDiscountPrice == null) View.GONE else View.VISIBLE
    binding.preDiscountPriceView.text = preDiscountPrice
    binding.postpriceView.visibility =
      if (productCard.postprice == null) View.GONE else View.VISIBLE
    binding.postpriceView.text = productCard.postprice
    binding.priceView.visibility =
      if (productCard.price == null) View.GONE else View.VISIBLE
    binding.priceView.text = productCard.price
    // The price uses colorDiscountText only while a pre-discount price is shown, and
    // colorOnBackground otherwise.
    binding.priceView.setTextColor(binding.context.resolveColor(
      attrId = if (preDiscountPrice == null) {
        com.jaldavia.tiqetsapp.R.attr.colorOnBackground
      } else {
        com.jaldavia.tiqetsapp.R.attr.colorDiscountText
      }
    ))
    AccessibilityUtils.setupPriceDescription(
      binding.preDiscountPriceView, preDiscountPrice,
      binding.priceView, productCard.price
    )
    binding.starsView.visibility =
      if (productCard.stars == null) View.GONE else View.VISIBLE
    // A null rating is hidden but still set to 0, so a recycled view does not keep the previous
    // row's stars.
    binding.starsView.rating = productCard.stars ?: 0f
    // analyticsEvent is read from the field at click time, so a later update changes what an
    // already bound row reports.
    binding.root.setOnClickListener {
      actionListener.onAction(
        sourceView = binding.root,
        action = productCard.app_url,
        imageView = binding.imageView, imageUrl = productCard.image_url,
        analyticsEvent = analyticsEvent
      )
    }
  }
}
