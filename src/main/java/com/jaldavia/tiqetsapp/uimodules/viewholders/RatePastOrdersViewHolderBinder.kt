/*
 * Shows a horizontally snapping row of cards for rating items from past orders, with the next card
 * peeking in from the edge. The dismiss, star and review callbacks are wired once when the layout
 * is inflated. Each bind only swaps the card list in that binding's adapter.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import com.jaldavia.tiqetsapp.base.view.RecyclerViewItemWidthHelper
import com.jaldavia.tiqetsapp.common.uimodules.mappers.RatePastOrders
import com.jaldavia.tiqetsapp.databinding.ModuleRatePastOrdersBinding
import com.jaldavia.tiqetsapp.uimodules.adapters.RatePastOrdersCardsAdapter
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.enableChildrenWithVariableSizes
import kotlin.math.roundToInt

/**
 * This viewholder allows rating items from past orders
 */
class RatePastOrdersViewHolderBinder(
    private val onDismissClicked: () -> Unit,
    private val onStarClicked: (orderId: String, ratingValue: Int) -> Unit,
    private val onCompleteYourReviewClicked: (orderId: String) -> Unit
) : BaseModuleViewHolderBinder<RatePastOrders, ModuleRatePastOrdersBinding>(RatePastOrders::class.java) {

    /**
     * The listener, adapter, snap helper and padding are set up here, once per inflated binding,
     * rather than on each bind. A recycled binding therefore keeps its single adapter.
     */
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleRatePastOrdersBinding =
        ModuleRatePastOrdersBinding.inflate(layoutInflater, parent, false).also { binding ->
            binding.dismiss.setOnClickListener { onDismissClicked() }

            binding.productCards.apply {
                enableChildrenWithVariableSizes()
                adapter = RatePastOrdersCardsAdapter(onStarClicked, onCompleteYourReviewClicked)
            }
            // Makes a fling settle on one card at a time instead of stopping between cards.
            PagerSnapHelper().attachToRecyclerView(binding.productCards)
            // The peek width is converted from dp to pixels and rounded to whole pixels before
            // being applied to the list.
            RecyclerViewItemWidthHelper.fixedMultipleItemsPadding(
                recyclerView = binding.productCards,
                multipleItemsPadding = binding.context.dpToPx(NEXT_CARD_PEEK_WIDTH_DP).roundToInt()
            )
        }

    /**
     * The cast relies on inflate having installed a RatePastOrdersCardsAdapter on this binding, so
     * the adapter must not be replaced elsewhere.
     */
    override fun onBindView(binding: ModuleRatePastOrdersBinding, module: RatePastOrders, position: Int) {
        (binding.productCards.adapter as RatePastOrdersCardsAdapter).items = module.cards
    }

    companion object {
        // How far the next card peeks into view
        private const val NEXT_CARD_PEEK_WIDTH_DP = 24F
    }
}
