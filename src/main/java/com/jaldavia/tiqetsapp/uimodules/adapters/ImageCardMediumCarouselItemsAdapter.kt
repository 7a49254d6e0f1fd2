/*
 * Shows medium image cards in a carousel and forwards a tap on any card to the action listener,
 * together with the card's link, its image view, its image URL and its analytics event. Callers
 * push new data through onDataChanged, which diffs the old list against the new one before
 * swapping them.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.databinding.ViewImageCardMediumBinding
import com.jaldavia.tiqetsapp.uimodules.ImageCardMedium
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.util.widget.BasicDiffCallback

internal class ImageCardMediumCarouselItemsAdapter(
    private val listener: UiModuleActionListener,
) : SimpleRecyclerViewAdapter<ViewImageCardMediumBinding>() {

    private var cards: List<ImageCardMedium> = emptyList()

    override fun getItemCount(): Int = cards.size

    override fun onBindViewBinding(binding: ViewImageCardMediumBinding, position: Int) {
        val imageCard = cards[position]
        binding.imageView.setImageUrl(imageCard.image_url)
        binding.titleView.text = imageCard.title
        // The subtitle is hidden when it is null or empty, but its text is still set in every
        // case, so a recycled view never keeps an old subtitle.
        binding.subtitleView.isVisible = !imageCard.subtitle.isNullOrEmpty()
        binding.subtitleView.text = imageCard.subtitle
        binding.root.setOnClickListener {
            listener.onAction(
                binding.root,
                imageCard.app_url,
                binding.imageView,
                imageCard.image_url,
                imageCard.amplitude_event_interacted,
            )
        }
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewImageCardMediumBinding {
        return ViewImageCardMediumBinding.inflate(layoutInflater, parent, false)
    }

    fun onDataChanged(newCards: List<ImageCardMedium>) {
        // The diff must be computed before cards is replaced. Passing false turns off move
        // detection, so a reordered card arrives as a removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(BasicDiffCallback(cards, newCards), false)
        this.cards = newCards
        diffResult.dispatchUpdatesTo(this)
    }
}
