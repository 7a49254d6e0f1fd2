/*
 * Shows a carousel of square product cards from the unmapped carousel module. inflate installs an
 * items adapter once. Each bind draws the frame through the shared view binder and then hands the
 * module's items and amplitude event to that adapter.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.ProductCard2SquareCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.ProductCard2SquareCarouselItemsAdapter
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2SquareCarouselViewBinder
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate

class ProductCard2SquareCarouselViewHolderBinder(
    private val listener: UIModuleActionListener
) : BaseModuleViewHolderBinder<ProductCard2SquareCarousel, ModuleCardCarouselBinding>(
    ProductCard2SquareCarousel::class.java
) {

    private val viewBinder = ProductCard2SquareCarouselViewBinder(listener)

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        viewBinder.inflate(layoutInflater, parent).apply {
            // onBindView casts the adapter back to this exact type, so the two must match.
            cardsCarouselView.adapter = ProductCard2SquareCarouselItemsAdapter(listener)
        }

    override fun onBindView(
        binding: ModuleCardCarouselBinding,
        module: ProductCard2SquareCarousel,
        position: Int
    ) {
        viewBinder.bind(binding, module)
        // The frame is bound before the item list is updated.
        binding.cardsCarouselView.stickyUpdate {
            (adapter as ProductCard2SquareCarouselItemsAdapter)
                .update(module.items, module.amplitude_event)
        }
    }
}
