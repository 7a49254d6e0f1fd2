/*
 * Binds an AddonCardCarousel module to a layout holding a title and a nested recycler of cards.
 * inflate creates the inner adapter once for each binding. onBindView then reuses that adapter and
 * passes it each new module through onDataChanged.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleAddonCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.AddonCardCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.AddonCardCarouselItemsAdapter

class AddonCardCarouselViewHolderBinder(
    private val listener: UiModuleActionListener,
    private val transparentBackground: Boolean = false
) : BaseModuleViewHolderBinder<AddonCardCarousel,ModuleAddonCardCarouselBinding>(
    AddonCardCarousel::class.java
){

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleAddonCardCarouselBinding {
        val binding = ModuleAddonCardCarouselBinding.inflate(layoutInflater, parent,false)
        if (transparentBackground) {
            // Color.TRANSPARENT is 0, and a resource id of 0 clears the root's background instead
            // of setting one.
            binding.root.setBackgroundResource(Color.TRANSPARENT)
        }
        // The adapter gets the shared listener here, so card actions reach it without being
        // rewired on each bind.
        binding.cardsRecycler.adapter = AddonCardCarouselItemsAdapter(listener)
        return binding
    }

    override fun onBindView(
        binding: ModuleAddonCardCarouselBinding,
        module: AddonCardCarousel,
        position: Int
    ) {
        binding.title.text = module.title
        // This cast only works for bindings made by inflate above, which is where the adapter is
        // installed.
        val adapter = binding.cardsRecycler.adapter as AddonCardCarouselItemsAdapter
        adapter.onDataChanged(module)
    }
}
