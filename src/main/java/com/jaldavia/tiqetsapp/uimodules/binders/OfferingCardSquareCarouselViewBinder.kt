/*
 * Binds an OfferingCardSquareCarousel's title and optional show-all button to the same
 * ModuleCardCarouselBinding the small carousel uses. Unlike that binder, bind never sets the
 * carousel's items, and inflate sets no layout manager, snap helper or style. It only enables
 * variable-size children on the carousel.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSquareCarousel
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.util.extension.enableChildrenWithVariableSizes

class OfferingCardSquareCarouselViewBinder(
    private val listener: UiModuleActionListener,
) {
    fun bind(
        binding: ModuleCardCarouselBinding,
        module: OfferingCardSquareCarousel,
    ) {
        binding.cardTitleView.text = module.title

        // The button appears only when both the title and the URL are non-null. Setting visibility
        // in both branches keeps a reused binding from showing a stale button.
        if (module.button_title != null && module.button_app_url != null) {
            binding.cardShowAllView.isVisible = true
            binding.cardShowAllView.text = module.button_title
            binding.cardShowAllView.setOnClickListener {
                // No image view or image URL is passed, so the action carries only the URL and the
                // event.
                listener.onAction(binding.root, module.button_app_url, null, null, module.button_amplitude_event)
            }
        } else {
            binding.cardShowAllView.isGone = true
        }
    }

    fun inflate(inflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding {
        // With attachToParent false, the caller adds the root to parent.
        return ModuleCardCarouselBinding.inflate(inflater, parent, false)
            .apply {
                cardsCarouselView.enableChildrenWithVariableSizes()
            }
    }
}
