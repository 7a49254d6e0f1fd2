/*
 * Renders a plain OfferingCardSmall through a shared OfferingCardSmallViewBinder, like the mapped
 * variant but without a wish-list listener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleOfferingCardSmallBinding
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmall
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardSmallViewBinder

class OfferingCardSmallViewHolderBinder(
        style: CardStyle,
        listener: UiModuleActionListener,
) : BaseModuleViewHolderBinder<OfferingCardSmall, ModuleOfferingCardSmallBinding>(OfferingCardSmall::class.java) {
    /**
     * Null fills the wish-list listener slot because this constructor only takes an action
     * listener.
     */
    private val viewBinder = OfferingCardSmallViewBinder(style, listener, null)

    override fun inflate(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
    ): ModuleOfferingCardSmallBinding = viewBinder.inflate(layoutInflater, parent)

    override fun onBindView(binding: ModuleOfferingCardSmallBinding, module: OfferingCardSmall, position: Int) {
        // The module itself is the card data. Null fills the third argument, where the mapped
        // variant passes its module.
        viewBinder.bind(binding, module, null)
    }
}
