/*
 * Inflates the shared card carousel layout with its show-all view hidden. Each bind then sets the
 * title and hands the prepared child modules to the carousel's adapter, which draws the cards.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.ExhibitionCardCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate

class ExhibitionCardCarouselViewBinder() {

    fun inflate(inflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding =
        ModuleCardCarouselBinding.inflate(inflater, parent, false).apply {
            cardShowAllView.isGone = true
        }

    fun bind(
        binding: ModuleCardCarouselBinding,
        module: ExhibitionCardCarousel,
        items: List<PresentableUiModule>
    ) = with(binding) {
        cardTitleView.text = module.title
        // The carousel's adapter is expected to be a UiModuleAdapter set elsewhere; any other
        // adapter makes this cast throw.
        cardsCarouselView.stickyUpdate {
            (adapter as UiModuleAdapter).modules = items
        }
    }
}
