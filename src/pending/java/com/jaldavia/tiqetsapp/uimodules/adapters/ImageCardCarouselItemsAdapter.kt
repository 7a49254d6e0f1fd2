/*
 * Shows the items of one ImageCardCarousel module as image cards in a RecyclerView. Both the item
 * count and the data at each position come from module.items. A tap on a card sends its app_url,
 * its image view, its image url and the module's amplitude_event to the action listener.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.databinding.ViewImageCardBinding
import com.jaldavia.tiqetsapp.uimodules.ImageCardCarousel
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener

class ImageCardCarouselItemsAdapter(
    private val module: ImageCardCarousel,
    private val listener: UIModuleActionListener
) : SimpleRecyclerViewAdapter<ViewImageCardBinding>() {

    override fun getItemCount(): Int {
        return module.items.size
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewImageCardBinding {
        return ViewImageCardBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewBinding(binding: ViewImageCardBinding, i: Int) {
        // This indexes module.items directly, so the list must not shrink between getItemCount and
        // binding unless the adapter is notified.
        val imageCard = module.items[i]

        binding.imageView.setImageUrl(imageCard.image_url)
        binding.titleView.text = imageCard.title
        binding.subtitleView.text = imageCard.subtitle
        // The click listener is replaced on each bind, so a recycled view always reports the card
        // last bound to it.
        binding.root.setOnClickListener {
            listener.onAction(
                binding.root,
                imageCard.app_url,
                binding.imageView,
                imageCard.image_url,
                module.amplitude_event
            )
        }
    }
}
