/*
 * Lets the shared product card view binder handle the remote VenueProductCard type. Both inflate
 * and bind are passed straight on.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.common.uimodules.remote.VenueProductCard
import com.jaldavia.tiqetsapp.databinding.ModuleVenueProductCardBinding
import com.jaldavia.tiqetsapp.uimodules.binders.VenueProductCardViewBinder

class VenueProductCardViewHolderBinder(listener: UiModuleActionListener) :
    BaseModuleViewHolderBinder<VenueProductCard, ModuleVenueProductCardBinding>(
        VenueProductCard::class.java
    ) {

    private val viewBinder = VenueProductCardViewBinder(listener)

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = viewBinder.inflate(layoutInflater, parent)

    override fun onBindView(
        binding: ModuleVenueProductCardBinding,
        module: VenueProductCard,
        position: Int
    ) = viewBinder.bind(binding, module)
}
