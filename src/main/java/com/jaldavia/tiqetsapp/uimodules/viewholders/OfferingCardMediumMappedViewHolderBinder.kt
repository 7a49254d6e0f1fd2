/*
 * Renders one medium offering card from a mapped module. Inflation and binding go to a view binder
 * built from the card style and both listeners.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleOfferingCardMediumBinding
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardMediumViewBinder
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumMapper

class OfferingCardMediumMappedViewHolderBinder(
    style: CardStyle,
    actionListener: UiModuleActionListener,
    wishListButtonListener: UiModuleWishListButtonListener
) : BaseModuleViewHolderBinder<OfferingCardMediumMapper.Module, ModuleOfferingCardMediumBinding>(
    OfferingCardMediumMapper.Module::class.java
) {
    /**
     * Style and listeners are fixed at construction, so every card this binder handles shares
     * them.
     */
    private val viewBinder = OfferingCardMediumViewBinder(
        style,
        actionListener,
        wishListButtonListener
    )

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleOfferingCardMediumBinding =
        viewBinder.inflate(layoutInflater, parent)

    override fun onBindView(
        binding: ModuleOfferingCardMediumBinding,
        module: OfferingCardMediumMapper.Module,
        position: Int
    ) {
        // Passes both the card data and the whole mapped module, where the unmapped variant passes
        // null for the module.
        viewBinder.bind(binding, module.offeringCard, module)
    }
}
