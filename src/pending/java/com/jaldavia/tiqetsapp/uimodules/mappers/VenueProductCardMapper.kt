/*
 * Wraps each venue product card in a module together with the loading flag fixed when the mapper
 * was built, so every card it maps shares that flag.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.UIModuleMapper
import com.jaldavia.tiqetsapp.uimodules.VenueProductCard

class VenueProductCardMapper(
    private val isLoading: Boolean,
) : UIModuleMapper<VenueProductCard>(VenueProductCard::class.java) {

    override fun onMap(module: VenueProductCard) = Module(
        isLoading = isLoading,
        productCard = module,
    )

    data class Module(
        val isLoading: Boolean,
        val productCard: VenueProductCard,
    ) : UIModule {
        // Only the product cards are compared, so a change in the loading flag alone leaves two
        // modules visually the same.
        override fun isVisuallyTheSameAs(other: UIModule): Boolean = when (other) {
            is Module -> other.productCard.isVisuallyTheSameAs(productCard)
            else -> false
        }
    }
}
