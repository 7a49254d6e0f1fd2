/*
 * Shows a carousel of square product cards built from a mapped module. inflate creates the layout
 * and installs a mapped-items adapter that holds both listeners. onBindView then binds the
 * carousel frame from module.carousel and pushes the mapped items into that adapter. The adapter
 * cast in onBindView relies on inflate having run first for the same binding.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.adapters.ProductCard2SquareCarouselMappedItemsAdapter
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2SquareCarouselViewBinder
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2SquareCarouselMapper
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate

class ProductCard2SquareCarouselMappedViewHolderBinder(
    private val actionListener: UIModuleActionListener,
    private val wishListButtonListener: UIModuleWishListButtonListener,
) : BaseModuleViewHolderBinder<ProductCard2SquareCarouselMapper.Module, ModuleCardCarouselBinding>(
    ProductCard2SquareCarouselMapper.Module::class.java
) {

    private val viewBinder = ProductCard2SquareCarouselViewBinder(actionListener)

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        viewBinder.inflate(layoutInflater, parent).apply {
            // The adapter is set once per inflated view. Rebinding only updates its contents and
            // never replaces it.
            cardsCarouselView.adapter = ProductCard2SquareCarouselMappedItemsAdapter(
                actionListener, wishListButtonListener
            )
        }

    override fun onBindView(
        binding: ModuleCardCarouselBinding,
        module: ProductCard2SquareCarouselMapper.Module,
        position: Int
    ) {
        viewBinder.bind(binding, module.carousel)
        // The items come from mappedItems, but the amplitude event comes from the wrapped
        // carousel.
        binding.cardsCarouselView.stickyUpdate {
            (adapter as ProductCard2SquareCarouselMappedItemsAdapter)
                .update(module.mappedItems, module.carousel.amplitude_event)
        }
    }
}
