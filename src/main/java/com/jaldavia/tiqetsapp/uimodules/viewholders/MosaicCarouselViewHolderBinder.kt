/*
 * Binds a mosaic carousel module: an optional header row with a title and a "show all" button,
 * above a horizontal list backed by `MosaicCarouselAdapter`. `inflate` sets up the list once per
 * view: 16dp side padding, 2dp spacing between items and item widths given through
 * `RecyclerViewItemWidthHelper`. `onBindView` fills the header and passes the module's layout
 * items and interaction event to the adapter that `inflate` created.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.base.view.RecyclerViewItemWidthHelper
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.MosaicCarousel
import com.jaldavia.tiqetsapp.uimodules.mappers.MosaicCarouselMapper
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.ui.SpacingItemDecoration
import kotlin.math.roundToInt

class MosaicCarouselViewHolderBinder(
    private val listener: UiModuleActionListener,
) : BaseModuleViewHolderBinder<MosaicCarouselMapper.Module, ModuleCardCarouselBinding>(MosaicCarouselMapper.Module::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleCardCarouselBinding {
        return ModuleCardCarouselBinding.inflate(layoutInflater, parent, false).apply {
            val context = parent.context
            val itemSpacing = context.dpToPx(2f).roundToInt()
            val sidePadding = context.dpToPx(16f).roundToInt()
            // The extra padding is taken off only in the width lambda's fallback case below.
            val extraPadding = context.dpToPx(8f).roundToInt()

            cardsCarouselView.setPadding(
                /* left = */ sidePadding,
                /* top = */ cardsCarouselView.paddingTop,
                /* right = */ sidePadding,
                /* bottom = */ cardsCarouselView.paddingBottom,
            )

            cardsCarouselView.adapter = MosaicCarouselAdapter(listener)
            cardsCarouselView.addItemDecoration(SpacingItemDecoration(itemSpacing))
            // The width is chosen by the lambda's first argument. For example, with
            // `availableWidth` 1000px, spacing 5px and extra padding 20px: 1 gives 1000, 2 gives
            // (1000-5)/2 = 497 with integer division, and any other value gives 497-20 = 477.
            RecyclerViewItemWidthHelper.init(cardsCarouselView, 3) { position: Int, availableWidth: Int ->
                when (position) {
                    1 -> availableWidth
                    2 -> (availableWidth - itemSpacing) / 2
                    else -> (availableWidth - itemSpacing) / 2 - extraPadding
                }
            }
        }
    }

    override fun onBindView(binding: ModuleCardCarouselBinding, module: MosaicCarouselMapper.Module, position: Int) {
        val originalModule = module.originalModule
        // The title and the "show all" button are shown only as a pair: if either text is null,
        // both are hidden.
        val showTitles = originalModule.title != null && originalModule.button_title != null

        binding.cardTitleView.text = originalModule.title
        binding.cardTitleView.isVisible = showTitles

        binding.cardShowAllView.text = originalModule.button_title
        binding.cardShowAllView.isVisible = showTitles
        binding.cardShowAllView.setOnClickListener {
            bindShowAll(originalModule, this, binding, it)
        }

        // This cast depends on `inflate` having installed a `MosaicCarouselAdapter` on this list.
        val adapter = binding.cardsCarouselView.adapter as MosaicCarouselAdapter
        adapter.update(module.layoutItems, module.originalModule.amplitude_event_interacted)
    }

    companion object {

        @Suppress("UNUSED_PARAMETER")
        private fun bindShowAll(carousel: MosaicCarousel, binder: MosaicCarouselViewHolderBinder, binding: ModuleCardCarouselBinding, view: View) {
            // Nothing happens when the carousel has no `button_app_url`.
            carousel.button_app_url?.let { appUrl ->
                binder.listener.onAction(binding.root, appUrl, null, null, carousel.button_amplitude_event)
            }
        }
    }
}
