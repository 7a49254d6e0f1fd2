/*
 * Renders a square-card carousel from a mapper Module. OfferingCardSquareCarouselViewBinder fills
 * the carousel's own views from module.carousel, and a dedicated items adapter shows the mapped
 * cards. inflate attaches that adapter once per inflated binding, and every later onBindView
 * reuses it. So binding only works on bindings that this class's inflate created.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.adapters.OfferingCardSquareCarouselMappedItemsAdapter
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardSquareCarouselViewBinder
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSquareCarouselMapper
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate

class OfferingCardSquareCarouselMappedViewHolderBinder(
        private val actionListener: UiModuleActionListener,
        private val wishListButtonListener: UiModuleWishListButtonListener,
) : BaseModuleViewHolderBinder<OfferingCardSquareCarouselMapper.Module, ModuleCardCarouselBinding>(OfferingCardSquareCarouselMapper.Module::class.java) {
    private val viewBinder = OfferingCardSquareCarouselViewBinder(actionListener)

    override fun inflate(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
    ) = viewBinder.inflate(layoutInflater, parent).apply {
        // The adapter receives both listeners, while the carousel view binder above receives only
        // the action listener.
        cardsCarouselView.adapter = OfferingCardSquareCarouselMappedItemsAdapter(actionListener, wishListButtonListener)
    }

    override fun onBindView(binding: ModuleCardCarouselBinding, module: OfferingCardSquareCarouselMapper.Module, position: Int) {
        viewBinder.bind(binding, module.carousel)
        // The cast expects the adapter set in inflate, and any other adapter on this view throws
        // ClassCastException. Items come from mappedItems and the event from module.carousel.
        binding.cardsCarouselView.stickyUpdate {
            (adapter as OfferingCardSquareCarouselMappedItemsAdapter)
                    .update(module.mappedItems, module.carousel.amplitude_event)
        }
    }
}
