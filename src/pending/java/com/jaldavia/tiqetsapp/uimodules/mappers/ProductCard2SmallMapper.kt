/*
 * Turns each small product card into a display module that carries a wish-list button state and a
 * flag for reserving promo label space. The flag is computed once, in the constructor, from the
 * whole list given, so every card this instance maps gets the same value. The button state is read
 * from the wish-list id repository on each map call.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.base.view.WishListButton
import com.jaldavia.tiqetsapp.uimodules.ProductCard2Small
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.UIModuleMapper
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository

class ProductCard2SmallMapper(
    private val wishListIdsRepository: WishListIdsRepository,
    modules: List<ProductCard2Small>?,
) : UIModuleMapper<ProductCard2Small>(ProductCard2Small::class.java) {

    /**
     * A null list gives false, and so does an empty one; for cards whose labels are [null, "Sale"]
     * the fold ends true.
     */
    private val savePromoLabelSpace: Boolean =
        modules?.fold(false) { acc, productCard ->
            // allocate space for the promo label if any card has some text in promo_label_text
            acc || productCard.promo_label_text != null
        } ?: false

    override fun onMap(module: ProductCard2Small) = Module(
        module,
        wishListButton = module.wishlist_id?.let { wishListId ->
            when (wishListIdsRepository.wishListIds.contains(wishListId)) {
                true -> WishListButton.REMOVE_FROM
                else -> WishListButton.ADD_TO
            }
        },
        savePromoLabelSpace,
    )

    data class Module(
        val productCard: ProductCard2Small,
        val wishListButton: WishListButton?,
        val savePromoLabelSpace: Boolean,
    ) : UIModule {
        override fun isVisuallyTheSameAs(other: UIModule): Boolean {
            // The button state is not compared, so two modules differing only in wish-list state
            // count as visually the same.
            return other is Module && productCard.isVisuallyTheSameAs(other.productCard) &&
                    savePromoLabelSpace == other.savePromoLabelSpace
        }
    }
}
