/*
 * Binds image card carousel modules: inflation hides the show-all view, gives the carousel 16dp
 * top and bottom padding while keeping its side padding, and installs a peeking layout manager,
 * and each bind sets the title and a fresh adapter built from the module and the shared listener.
 * The companion helpers let callers reach into an existing carousel binding by item index.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.jaldavia.tiqetsapp.base.view.viewholder.ViewBindingHolder
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.databinding.ViewImageCardBinding
import com.jaldavia.tiqetsapp.uimodules.ImageCardCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.ImageCardCarouselItemsAdapter
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.widget.PeekingLinearLayoutManager
import kotlin.math.roundToInt

class ImageCardCarouselViewHolderBinder(
    private val listener: UIModuleActionListener,
) : BaseModuleViewHolderBinder<ImageCardCarousel, ModuleCardCarouselBinding>(ImageCardCarousel::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleCardCarouselBinding.inflate(layoutInflater, parent, false)
            .apply {
                cardShowAllView.isGone = true
                cardsCarouselView.apply {
                    // dpToPx gives a fractional value, rounded here to whole pixels because
                    // setPadding takes Ints; for example 16dp at density 2.0 gives 32px.
                    val topVerticalPadding = context.dpToPx(16f).roundToInt()
                    val bottomVerticalPadding = context.dpToPx(16f).roundToInt()
                    setPadding(
                        paddingLeft,
                        topVerticalPadding,
                        paddingRight,
                        bottomVerticalPadding,
                    )
                }
                cardsCarouselView.layoutManager =
                    PeekingLinearLayoutManager(context, peekingScale = 0.9f)
            }

    override fun onBindView(
        binding: ModuleCardCarouselBinding,
        module: ImageCardCarousel,
        position: Int,
    ) {
        binding.cardTitleView.text = module.title
        // A new adapter is created on every bind, so the items always come from the module bound
        // now.
        binding.cardsCarouselView.adapter = ImageCardCarouselItemsAdapter(module, listener)
    }

    companion object {
        /**
         * Both null-safe casts let the result be null when G returns no holder for itemIndex.
         */
        fun getImageCardViewBinding(binding: ModuleCardCarouselBinding, itemIndex: Int) =
            (binding.cardsCarouselView.G(itemIndex) as ViewBindingHolder?)
                ?.binding as ViewImageCardBinding?

        fun scrollToImageCard(binding: ModuleCardCarouselBinding, itemIndex: Int) {
            binding.cardsCarouselView.h0(itemIndex)
        }
    }
}
