/*
 * Maps a medium product card to a Module holding the card, its wishlist button state and whether
 * to reserve promo label space. The space flag is fixed once per mapper from the item list given
 * at construction, so every card mapped by one mapper gets the same value.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.base.view.WishListButton
import com.jaldavia.tiqetsapp.uimodules.ProductCard2Medium
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.UIModuleMapper
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository

class ProductCard2MediumMapper(private val wishListIdsRepository: WishListIdsRepository, items: List<ProductCard2Medium>?) :
        UIModuleMapper<ProductCard2Medium>(ProductCard2Medium::class.java) {
    /**
     * True if any item has promo_label_text; for example, one label among three items gives true
     * for all three. A null or empty list gives false.
     */
    private val savePromoLabelSpace = items?.any { it.promo_label_text != null } ?: false

    override fun onMap(module: ProductCard2Medium) = Module(
            productCard = module,
            wishListButton = when (val wishlistId = module.wishlist_id) {
                null -> null
                in wishListIdsRepository.wishListIds -> WishListButton.REMOVE_FROM
                else -> WishListButton.ADD_TO
            },
            savePromoLabelSpace = savePromoLabelSpace,
    )

    data class Module(
            val productCard: ProductCard2Medium,
            val wishListButton: WishListButton?,
            val savePromoLabelSpace: Boolean,
    ) : UIModule {
        // Delegates to the card's own comparison, ignoring the button and spacing fields.
        override fun isVisuallyTheSameAs(other: UIModule) =
                other is Module && productCard.isVisuallyTheSameAs(other.productCard)
    }
}
