/*
 * Renders a trip city's recommendations as a horizontal carousel of small offering cards plus an
 * optional explore-more button. onViewCreated sets up the carousel once: it installs its own
 * UiModuleAdapter, adds snap-to-card scrolling and sets side padding. onBindView only toggles
 * visibility, feeds the cards into that adapter and rewires the button. The card listener reads
 * the module lazily through getModule, so each click uses the analytics event of whatever module
 * is bound at that moment.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSnapHelper
import com.jaldavia.tiqetsapp.base.view.RecyclerViewItemWidthHelper
import com.jaldavia.tiqetsapp.databinding.ModuleTripCityRecommendationsBinding
import com.jaldavia.tiqetsapp.uimodules.TripCityRecommendations
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.extension.context
import kotlin.math.roundToInt

class TripCityRecommendationsViewHolderBinder(
    private val listener: UiModuleActionListener,
    private val onExploreMoreClicked: () -> Unit,
) : BaseModuleViewHolderBinder<TripCityRecommendations, ModuleTripCityRecommendationsBinding>(
    TripCityRecommendations::class.java
) {
    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleTripCityRecommendationsBinding {
        return ModuleTripCityRecommendationsBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(
        binding: ModuleTripCityRecommendationsBinding,
        module: TripCityRecommendations,
        position: Int,
    ) {
        // A null card list counts as empty and hides the whole carousel container; the icon and
        // title depend only on the title.
        binding.carouselIcon.isVisible = module.carouselTitle != null

        binding.carouselTitle.isVisible = module.carouselTitle != null
        binding.carouselContainer.isVisible = module.carouselCards.orEmpty().isNotEmpty()

        binding.carouselTitle.text = module.carouselTitle
        binding.cardsCarousel.stickyUpdate {
            // The cast relies on the adapter installed in onViewCreated.
            val adapter = adapter as UiModuleAdapter
            adapter.modules = module.carouselCards.orEmpty()
        }

        // The button shows only when both the title and the URL exist. A click runs the callback
        // first, then sends the URL as an action with the other arguments null.
        binding.exploreMore.isVisible = module.exploreMoreTitle != null && module.exploreMoreAppUrl != null
        binding.exploreMore.setOnClickListener {
            onExploreMoreClicked()
            module.exploreMoreAppUrl?.let {
                listener.onAction(binding.root, it, null, null, null)
            }
        }
        binding.exploreMore.text = module.exploreMoreTitle
    }

    override fun onViewCreated(
        binding: ModuleTripCityRecommendationsBinding,
        getModule: () -> TripCityRecommendations?,
    ) {
        binding.cardsCarousel.adapter = object : UiModuleAdapter() {
            override val binders = listOf(
                OfferingCardSmallViewHolderBinder(
                    CardStyle.IN_HORIZONTAL_LIST,
                    listener.wrapCollectionListener({
                        getModule()?.carouselCardAmplitudeEvent
                    })
                )
            )
        }
        LinearSnapHelper().attachToRecyclerView(binding.cardsCarousel)
        // Leave part of the next card visible
        RecyclerViewItemWidthHelper.fixedMultipleItemsPadding(
            binding.cardsCarousel,
            binding.context.dpToPx(NEXT_CARD_PEEK_WIDTH_DP).roundToInt()
        )
    }

    private companion object {
        /**
         * This value is converted to pixels and rounded before being used as carousel padding.
         */
        private const val NEXT_CARD_PEEK_WIDTH_DP = 24f
    }
}
