/*
 * Builds and fills a titled horizontal carousel of cards. inflate creates the binding once, giving
 * the carousel vertical padding, a horizontal PeekingLinearLayoutManager, handling for children of
 * varying size and a LinearSnapHelper. bind is then called for each module shown in that binding:
 * it sets the title, shows or hides the show-all button, and passes the items to the carousel's
 * adapter. inflate sets no adapter, so one must be attached before bind runs.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.ProductCard2SmallCarousel
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.enableChildrenWithVariableSizes
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.widget.PeekingLinearLayoutManager
import kotlin.math.roundToInt

class ProductCard2SmallCarouselViewBinder(private val listener: UIModuleActionListener) {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding {
        // Passing false means the parent only supplies layout params, and the caller adds the
        // returned root to it.
        val binding = ModuleCardCarouselBinding.inflate(inflater, parent, false)
        // Bind layout
        binding.cardsCarouselView.updatePadding(
            top = binding.context.dpToPx(16f).roundToInt(),
            bottom = binding.context.dpToPx(8f).roundToInt()
        )

        // The cards in the carousel have different sizes
        binding.cardsCarouselView.layoutManager =
                PeekingLinearLayoutManager(
                    binding.context,
                    RecyclerView.HORIZONTAL,
                    false,
                    0.9f
                )
        // Don't let the changes in the card sizes affect the carousel
        binding.cardsCarouselView.enableChildrenWithVariableSizes()
        // Show snap helper
        LinearSnapHelper().attachToRecyclerView(binding.cardsCarouselView)
        return binding
    }

    /**
     * Can be called again on a reused binding. Every field is written on each call, so nothing
     * from an earlier module is kept except the show-all click listener while the button is
     * hidden.
     */
    fun bind(binding: ModuleCardCarouselBinding, module: ProductCard2SmallCarousel,  items: List<UIModule>) {
        binding.cardTitleView.text = module.title
        // The show-all button needs both a title and a URL. For example, a title of "See all" with
        // a null URL hides it.
        if (module.button_title == null || module.button_app_url == null) {
            binding.cardShowAllView.isGone = true
        } else {
            binding.cardShowAllView.isVisible = true
            binding.cardShowAllView.text = module.button_title
            binding.cardShowAllView.setOnClickListener {
                // The two nulls stand for the shared view and image URL that the card click in
                // ProductCard2SmallViewBinder passes. This button has neither.
                listener.onAction(
                    binding.root,
                    module.button_app_url,
                    null,
                    null,
                    module.button_amplitude_event
                )
            }
        }
        // The cast throws ClassCastException unless the carousel's adapter is a UiModuleAdapter.
        // setModules replaces the whole item list with items.
        binding.cardsCarouselView.stickyUpdate {
            (adapter as UiModuleAdapter).setModules(items)
        }
    }

}
