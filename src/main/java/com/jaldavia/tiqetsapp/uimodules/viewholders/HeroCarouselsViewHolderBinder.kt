/*
 * Binds a hero carousels module into a layout that holds a carousel list and a row of buttons,
 * both wired to the listener given at construction. Inflation creates the two adapters once per
 * view. Each bind reads them back by cast, so onBindView relies on inflate having run on that
 * binding.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.SimpleItemAnimator

import com.jaldavia.tiqetsapp.databinding.ModuleHeroCarouselsBinding
import com.jaldavia.tiqetsapp.uimodules.HeroCarouselsModule
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate

class HeroCarouselsViewHolderBinder(
    private val listener: HeroCarouselListener,
) : BaseModuleViewHolderBinder<HeroCarouselsModule, ModuleHeroCarouselsBinding>(HeroCarouselsModule::class.java) {

    override fun onBindView(
        binding: ModuleHeroCarouselsBinding,
        module: HeroCarouselsModule,
        position: Int,
    ) {
        // update buttons
        val buttonsAdapter = binding.heroCarouselButtons.adapter as HeroCarouselButtonsAdapter
        // The tabs are compared by equality before the new tabs are assigned, so the flag is true
        // only when the tab list changed. The flag is passed to the items update below.
        val forceFullUpdate = buttonsAdapter.tabs != module.tabs
        buttonsAdapter.tabs = module.tabs

        // update carousel
        val itemsAdapter = binding.heroCarouselView.adapter as HeroCarouselItemsAdapter
        binding.heroCarouselView.stickyUpdate {
            itemsAdapter.update(module.items, forceFullUpdate)
        }
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleHeroCarouselsBinding {
        return ModuleHeroCarouselsBinding.inflate(layoutInflater, parent, false).apply {
            (heroCarouselView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            heroCarouselView.adapter = HeroCarouselItemsAdapter(listener)
            heroCarouselButtons.adapter = HeroCarouselButtonsAdapter(listener)
        }
    }
}
