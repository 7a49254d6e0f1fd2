/*
 * Shows mosaic columns in a horizontal list, where each column holds up to two cards. `update`
 * replaces the column list and stores the analytics event for clicks. The `items` setter compares
 * the old and new lists and sends only the changes to the adapter. Binding fills both card slots,
 * hides empty ones and rounds each column's corners on the flagged sides. A card click sends the
 * card's app URL and the stored event to the listener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.databinding.ViewMosaicCarouselColumnBinding
import com.jaldavia.tiqetsapp.databinding.ViewMosaicCarouselItemBinding
import com.jaldavia.tiqetsapp.uimodules.MosaicCarouselItem
import com.jaldavia.tiqetsapp.uimodules.mappers.MosaicCarouselMapper
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.formatRating
import com.jaldavia.tiqetsapp.util.widget.BasicDiffCallback

class MosaicCarouselAdapter(
    private val listener: UiModuleActionListener,
) : SimpleRecyclerViewAdapter<ViewMosaicCarouselColumnBinding>() {

    private var analyticsEvent: AnalyticsEvent? = null

    private var items: List<MosaicCarouselMapper.LayoutItem> = emptyList()
        set(value) {
            // The diff is computed against `field` while it still holds the old list, with move
            // detection off.
            val diff =
                DiffUtil.calculateDiff(BasicDiffCallback(field, value), false)
            field = value
            // The update is dispatched after `field` is assigned, so `getItemCount` already
            // reports the new size when the adapter gets the change notifications.
            diff.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = items.size

    fun update(items: List<MosaicCarouselMapper.LayoutItem>, analyticsEvent: AnalyticsEvent?) {
        this.items = items
        // The event is read when a card is clicked, not when it is bound, so every card reports
        // the event from the latest `update`.
        this.analyticsEvent = analyticsEvent
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewMosaicCarouselColumnBinding {
        return ViewMosaicCarouselColumnBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewBinding(binding: ViewMosaicCarouselColumnBinding, position: Int) {
        val item = items[position]
        with(binding) {
            bind(item1, item.card1)
            bind(item2, item.card2)

            // Each side gets an 8dp radius only when its flag is set; otherwise that side stays
            // square.
            val radiusLeft = if (item.roundedCornersLeft) context.dpToPx(8f) else 0f
            val radiusRight = if (item.roundedCornersRight) context.dpToPx(8f) else 0f

            // The left radius goes in the first and third arguments and the right radius in the
            // second and fourth.
            root.setRadii(
                radiusLeft, radiusRight,
                radiusLeft, radiusRight
            )
        }
    }

    /**
     * A null item hides the whole card, and a null star rating hides only the stars text.
     */
    private fun bind(binding: ViewMosaicCarouselItemBinding, item: MosaicCarouselItem?) {
        with(binding) {
            image.setImageUrl(item?.image_url)
            title.text = item?.title
            stars.text = item?.stars?.formatRating()
            stars.isVisible = item?.stars != null
            root.isVisible = item != null
            // The listener is set again on every bind so that a recycled card view clicks through
            // to its current item.
            root.setOnClickListener { onBindItemClicked(item, this@MosaicCarouselAdapter, this, it) }
        }
    }

    companion object {

        @Suppress("UNUSED_PARAMETER")
        private fun onBindItemClicked(item: MosaicCarouselItem?, adapter: MosaicCarouselAdapter, binding: ViewMosaicCarouselItemBinding, it: View) {
            // Nothing happens when the card is null or has no `app_url`.
            item?.app_url?.let { appUrl ->
                adapter.listener.onAction(binding.root, appUrl, null, null, adapter.analyticsEvent)
            }
        }
    }
}
