/*
 * Builds a titled card carousel whose look comes from OfferingCardSmallCarouselStyle, then fills
 * it with an OfferingCardSmallCarousel's title, optional show-all button and child modules.
 * inflate must run first: it applies the style flags once and prepares the carousel with a peeking
 * layout manager and page snapping. bind can then run many times on that binding and hands the
 * items to the carousel's adapter. inflate does not attach an adapter, so a UiModuleAdapter has to
 * be set on the carousel before bind is called.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.PagerSnapHelper
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmallCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.enableChildrenWithVariableSizes
import com.jaldavia.tiqetsapp.util.extension.setBackgroundColorAttribute
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.widget.PeekingLinearLayoutManager
import kotlin.math.roundToInt

class OfferingCardSmallCarouselViewBinder(
    private val listener: UiModuleActionListener,
    private val style: OfferingCardSmallCarouselStyle,
) {

    fun bind(
        binding: ModuleCardCarouselBinding,
        module: OfferingCardSmallCarousel,
        items: List<PresentableUiModule>
    ) {
        binding.cardTitleView.text = module.title

        // The button is shown only when both title and URL are present. Both branches set
        // visibility, so a reused binding never keeps the button from an earlier module.
        if (module.button_title != null && module.button_app_url != null) {
            binding.cardShowAllView.isVisible = true
            binding.cardShowAllView.text = module.button_title
            binding.cardShowAllView.setOnClickListener {
                // The show-all action sends null for the image view and image URL, unlike a card
                // tap, which sends both.
                listener.onAction(binding.root, module.button_app_url, null, null, module.button_amplitude_event)
            }
        } else {
            binding.cardShowAllView.isGone = true
        }

        // The cast throws ClassCastException if the carousel's adapter is not a UiModuleAdapter.
        binding.cardsCarouselView.stickyUpdate {
            (adapter as UiModuleAdapter).modules = items
        }
    }

    fun inflate(inflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding {
        // With attachToParent false, the root is not added to parent. Parent only provides layout
        // params, and the caller attaches the view.
        return ModuleCardCarouselBinding.inflate(inflater, parent, false)
            .apply {
                if (style.tintedBackground) {
                    root.setBackgroundColorAttribute(R.attr.colorBackgroundTinted)
                }
                if (style.smallerTextSize) {
                    // TextView reads this value in sp, not pixels.
                    cardTitleView.textSize = 16f
                }
                if (style.largerTopMargin) {
                    cardTitleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // dpToPx's float result is rounded to the nearest whole pixel, so 56.4
                        // becomes 56 and 56.5 becomes 57.
                        topMargin = context.dpToPx(28f).roundToInt()
                    }
                }
                cardsCarouselView.apply {
                    layoutManager = PeekingLinearLayoutManager(context, pageWidth = 0.9f)
                    enableChildrenWithVariableSizes()
                    // PagerSnapHelper makes each scroll or fling stop with one item centred
                    // instead of coming to rest part-way.
                    PagerSnapHelper().attachToRecyclerView(this)
                }
            }
    }
}
