/*
 * Adapter for a nested list of top venue cards, each showing an image, wish-list button, ranking
 * badge, title and rating. update swaps in a new card list and analytics event, then dispatches a
 * DiffUtil result so only changed rows rebind. The listener type must handle both card taps and
 * wish-list buttons.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.mappers.TopVenueCard
import com.jaldavia.tiqetsapp.databinding.ViewTopVenueCardBinding
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.getCompatDrawable
import com.jaldavia.tiqetsapp.util.extension.update
import com.jaldavia.tiqetsapp.util.extension.updateWishListButton
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback

internal class TopVenueCardsAdapter<T>(
    private val listener : T,
) : SimpleRecyclerViewAdapter<ViewTopVenueCardBinding>()
where T : UiModuleActionListener, T : UiModuleWishListButtonListener {

    private var cards : List<TopVenueCard> = emptyList()
    private var analyticsEvent : AnalyticsEvent? = null

    override fun getItemCount() = cards.size

    fun update(cards: List<TopVenueCard>, analyticsEvent: AnalyticsEvent?) {
        // The diff is computed against the old list before it is replaced. The fields are set
        // before dispatching so rebinds read the new data, and passing false turns off move
        // detection.
        DiffUtil.calculateDiff(VisuallyComparableDiffCallback(this.cards, cards), false).also {
            this.cards = cards
            this.analyticsEvent = analyticsEvent
            it.dispatchUpdatesTo(this)
        }
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ViewTopVenueCardBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewBinding(binding: ViewTopVenueCardBinding, position: Int) {
        val card = cards[position]

        binding.image.setImageUrl(card.imageUrl)
        // The gradient overlay is applied only when a wish-list button is present and is cleared
        // otherwise, so a recycled card does not keep it.
        binding.image.foreground = if (card.wishListButton != null)
            binding.context.getCompatDrawable(R.drawable.image_gradient_overlay_top_even40)
        else null

        binding.wishListButton.updateWishListButton(card.wishListButton, listener)

        binding.badge.text = card.rankingBadge
        binding.title.text = card.title
        binding.rating.update(card.rating)

        binding.root.setOnClickListener {
            // analyticsEvent is read at tap time, not at bind time, so a tap reports the event
            // from the latest update call.
            listener.onAction(binding.root, card.action, binding.image, card.imageUrl, analyticsEvent)
        }
    }
}
