/*
 * Inflates the shared card carousel as a horizontal peeking list of cards with variable sizes. On
 * bind it fills the title, an optional show-all button and the child modules. The layout manager
 * is set once at inflation, and each bind replaces the adapter's modules.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.OfferingCardMediumCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.enableChildrenWithVariableSizes
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.widget.PeekingLinearLayoutManager

class OfferingCardMediumCarouselViewBinder(
    private val listener: UiModuleActionListener,
) {

    fun inflate(inflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding =
        ModuleCardCarouselBinding.inflate(inflater, parent, false).also { binding ->
            binding.cardsCarouselView.apply {
                layoutManager = PeekingLinearLayoutManager(binding.context, RecyclerView.HORIZONTAL, false, 0.9f)
                enableChildrenWithVariableSizes()
            }
        }

    fun bind(
        binding: ModuleCardCarouselBinding,
        module: OfferingCardMediumCarousel,
        items: List<PresentableUiModule>
    ) = with(binding) {
        cardTitleView.text = module.title
        // The show-all button appears only when both its title and its target URL exist. If either
        // is missing, the else branch hides it, including on a view that showed it for an earlier
        // module.
        if (module.button_title != null && module.button_app_url != null) {
            cardShowAllView.isVisible = true
            cardShowAllView.text = module.button_title
            // A tap reports the carousel root with the button's URL and event and passes null for
            // the two image-related arguments.
            cardShowAllView.setOnClickListener { view ->
                listener.onAction(root, module.button_app_url, null, null, module.button_amplitude_event)
            }
        } else {
            cardShowAllView.isGone = true
        }
        // The carousel's adapter must already be a UiModuleAdapter, or this cast throws.
        cardsCarouselView.stickyUpdate {
            (adapter as UiModuleAdapter).modules = items
        }
    }
}
