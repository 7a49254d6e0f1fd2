/*
 * Binds a special-offer carousel: a supertitle, a title and an optional time-left label around a
 * horizontal RecyclerView of offering cards. onViewCreated installs a PeekingLinearLayoutManager
 * and an adapter with a single OfferingCardMediumMappedViewHolderBinder. onBindView then tunes
 * that same layout manager and hands the module's offeringCards to the adapter. onBindView relies
 * on onViewCreated having run first, because it casts both the layout manager and the adapter to
 * the types installed there.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.databinding.ModuleSpecialOfferCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.enableChildrenWithVariableSizes
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.widget.PeekingLinearLayoutManager

class SpecialOfferCarouselViewHolderBinder(
    private val actionListener: UiModuleActionListener,
    private val wishListButtonListener: UiModuleWishListButtonListener
) : BaseModuleViewHolderBinder<SpecialOfferCarouselMapper.Module, ModuleSpecialOfferCarouselBinding>(
    SpecialOfferCarouselMapper.Module::class.java
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleSpecialOfferCarouselBinding =
        ModuleSpecialOfferCarouselBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleSpecialOfferCarouselBinding,
        module: SpecialOfferCarouselMapper.Module,
        position: Int
    ) {
        binding.apply {
            supertitle.text = module.supertitle
            // A null supertitle hides the view, so no empty line is left above the title.
            supertitle.isVisible = module.supertitle != null
            title.text = module.title
            val hasMoreThanOneCard = module.offeringCards.size > 1
            // With a single card there is nothing to scroll to, so overscroll effects are switched
            // off.
            carousel.overScrollMode = if (hasMoreThanOneCard) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
            (carousel.layoutManager as PeekingLinearLayoutManager).apply {
                // Two or more cards use a page width of 0.9 so the next card shows at the edge,
                // while a single card fills the whole width. For example, going from 3 cards to 1
                // changes 0.9 to 1.0.
                val pageWidth = if (hasMoreThanOneCard) 0.9f else 1.0f
                // Only a change of width triggers the adapter reset below. Rebinding with the same
                // one-versus-many card count skips the extra layout pass.
                if (this.pageWidth != pageWidth) {
                    this.pageWidth = pageWidth
                    // Re-set the adapter so the items are laid out again with the new page width
                    carousel.adapter = carousel.adapter
                }
            }
            // The adapter cast holds only because onViewCreated installs a UiModuleAdapter.
            carousel.stickyUpdate { (adapter as UiModuleAdapter).modules = module.offeringCards }
            binding.timeLeft.text = module.timeLeft
            binding.timeLeft.isGone = module.timeLeft == null
        }
    }

    override fun onViewCreated(
        binding: ModuleSpecialOfferCarouselBinding,
        getModule: () -> SpecialOfferCarouselMapper.Module?
    ) {
        binding.carousel.apply {
            // All RecyclerView setup lives here rather than in onBindView, which only adjusts what
            // is installed here.
            layoutManager = PeekingLinearLayoutManager(binding.context)
            enableChildrenWithVariableSizes()
            adapter = object : UiModuleAdapter() {
                // The lambda calls getModule() instead of capturing a module. Each call therefore
                // yields the analyticsEvent of whatever module getModule returns at that moment,
                // or null if there is none.
                override val binders: List<OfferingCardMediumMappedViewHolderBinder> = listOf(
                    OfferingCardMediumMappedViewHolderBinder(
                        CardStyle.IN_HORIZONTAL_LIST,
                        actionListener.wrapCollectionListener { getModule()?.analyticsEvent },
                        wishListButtonListener
                    )
                )
            }
        }
    }
}
