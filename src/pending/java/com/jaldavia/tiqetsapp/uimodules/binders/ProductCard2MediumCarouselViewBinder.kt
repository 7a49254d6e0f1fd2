/*
 * Sets up and fills a card carousel module. inflate creates the binding, pads the list and
 * installs a peeking layout manager. bind then writes the title, the optional show-all button and
 * the list's modules. bind casts the carousel's adapter to UiModuleAdapter, so that adapter must
 * be in place before bind runs or the cast fails.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.ProductCard2MediumCarousel
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.enableChildrenWithVariableSizes
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.widget.PeekingLinearLayoutManager
import kotlin.math.roundToInt

class ProductCard2MediumCarouselViewBinder(
    private val listener: UIModuleActionListener,
) {
    fun bind(binding: ModuleCardCarouselBinding, module: ProductCard2MediumCarousel, items: List<UIModule>) {
        binding.cardTitleView.text = module.title
        // The show-all button appears only when both its title and its URL are non-null. The else
        // branch hides it again, so a binding filled earlier does not keep an old button.
        if (module.button_title != null && module.button_app_url != null) {
            binding.cardShowAllView.isVisible = true
            binding.cardShowAllView.text = module.button_title
            binding.cardShowAllView.setOnClickListener {
                // Null goes where a card click passes its image view and image URL, since this
                // button has no image.
                listener.onAction(binding.root, module.button_app_url, null, null, module.button_amplitude_event)
            }
        } else {
            binding.cardShowAllView.isVisible = false
        }

        binding.cardsCarouselView.stickyUpdate {
            (adapter as UiModuleAdapter).setModules(items)
        }
    }

    fun inflate(inflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding {
        val binding = ModuleCardCarouselBinding.inflate(inflater, parent, false)
        // Only the vertical padding changes, to 16dp on top and 8dp at the bottom, converted to
        // pixels and rounded. The side padding comes from the layout.
        binding.cardsCarouselView.setPadding(
            binding.cardsCarouselView.paddingLeft,
            binding.context.dpToPx(16f).roundToInt(),
            binding.cardsCarouselView.paddingRight,
            binding.context.dpToPx(8f).roundToInt(),
        )
        binding.cardsCarouselView.layoutManager = PeekingLinearLayoutManager(
            binding.context,
            peekPercentage = 0.9f
        )

        binding.cardsCarouselView.enableChildrenWithVariableSizes()

        return binding
    }
}
