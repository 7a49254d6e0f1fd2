/*
 * Maps a medium product card carousel. It asks the factory for one item mapper built from the
 * whole item list, then maps each item in order with it, so every card shares list-wide settings
 * such as promo label spacing. The result keeps the raw carousel next to the mapped items.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.uimodules.ProductCard2MediumCarousel
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.UIModuleMapper

class ProductCard2MediumCarouselMapper(
        private val productCard2MediumMapperFactory: ProductCard2MediumMapperFactory
) : UIModuleMapper<ProductCard2MediumCarousel>(ProductCard2MediumCarousel::class.java) {
    override fun onMap(module: ProductCard2MediumCarousel): Module {
        // A new mapper is built for each carousel because it derives its state from module.items.
        val productCard2MediumMapper = productCard2MediumMapperFactory.getForHorizontalList(module.items)
        return Module(
                carousel = module,
                mappedItems = module.items.map(productCard2MediumMapper::onMap)
        )
    }

    data class Module(
            val carousel: ProductCard2MediumCarousel,
            val mappedItems: List<ProductCard2MediumMapper.Module>
    ) : UIModule {
        /**
         * Only the carousels are compared; mappedItems are ignored.
         */
        override fun isVisuallyTheSameAs(other: UIModule) =
                other is Module && carousel.isVisuallyTheSameAs(other.carousel)
    }
}
