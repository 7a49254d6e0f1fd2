/*
 * Shows an upcoming-orders module as a horizontal, page-snapping list of small trip order card
 * columns. onViewCreated builds a nested UiModuleAdapter with one column binder, then sets the
 * fixed padding, a text header drawn above the items and snapping. onBindView only replaces that
 * adapter's modules with the module's columns, so it depends on onViewCreated having run first.
 * Card clicks reach the UpcomingOrdersListener with a flag that tells whether the add-ons area or
 * the card itself was tapped.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.HorizontalScrollingHeaderDecoration
import com.jaldavia.tiqetsapp.base.view.RecyclerViewItemWidthHelper
import com.jaldavia.tiqetsapp.databinding.ModuleUpcomingOrdersBinding
import com.jaldavia.tiqetsapp.uimodules.TripOrderCardSmallColumn
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.mappers.UpcomingOrdersMapper
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.enableChildrenWithVariableSizes
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.spToPx
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import kotlin.math.roundToInt

/**
 * Displays upcoming orders in a special list of trip order cards small
 */
class UpcomingOrdersViewHolderBinder(
        private val listener: UpcomingOrdersListener
) : BaseModuleViewHolderBinder<UpcomingOrdersMapper.Module, ModuleUpcomingOrdersBinding>(
        UpcomingOrdersMapper.Module::class.java
) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleUpcomingOrdersBinding {
        return ModuleUpcomingOrdersBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleUpcomingOrdersBinding, module: UpcomingOrdersMapper.Module, position: Int) {
        val upcomingOrdersRecyclerView = binding.upcomingOrdersRecyclerView
        // The cast only succeeds once onViewCreated has installed columnsAdapter; if the adapter
        // were still null or of another type, the cast would throw.
        val upcomingOrdersAdapter = upcomingOrdersRecyclerView.adapter as UiModuleAdapter
        upcomingOrdersRecyclerView.stickyUpdate {
            upcomingOrdersAdapter.modules = module.columns
        }
    }

    override fun onViewCreated(
            binding: ModuleUpcomingOrdersBinding,
            getModule: () -> UpcomingOrdersMapper.Module?
    ) {
        val context = binding.context
        // header text paint
        val headerTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            // The 20sp size is turned into pixels, and the colour comes from a theme attribute, so
            // the header follows the active theme.
            textSize = context.spToPx(20f)
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            color = context.resolveColor(R.attr.colorOnBackground)
        }

        // init adapter
        val columnsAdapter = object : UiModuleAdapter() {
            override val binders = listOf(
                    TripOrderCardSmallColumnViewHolderBinder(object : TripOrderCardSmallColumnListener {
                        override fun onOrderClicked(orderId: String) {
                            // The module's value is not used; this line only drops clicks that
                            // arrive while no module is bound.
                            getModule() ?: return
                            // false marks a tap on the card as a whole.
                            listener.onUpcomingOrderClick(orderId, false)
                        }

                        override fun onAvailableAddonsClicked(orderId: String) {
                            getModule() ?: return
                            // true marks a tap on the available add-ons area of the same order.
                            listener.onUpcomingOrderClick(orderId, true)
                        }
                    })
            )
        }
        binding.upcomingOrdersRecyclerView.adapter = columnsAdapter

        // fixed horizontal padding around the items
        val horizontalPadding = context.dpToPx(24f).roundToInt()
        // Each dp size is converted to pixels and rounded to a whole number, because view padding
        // takes integer pixels.
        RecyclerViewItemWidthHelper.fixedMultipleItemsPadding(
                binding.upcomingOrdersRecyclerView,
                horizontalPadding
        )

        // add decorations
        binding.upcomingOrdersRecyclerView.addItemDecoration(
                HorizontalScrollingHeaderDecoration(
                        headerTextPaint,
                        context.spToPx(24f).roundToInt(),
                        context.dpToPx(4f).roundToInt(),
                        context.dpToPx(8f).roundToInt(),
                        context.dpToPx(40f).roundToInt(),
                        { position ->
                            val orderCard = columnsAdapter.modules[position] as TripOrderCardSmallColumn
                            // Each column chooses its own label, either the in-preparation text or
                            // the upcoming text.
                            if (orderCard.requiresInPreparationHeader) {
                                context.getString(R.string.in_preparation)
                            } else {
                                context.getString(R.string.header_upcoming)
                            }
                        }
                )
        )
        // After a fling the list settles on one card at a time instead of stopping part-way
        // between cards.
        PagerSnapHelper().attachToRecyclerView(binding.upcomingOrdersRecyclerView)
        binding.upcomingOrdersRecyclerView.enableChildrenWithVariableSizes()
    }
}
