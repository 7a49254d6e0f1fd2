/*
 * Reports star taps and "complete your review" taps back to the caller, keyed by trip order id.
 * Assigning items diffs the old list against the new one with move detection and then dispatches
 * the changes, so callers replace the whole list rather than mutate it.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.common.uimodules.mappers.RatePastOrders
import com.jaldavia.tiqetsapp.databinding.ViewRateProductCardBinding
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback

/**
 * Handles [items] and shows rate product card for each item
 */
internal class RatePastOrdersCardsAdapter(
    private val onStarClicked: (tripOrderId: String, stars: Int) -> Unit,
    private val onCompleteYourReviewClicked: (tripOrderId: String) -> Unit,
) : SimpleRecyclerViewAdapter<ViewRateProductCardBinding>() {

    var items: List<RatePastOrders.Card> = emptyList()
        set(value) {
            // The diff reads field before it is overwritten. Passing true enables move detection,
            // so a reordered card is animated as a move.
            val diff = DiffUtil.calculateDiff(VisuallyComparableDiffCallback(field, value), true)
            field = value
            diff.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = items.size

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewRateProductCardBinding {
        return ViewRateProductCardBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewBinding(binding: ViewRateProductCardBinding, position: Int) {
        val card = items[position]
        binding.also {
            it.title.text = card.title
            it.image.setImageUrl(card.thumbnailUrl)
            it.dateLabel.text = card.visitDate
            // The timeslot icon and label show only when visitTime is non-null, so an empty string
            // still shows them.
            it.timeslotIcon.isVisible = card.visitTime != null
            it.timeslotLabel.isVisible = card.visitTime != null
            it.timeslotLabel.text = card.visitTime
            // Null stars render as zero, e.g. a card that was never rated shows 0f.
            it.stars.rating = card.stars?.toFloat() ?: 0f
            // The listener is set again on every bind and captures this card's tripOrderId, so a
            // recycled view reports the card now at its position.
            it.stars.setOnStarClickedListener { numStars ->
                onStarClicked.invoke(card.tripOrderId, numStars)
            }
            it.completeYourReview.isVisible = card.showCompleteYourOrder
            it.completeYourReview.setOnClickListener {
                onCompleteYourReviewClicked.invoke(card.tripOrderId)
            }
        }
    }
}
