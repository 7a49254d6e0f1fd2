/*
 * Lets the shared product card view binder handle the mapped module type. Inflation is passed
 * straight on, and binding unwraps the module's productCard and loading flag.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.common.uimodules.mappers.VenueProductCardMapper
import com.jaldavia.tiqetsapp.databinding.ModuleVenueProductCardBinding
import com.jaldavia.tiqetsapp.uimodules.binders.VenueProductCardViewBinder

class VenueProductCardMappedViewHolderBinder(listener: UiModuleActionListener) :
    BaseModuleViewHolderBinder<VenueProductCardMapper.Module, ModuleVenueProductCardBinding>(
        VenueProductCardMapper.Module::class.java
    ) {

    /**
     * One view binder is held for each holder binder, and it keeps the listener used for card
     * actions.
     */
    private val viewBinder = VenueProductCardViewBinder(listener)

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = viewBinder.inflate(layoutInflater, parent)

    override fun onBindView(
        binding: ModuleVenueProductCardBinding,
        module: VenueProductCardMapper.Module,
        position: Int
    ) = viewBinder.bind(binding, module.productCard, module.isLoading)
}
