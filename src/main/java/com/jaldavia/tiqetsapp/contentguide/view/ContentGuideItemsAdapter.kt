/*
 * Holds the content guide's items and binds each one to a card. The owner pushes the list through
 * onItemsChanged, and the base adapter inflates and binds cards through the two overrides.
 */
package com.jaldavia.tiqetsapp.contentguide.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuideItem
import com.jaldavia.tiqetsapp.databinding.ViewContentGuideItemBinding

/**
 * Cards of the guide's items in the carousel under the map; a click reports the item and its image
 * view, which serves as the shared element.
 */
internal class ContentGuideItemsAdapter(
    private val onItemCardClick: (ContentGuideItem, View) -> Unit,
) : SimpleRecyclerViewAdapter<ViewContentGuideItemBinding>() {

    private var items: List<ContentGuideItem> = emptyList()

    fun onItemsChanged(items: List<ContentGuideItem>) {
        // Every model update passes the items again, so equal lists are not rebound.
        if (items == this.items) return
        this.items = items
        // Rebinds every card, because no per-item diff is made.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewContentGuideItemBinding =
        ViewContentGuideItemBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewBinding(binding: ViewContentGuideItemBinding, position: Int) {
        // position is always below items.size, which getItemCount guarantees.
        val item = items[position]
        binding.image.setImageUrl(item.image_url)
        binding.pinSymbol.text = item.pin_content
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle
        // Hidden rather than emptied, so a missing subtitle takes no space on the card.
        binding.subtitle.visibility = if (item.subtitle == null) View.GONE else View.VISIBLE
        binding.description.text = item.description
        // The image view, not the whole card, is passed on as the shared element.
        binding.root.setOnClickListener { onItemCardClick(item, binding.image) }
    }
}
