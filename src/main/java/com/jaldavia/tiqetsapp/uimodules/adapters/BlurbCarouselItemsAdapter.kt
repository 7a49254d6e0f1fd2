/*
 * An adapter that shows each blurb of a BlurbCarousel module as a coloured card with a title.
 * Clicks are throttled and passed to the listener with the module, the position and the background
 * view. A companion helper finds the binding of a card at a given adapter position.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.base.view.viewholder.ViewBindingHolder
import com.jaldavia.tiqetsapp.databinding.ViewBlurbBinding
import com.jaldavia.tiqetsapp.uimodules.BlurbCarousel
import com.jaldavia.tiqetsapp.uimodules.viewholders.BlurbCarouselListener
import com.jaldavia.tiqetsapp.util.extension.setBackgroundColorAttribute
import com.jaldavia.tiqetsapp.util.ui.transition.ThrottledClickHelper

class BlurbCarouselItemsAdapter(
    private val module: BlurbCarousel,
    private val listener: BlurbCarouselListener,
) : SimpleRecyclerViewAdapter<ViewBlurbBinding>() {

    /**
     * The count comes straight from the module, and nothing in this adapter notifies changes to
     * it.
     */
    override fun getItemCount(): Int = module.items.size

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ViewBlurbBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewBinding(binding: ViewBlurbBinding, position: Int) {
        val blurb = module.items[position]
        // The background colour depends on the position, not on the blurb's data.
        binding.backgroundView.setBackgroundColorAttribute(BlurbCarousel.getBackgroundColorAttr(position))
        binding.titleView.text = blurb.title
        // The with block brings the setThrottledClickListener extension into scope.
        with(ThrottledClickHelper) {
            binding.root.setThrottledClickListener {
                listener.onBlurbClick(module, position, binding.backgroundView)
            }
        }
    }

    companion object {

        /**
         * Get [ViewBlurbBinding] at [index] or null if there is no such binding, it's not visible or
         * is not a [ViewBlurbBinding]
         */
        fun getBlurb(recyclerView: RecyclerView, index: Int): ViewBlurbBinding? {
            // Returns null while the holder at that position is not laid out, for example after it
            // has scrolled off screen and been recycled.
            return (recyclerView.findViewHolderForAdapterPosition(index) as? ViewBindingHolder)?.binding as? ViewBlurbBinding
        }
    }
}
