/*
 * Small-card counterpart of the mapped medium carousel binder. A
 * ProductCard2SmallCarouselViewBinder inflates the carousel layout and binds the carousel with its
 * pre-mapped items. onViewCreated gives the horizontal list its own UiModuleAdapter, whose single
 * ProductCard2SmallMappedViewHolderBinder draws cards in the horizontal-list style. That item
 * binder receives the wish-list listener directly and the action listener wrapped with the
 * carousel's collection context.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2SmallCarouselViewBinder
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2SmallViewBinder
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2SmallCarouselMapper

class ProductCard2SmallCarouselMappedViewHolderBinder(
    private val actionListener: UIModuleActionListener,
    private val wishListButtonListener: UIModuleWishListButtonListener,
) : BaseModuleViewHolderBinder<ProductCard2SmallCarouselMapper.Module, ModuleCardCarouselBinding>(
    ProductCard2SmallCarouselMapper.Module::class.java,
) {
    /**
     * Only the action listener goes to the carousel view binder; wish-list taps are wired only
     * through the nested item binder.
     */
    private val viewBinder = ProductCard2SmallCarouselViewBinder(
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
        module: ProductCard2SmallCarouselMapper.Module,
        position: Int,
    ) {
        viewBinder.bind(
            carouselViewBinding = binding,
            carousel = module.carousel,
            mappedItems = module.mappedItems,
        )
    }

    override fun onViewCreated(
        holder: ModuleViewHolder<ModuleCardCarouselBinding>,
        binding: ModuleCardCarouselBinding
    ) {
        // The amplitude_event lambda is evaluated at event time from holder.boundModule. After the
        // holder is rebound to another carousel, the nested cards report that carousel's event
        // without the adapter being recreated.
        binding.cardsCarouselView.adapter = object : UiModuleAdapter() {
            override val binders = listOf(
                ProductCard2SmallMappedViewHolderBinder(
                    style = ProductCard2SmallViewBinder.Style.IN_HORIZONTAL_LIST,
                    actionListener = actionListener.wrapCollectionListener {
                        (holder.boundModule as ProductCard2SmallCarouselMapper.Module).carousel.amplitude_event
                    },
                    wishListButtonListener = wishListButtonListener,
                )
            )
        }
    }
}
