/*
 * Renders an unmapped medium product-card carousel, with the ProductCard2MediumCarousel module
 * itself serving as carousel data and its items list supplying the cards. A shared carousel view
 * binder handles both inflation and binding. onViewCreated installs a nested adapter whose single
 * item binder uses the horizontal-list style. No wish-list listener exists on this path, so the
 * item cards use the binder variant that supplies none.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.ProductCard2MediumCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2MediumCarouselViewBinder
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2MediumViewBinder

class ProductCard2MediumCarouselViewHolderBinder(
    private val listener: UIModuleActionListener,
) : BaseModuleViewHolderBinder<ProductCard2MediumCarousel, ModuleCardCarouselBinding>(
    ProductCard2MediumCarousel::class.java
) {
    private val viewBinder =
        ProductCard2MediumCarouselViewBinder(
            listener,
        )

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding {
        return viewBinder.inflate(
            layoutInflater,
            parent,
        )
    }

    override fun onBindView(
        binding: ModuleCardCarouselBinding,
        module: ProductCard2MediumCarousel,
        position: Int
    ) {
        // The module is passed both as the carousel and, through its items, as the card list; the
        // mapped variant passes these as separate mapper fields.
        viewBinder.bind(
            binding,
            module,
            module.items
        )
    }

    override fun onViewCreated(
        holder: ModuleViewHolder<ModuleCardCarouselBinding>,
        binding: ModuleCardCarouselBinding
    ) {
        // holder.boundModule is read lazily inside the lambda. Item events thus report the
        // amplitude_event of the carousel currently bound to the holder, not the one bound when
        // the adapter was created.
        binding.cardsCarouselView.adapter = object : UiModuleAdapter() {
            override val binders = listOf(
                ProductCard2MediumViewHolderBinder(
                    style = ProductCard2MediumViewBinder.Style.IN_HORIZONTAL_LIST,
                    listener = listener.wrapCollectionListener {
                        (holder.boundModule as ProductCard2MediumCarousel).amplitude_event
                    },
                ),
            )
        }
    }
}
