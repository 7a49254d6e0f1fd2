/*
 * Shows a carousel of small product cards. A shared carousel view binder inflates and binds the
 * outer layout. Each holder gets its own inner adapter, whose single child binder draws the cards
 * in horizontal-list style.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.ProductCard2SmallCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2SmallCarouselViewBinder
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2SmallViewBinder

class ProductCard2SmallCarouselViewHolderBinder(private val listener: UIModuleActionListener) :
    BaseModuleViewHolderBinder<ProductCard2SmallCarousel, ModuleCardCarouselBinding>(
        ProductCard2SmallCarousel::class.java
    ) {

    private val viewBinder = ProductCard2SmallCarouselViewBinder(listener)

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        viewBinder.inflate(layoutInflater, parent)

    override fun onBindView(
        binding: ModuleCardCarouselBinding,
        module: ProductCard2SmallCarousel,
        position: Int
    ) = viewBinder.bind(binding, module, module.items)

    override fun onViewCreated(
        holder: ModuleViewHolder<ModuleCardCarouselBinding>,
        binding: ModuleCardCarouselBinding
    ) {
        // The adapter is created once per holder, so the child binder is not rebuilt on each bind.
        // The lambda reads holder.boundModule each time it is invoked instead of capturing one
        // module here. The event it supplies therefore follows whichever carousel the holder is
        // bound to at that moment.
        binding.cardsCarouselView.adapter = object : UiModuleAdapter() {
            override val binders = listOf(
                ProductCard2SmallViewHolderBinder(
                    ProductCard2SmallViewBinder.Style.IN_HORIZONTAL_LIST,
                    listener.wrapCollectionListener {
                        (holder.boundModule as ProductCard2SmallCarousel).amplitude_event
                    }
                )
            )
        }
    }
}
