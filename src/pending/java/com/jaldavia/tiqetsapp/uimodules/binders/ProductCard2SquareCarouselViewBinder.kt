/*
 * Builds and fills a titled card carousel with 12 dp padding above and below. Unlike the
 * small-card carousel, inflate sets no layout manager or snap helper, and bind touches no items or
 * adapter. bind only sets the title and shows the show-all button when both its title and URL
 * exist. A tap on that button goes to the listener with the module's URL and event.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.ProductCard2SquareCarousel
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.enableChildrenWithVariableSizes
import kotlin.math.roundToInt

class ProductCard2SquareCarouselViewBinder(private val listener: UIModuleActionListener) {
    /**
     * The layout manager and adapter must be supplied by the caller before the carousel can show
     * items.
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding {
        val binding = ModuleCardCarouselBinding.inflate(inflater, parent, false)
        // Bind layout
        binding.cardsCarouselView.updatePadding(
            top = binding.context.dpToPx(12f).roundToInt(),
            bottom = binding.context.dpToPx(12f).roundToInt())
        // The cards in the carousel have different sizes
        // Don't let the changes in the card sizes affect the carousel
        binding.cardsCarouselView.enableChildrenWithVariableSizes()
        return binding
    }

    /**
     * The title is always rewritten. The show-all click listener is replaced only when the button
     * is shown.
     */
    fun bind(binding: ModuleCardCarouselBinding, module: ProductCard2SquareCarousel) {
        binding.cardTitleView.text = module.title
        // Either value missing hides the button. For example, a URL with a null title hides it.
        if (module.button_title == null || module.button_app_url == null) {
            binding.cardShowAllView.isGone = true
        } else {
            binding.cardShowAllView.isVisible = true
            binding.cardShowAllView.text = module.button_title
            binding.cardShowAllView.setOnClickListener {
                listener.onAction(
                    binding.root,
                    module.button_app_url,
                    null,
                    null,
                    module.button_amplitude_event
                )
            }
        }
    }

}
