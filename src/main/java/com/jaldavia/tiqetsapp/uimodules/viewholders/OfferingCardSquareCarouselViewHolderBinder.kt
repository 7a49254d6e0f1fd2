/*
 * Renders an OfferingCardSquareCarousel. OfferingCardSquareCarouselViewBinder fills the carousel's
 * own views, and an OfferingCardSquareCarouselItemsAdapter shows its items. The adapter is
 * attached once in inflate and reused on every bind. The same listener reaches both the view
 * binder and the item cards.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSquareCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.OfferingCardSquareCarouselItemsAdapter
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardSquareCarouselViewBinder
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate

class OfferingCardSquareCarouselViewHolderBinder(
        private val listener: UiModuleActionListener,
) : BaseModuleViewHolderBinder<OfferingCardSquareCarousel, ModuleCardCarouselBinding>(OfferingCardSquareCarousel::class.java) {
    private val viewBinder = OfferingCardSquareCarouselViewBinder(listener)

    override fun inflate(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
    ) = viewBinder.inflate(layoutInflater, parent).apply {
        cardsCarouselView.adapter = OfferingCardSquareCarouselItemsAdapter(listener)
    }

    override fun onBindView(binding: ModuleCardCarouselBinding, module: OfferingCardSquareCarousel, position: Int) {
        viewBinder.bind(binding, module)
        // The cast expects the adapter attached in inflate. The module's items and amplitude_event
        // are handed to it inside stickyUpdate.
        binding.cardsCarouselView.stickyUpdate {
            (adapter as OfferingCardSquareCarouselItemsAdapter).update(module.items, module.amplitude_event)
        }
    }
}
