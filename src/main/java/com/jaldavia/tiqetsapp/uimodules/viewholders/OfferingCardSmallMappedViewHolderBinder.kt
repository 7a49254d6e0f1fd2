/*
 * Renders a mapped small offering card by sending both layout inflation and data binding through
 * one OfferingCardSmallViewBinder. That view binder is built once from the style and the two
 * listeners passed in. The base class receives the mapper's Module class for this module type.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleOfferingCardSmallBinding
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardSmallViewBinder
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallMapper

class OfferingCardSmallMappedViewHolderBinder(
        style: CardStyle,
        actionListener: UiModuleActionListener,
        wishListButtonListener: UiModuleWishListButtonListener,
) : BaseModuleViewHolderBinder<OfferingCardSmallMapper.Module, ModuleOfferingCardSmallBinding>(OfferingCardSmallMapper.Module::class.java) {
    private val viewBinder = OfferingCardSmallViewBinder(style, actionListener, wishListButtonListener)

    override fun inflate(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
    ): ModuleOfferingCardSmallBinding = viewBinder.inflate(layoutInflater, parent)

    override fun onBindView(binding: ModuleOfferingCardSmallBinding, module: OfferingCardSmallMapper.Module, position: Int) {
        // Card data comes from module.offeringCard, and the whole module is passed to the view
        // binder as its third argument.
        viewBinder.bind(binding, module.offeringCard, module)
    }
}
