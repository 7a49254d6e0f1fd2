/*
 * Renders one medium offering card straight from an OfferingCardMedium through the shared card
 * view binder. It has no wish-list listener and no mapped module.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleOfferingCardMediumBinding
import com.jaldavia.tiqetsapp.uimodules.OfferingCardMedium
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardMediumViewBinder

class OfferingCardMediumViewHolderBinder(
    style: CardStyle,
    listener: UiModuleActionListener
) : BaseModuleViewHolderBinder<OfferingCardMedium, ModuleOfferingCardMediumBinding>(
    OfferingCardMedium::class.java
) {
    /**
     * Null in the wish-list slot: cards bound here get no wish-list listener.
     */
    private val viewBinder = OfferingCardMediumViewBinder(style, listener, null)

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleOfferingCardMediumBinding =
        viewBinder.inflate(layoutInflater, parent)

    override fun onBindView(binding: ModuleOfferingCardMediumBinding, module: OfferingCardMedium, position: Int) {
        // Null stands where the mapped variant supplies its module, so only the raw card data is
        // bound.
        viewBinder.bind(binding, module, null)
    }
}
