/*
 * Shows a special offer row as a title, a time-left text and one embedded medium product card
 * styled for vertical lists. The card view is created inside productCardContainer once, at
 * inflation, and is only rebound on each bind, so inflate must run before onBindView for a given
 * binding. One card binder, built with the listener, is shared by every row this binder inflates.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleSpecialOfferBinding
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2MediumViewBinder
import com.jaldavia.tiqetsapp.uimodules.binders.bindView
import com.jaldavia.tiqetsapp.uimodules.binders.createView
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferMapper.Module

class SpecialOfferViewHolderBinder(
    listener: UIModuleActionListener
) : BaseModuleViewHolderBinder<Module, ModuleSpecialOfferBinding>(Module::class.java) {

    private val productCardViewBinder = ProductCard2MediumViewBinder(
        ProductCard2MediumViewBinder.Style.IN_VERTICAL_LIST,
        listener
    )

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleSpecialOfferBinding {
        val binding = ModuleSpecialOfferBinding.inflate(layoutInflater, parent, false)
        productCardViewBinder.createView(layoutInflater, binding.productCardContainer)
        return binding
    }

    override fun onBindView(binding: ModuleSpecialOfferBinding, module: Module, position: Int) {
        binding.titleView.text = module.title
        binding.timeLeftView.text = module.timeLeft
        productCardViewBinder.bindView(binding.productCardContainer, module.productCard)
    }
}
