/*
 * Binds a BlurbCarousel module into a titled card carousel whose inner list is driven by
 * BlurbCarouselItemsAdapter, which gets the listener for blurb taps. The companion lets outside
 * code reach a blurb carousel already shown in an outer RecyclerView. It finds the module in a
 * UiModuleAdapter and looks up its bound view holder. It then hands the inner carousel list to the
 * item adapter for blurb lookups, or scrolls it.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.databinding.ViewBlurbBinding
import com.jaldavia.tiqetsapp.uimodules.BlurbCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.BlurbCarouselItemsAdapter
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter

class BlurbCarouselViewHolderBinder(
    private val listener: BlurbCarouselListener,
) : BaseModuleViewHolderBinder<BlurbCarousel, ModuleCardCarouselBinding>(BlurbCarousel::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleCardCarouselBinding.inflate(layoutInflater, parent, false).apply {
            // Hidden once per created holder, so a blurb carousel never shows the show-all
            // control.
            cardShowAllView.isVisible = false
        }

    override fun onBindView(binding: ModuleCardCarouselBinding, module: BlurbCarousel, position: Int) {
        binding.cardTitleView.text = module.title
        // A new adapter is built on every bind, so a recycled holder never keeps items from a
        // module it showed before.
        binding.cardsCarouselView.adapter = BlurbCarouselItemsAdapter(module = module, listener = listener)
    }

    companion object {

        private fun getBinding(recyclerView: RecyclerView): ModuleCardCarouselBinding? {
            val adapter = recyclerView.adapter as? UiModuleAdapter ?: return null
            // Only the first BlurbCarousel in the module list is used; when there is none, the
            // index is -1.
            val carouselModuleIndex = adapter.modules.indexOfFirst { it is BlurbCarousel }
            // findViewHolderForAdapterPosition gives null when that position has no laid-out
            // holder, such as when it is scrolled off screen, so callers must handle null.
            val carouselViewHolder = recyclerView.findViewHolderForAdapterPosition(carouselModuleIndex) as? ModuleViewHolder<*> ?: return null
            val carouselViewBinding = carouselViewHolder.binding as? ModuleCardCarouselBinding ?: return null
            return carouselViewBinding
        }

        fun getBlurb(recyclerView: RecyclerView, position: Int) : ViewBlurbBinding? {
            val carouselBinding = getBinding(recyclerView) ?: return null
            return BlurbCarouselItemsAdapter.getBlurb(carouselBinding.cardsCarouselView, position)
        }

        fun showBlurb(recyclerView: RecyclerView, position: Int) {
            val carouselBinding = getBinding(recyclerView) ?: return
            // Does nothing when the carousel holder cannot be found.
            carouselBinding.cardsCarouselView.scrollToPosition(position)
        }
    }

}
