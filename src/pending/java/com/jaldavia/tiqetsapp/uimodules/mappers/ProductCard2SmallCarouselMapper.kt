/*
 * Maps a small product card carousel the same way as the medium one. The factory is given this
 * carousel's items and returns an item mapper, and each item is mapped in order with it. The
 * result keeps both the raw carousel and the mapped items.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.uimodules.ProductCard2SmallCarousel
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.UIModuleMapper

class ProductCard2SmallCarouselMapper(
        private val productCard2SmallMapperFactory: ProductCard2SmallMapperFactory
) : UIModuleMapper<ProductCard2SmallCarousel>(ProductCard2SmallCarousel::class.java) {
    override fun onMap(module: ProductCard2SmallCarousel): Module {
        // Built for each carousel, because the factory receives this carousel's own item list.
        val productCard2SmallMapper = productCard2SmallMapperFactory.getForHorizontalList(module.items)
        return Module(
                carousel = module,
                mappedItems = module.items.map(productCard2SmallMapper::onMap)
        )
    }

    data class Module(
            val carousel: ProductCard2SmallCarousel,
            val mappedItems: List<ProductCard2SmallMapper.Module>
    ) : UIModule {
        /**
         * Visual sameness depends only on the carousels' own check, not on the mapped items.
         */
        override fun isVisuallyTheSameAs(other: UIModule) =
                other is Module && carousel.isVisuallyTheSameAs(other.carousel)
    }
}
