/*
 * Shows hero carousel items as city cards and forwards a tap on a card to the listener, together
 * with the card's root view, image view, URL and analytics event. update either replaces the whole
 * list or applies a diff, depending on isFullChange. Each bind fills the image, title and optional
 * subtitle, and sets the click handler.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.databinding.ModuleCityCardBinding
import com.jaldavia.tiqetsapp.discovery.home.data.HeroCarouselItem
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback

class HeroCarouselItemsAdapter(
    private val listener: HeroCarouselListener
) : SimpleRecyclerViewAdapter<ModuleCityCardBinding>() {
    override fun getItemCount() = items.size

    private var items = emptyList<HeroCarouselItem>()

    fun update(newItems: List<HeroCarouselItem>, isFullChange: Boolean) {
        // A full change reports every old row removed and every new row inserted. For example,
        // going from 3 to 5 items reports positions 0 to 2 removed, then 0 to 4 inserted.
        if (isFullChange) {
            val oldSize = items.size
            items = newItems
            notifyItemRangeRemoved(0, oldSize)
            notifyItemRangeInserted(0, newItems.size)
        } else {
            // Move detection is on here, unlike in the tab adapter, so reordered items are
            // reported as moves.
            val diff = DiffUtil.calculateDiff(VisuallyComparableDiffCallback(items, newItems), true)
            items = newItems
            diff.dispatchUpdatesTo(this)
        }
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleCityCardBinding {
        return ModuleCityCardBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewBinding(binding: ModuleCityCardBinding, position: Int) {
        val item = items[position]
        binding.imageView.setImageUrl(item.image_url)
        binding.titleView.text = item.title
        binding.subtitleView.text = item.subtitle
        // A null subtitle hides the view instead of leaving an empty line.
        binding.subtitleView.isVisible = item.subtitle != null
        // The handler captures this exact item, so it is set again on every bind.
        binding.root.setOnClickListener {
            onItemClick(binding, item)
        }
    }

    private fun onItemClick(binding: ModuleCityCardBinding, item: HeroCarouselItem) {
        listener.onAction(
            binding.root,
            item.app_url,
            binding.imageView,
            item.image_url,
            item.amplitude_event_interacted
        )
    }
}
