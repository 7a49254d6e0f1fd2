/*
 * Shows a titled horizontal carousel of large image cards and offers static helpers to reach that
 * carousel from the outer list. Inflate hides the show-all view, attaches an items adapter
 * carrying the action listener and sets a peeking layout manager. Each bind updates the title and
 * pushes the whole module into the adapter. The companion locates the carousel's binding in the
 * outer UiModuleAdapter, then either returns a card image or scrolls to an index.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.ImageCardLargeCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.ImageCardLargeCarouselItemsAdapter
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.widget.PeekingLinearLayoutManager

class ImageCardLargeCarouselViewHolderBinder(
    private val listener: UiModuleActionListener
) : BaseModuleViewHolderBinder<ImageCardLargeCarousel, ModuleCardCarouselBinding>(ImageCardLargeCarousel::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleCardCarouselBinding.inflate(layoutInflater, parent, false).apply {
            cardShowAllView.visibility = View.GONE
            cardsCarouselView.adapter = ImageCardLargeCarouselItemsAdapter(listener)
            // Page width 0.9f is passed to the peeking layout manager, so neighbouring cards stay
            // partly visible.
            cardsCarouselView.layoutManager = PeekingLinearLayoutManager(context, pageWidth = 0.9f)
        }

    override fun onBindView(binding: ModuleCardCarouselBinding, module: ImageCardLargeCarousel, position: Int) {
        with(binding) {
            cardTitleView.text = module.title
            (cardsCarouselView.adapter as? ImageCardLargeCarouselItemsAdapter)?.onDataChanged(module)
        }
    }

    companion object {

        /**
         * Returns null when the outer adapter is not a UiModuleAdapter. It also returns null when
         * no view holder is currently laid out at the carousel's position, since RecyclerView
         * gives none for off-screen items, or when the holder's binding is another type.
         */
        private fun getBinding(recyclerView: RecyclerView): ModuleCardCarouselBinding? {
            // Only the first ImageCardLargeCarousel in the module list is considered.
            val indexOfCarousel = (recyclerView.adapter as? UiModuleAdapter)
                ?.modules?.indexOfFirst { it is ImageCardLargeCarousel }
            return indexOfCarousel?.let { indexOfCarousel ->
                (recyclerView.findViewHolderForAdapterPosition(indexOfCarousel) as? ModuleViewHolder<*>)
                    ?.binding as? ModuleCardCarouselBinding
            }
        }

        /**
         * Image lookup is delegated to the items adapter's companion, using the inner carousel
         * RecyclerView.
         */
        fun getImage(recyclerView: RecyclerView, index: Int): View? =
            getBinding(recyclerView)?.cardsCarouselView?.let { carouselView ->
                ImageCardLargeCarouselItemsAdapter.getImage(carouselView, index)
            }

        /**
         * The scroll is skipped silently when getBinding finds no carousel binding.
         */
        fun showImage(recyclerView: RecyclerView, index: Int) {
            getBinding(recyclerView)?.cardsCarouselView?.run { scrollToPosition(index) }
        }
    }
}
