/*
 * Renders a medium product-card carousel from a mapped module. A shared carousel view binder
 * inflates the layout and binds the module's carousel together with its already mapped items. The
 * inner horizontal list gets its own UiModuleAdapter in onViewCreated rather than in onBindView,
 * so each bind only passes data. Item actions go through a listener wrapped with the carousel's
 * collection context, and wish-list taps go straight to the given listener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2MediumCarouselViewBinder
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2MediumViewBinder
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2MediumCarouselMapper

class ProductCard2MediumCarouselMappedViewHolderBinder(
    private val actionListener: UIModuleActionListener,
    private val wishListButtonListener: UIModuleWishListButtonListener,
) : BaseModuleViewHolderBinder<ProductCard2MediumCarouselMapper.Module, ModuleCardCarouselBinding>(
    ProductCard2MediumCarouselMapper.Module::class.java
) {
    /**
     * Built with the action listener only; the wish-list listener reaches the item cards through
     * the nested item binder below.
     */
    private val viewBinder =
        ProductCard2MediumCarouselViewBinder(
            actionListener,
        )

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding {
        return viewBinder.inflate(
            layoutInflater,
            parent,
        )
    }

    override fun onBindView(
        binding: ModuleCardCarouselBinding,
        module: ProductCard2MediumCarouselMapper.Module,
        position: Int
    ) {
        viewBinder.bind(
            binding,
            module.carousel,
            module.mappedItems,
        )
    }

    override fun onViewCreated(
        holder: ModuleViewHolder<ModuleCardCarouselBinding>,
        binding: ModuleCardCarouselBinding
    ) {
        // The lambda reads holder.boundModule when it is called, not when the adapter is created.
        // Item events therefore carry the amplitude_event of whichever carousel the holder is
        // bound to at that moment, even after it is rebound to another module.
        binding.cardsCarouselView.adapter = object : UiModuleAdapter() {
            override val binders = listOf(
                ProductCard2MediumMappedViewHolderBinder(
                    style = ProductCard2MediumViewBinder.Style.IN_HORIZONTAL_LIST,
                    actionListener = actionListener.wrapCollectionListener {
                        (holder.boundModule as ProductCard2MediumCarouselMapper.Module).carousel.amplitude_event
                    },
                    wishListButtonListener = wishListButtonListener,
                ),
            )
        }
    }
}
