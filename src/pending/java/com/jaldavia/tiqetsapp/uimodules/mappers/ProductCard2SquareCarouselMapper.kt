/*
 * Maps a square product card carousel into a module that keeps the carousel plus a list of its
 * cards in the same order. Each card in that list is paired with a wish-list button state, read
 * from the repository's ids when the map runs.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.base.view.WishListButton
import com.jaldavia.tiqetsapp.uimodules.ProductCard2Square
import com.jaldavia.tiqetsapp.uimodules.ProductCard2SquareCarousel
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.UIModuleMapper
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository

class ProductCard2SquareCarouselMapper(
    private val wishListIdsRepository: WishListIdsRepository
) : UIModuleMapper<ProductCard2SquareCarousel>(ProductCard2SquareCarousel::class.java) {

    override fun onMap(module: ProductCard2SquareCarousel) = Module(
        carousel = module,
        mappedItems = module.items.map {
            Item(
                productCard = it,
                wishListButton = it.wishlist_id?.let { wishListId ->
                    when (wishListIdsRepository.wishListIds.contains(wishListId)) {
                        true -> WishListButton.REMOVE_FROM
                        else -> WishListButton.ADD_TO
                    }
                },
            )
        },
    )

    data class Item(
        val productCard: ProductCard2Square,
        val wishListButton: WishListButton?,
    )

    data class Module(
        val carousel: ProductCard2SquareCarousel,
        val mappedItems: List<Item>,
    ) : UIModule {
        // Only the carousels are compared, so a change in the mapped button states alone leaves
        // two modules visually the same.
        override fun isVisuallyTheSameAs(other: UIModule): Boolean = when (other) {
            is Module -> carousel.isVisuallyTheSameAs(other.carousel)
            else -> false
        }
    }
}
