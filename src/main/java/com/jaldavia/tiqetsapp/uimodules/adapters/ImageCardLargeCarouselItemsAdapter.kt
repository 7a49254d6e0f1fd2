/*
 * Feeds a RecyclerView with the large image cards of one ImageCardLargeCarousel module.
 * onDataChanged diffs the items and swaps the module, and binding fills each card and forwards its
 * clicks to the action listener. getImage lets callers reach a bound card's image view.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.base.view.viewholder.ViewBindingHolder
import com.jaldavia.tiqetsapp.databinding.ViewImageCardLargeBinding
import com.jaldavia.tiqetsapp.uimodules.ImageCardLarge
import com.jaldavia.tiqetsapp.uimodules.ImageCardLargeCarousel
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.util.widget.BasicDiffCallback

class ImageCardLargeCarouselItemsAdapter(
    private val listener: UiModuleActionListener,
) : SimpleRecyclerViewAdapter<ViewImageCardLargeBinding>() {

    /**
     * This stays null until the first onDataChanged call, so cards is empty and the item count is
     * 0 before then.
     */
    private var module: ImageCardLargeCarousel? = null
    private val cards: List<ImageCardLarge>
        get() = module?.items.orEmpty()
    override fun getItemCount() = cards.size

    fun onDataChanged(module: ImageCardLargeCarousel) {
        // The diff must read the old cards before module is reassigned, because cards is derived
        // from module. Moves are not detected, so a reorder is shown as removals and insertions.
        val diffResult = DiffUtil.calculateDiff(BasicDiffCallback(cards, module.items), false)
        this.module = module
        diffResult.dispatchUpdatesTo(this)
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ViewImageCardLargeBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewBinding(binding: ViewImageCardLargeBinding, position: Int) {
        val card = cards[position]
        binding.imageView.setImageUrl(card.image_url)
        binding.titleView.text = card.title
        binding.subtitleView.text = card.subtitle
        // The card is captured at bind time, but amplitude_event is read from module when the
        // click happens, so it comes from the latest module.
        binding.root.setOnClickListener {
            listener.onAction(
                binding.root,
                card.app_url,
                binding.imageView,
                card.image_url,
                module?.amplitude_event,
            )
        }
    }

    companion object {
        /**
         * return the image view of the view holder at [index] if it exists
         */
        fun getImage(recyclerView: RecyclerView, index: Int): View? {
            // This returns null when no holder is bound at that position or when its binding is of
            // another type.
            val itemView = recyclerView.findViewHolderForAdapterPosition(index)
            val parallaxBinder = itemView as? ViewBindingHolder
            val card = parallaxBinder?.binding as? ViewImageCardLargeBinding
            return card?.imageView
        }
    }
}
