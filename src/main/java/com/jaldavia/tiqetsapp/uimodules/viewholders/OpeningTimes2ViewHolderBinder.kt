/*
 * Binds an opening-times module made of an optional styled header, a tap target that expands or
 * collapses a collapsible layout, and a horizontally snapping list of boxes. The expansion state
 * lives in one set of modules that this binder shares across every view it binds. onBindView
 * reapplies that state without animation, and toggleExpansion flips it with animation. Each box's
 * adapter creates pairs of label and time-range text views on demand and keeps them in the
 * container's tag. It then rebuilds ConstraintSet links so the rows stack vertically, with each
 * label ending at a barrier that tracks all time-range views.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.PagerSnapHelper
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.PreciseTextView
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.databinding.ModuleOpeningTimes2Binding
import com.jaldavia.tiqetsapp.databinding.ModuleOpeningTimes2BoxBinding
import com.jaldavia.tiqetsapp.uimodules.OpeningTimes2
import com.jaldavia.tiqetsapp.uimodules.OpeningTimes2Box
import com.jaldavia.tiqetsapp.uimodules.OpeningTimes2TimeRangeRow
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.enableChildrenWithVariableSizes
import com.jaldavia.tiqetsapp.util.extension.resources
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.rotateExpansionIcon
import com.jaldavia.tiqetsapp.util.extension.spToPx
import com.jaldavia.tiqetsapp.util.ui.SpacingItemDecoration
import com.jaldavia.tiqetsapp.util.widget.PeekingLinearLayoutManager
import kotlin.math.roundToInt

class OpeningTimes2ViewHolderBinder(
    private val listener: UiModuleActionListener,
) : BaseModuleViewHolderBinder<OpeningTimes2, ModuleOpeningTimes2Binding>(
    OpeningTimes2::class.java
) {

    /**
     * Holds the modules the user has expanded. Membership goes through the module's equals and
     * hashCode, so an equal module bound later shares the same state.
     */
    private val expandedModules = mutableSetOf<OpeningTimes2>()

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleOpeningTimes2Binding {
        val binding = ModuleOpeningTimes2Binding.inflate(layoutInflater, parent, false)
        // The snap helper makes the boxes list settle on a single box after each fling.
        PagerSnapHelper().attachToRecyclerView(binding.boxesRecyclerView)
        binding.boxesRecyclerView.apply {
            // The adapter and layout manager are created once per inflated view and reused across
            // binds, and onBindView casts them back to these types.
            adapter = BoxesAdapter(context)
            layoutManager = PeekingLinearLayoutManager(context)
            val margin = context.resources.getDimensionPixelOffset(R.dimen.margin_small)
            addItemDecoration(SpacingItemDecoration(margin))
        }.enableChildrenWithVariableSizes()
        return binding
    }

    override fun onBindView(
        binding: ModuleOpeningTimes2Binding,
        module: OpeningTimes2,
        position: Int
    ) {
        val header = createHeader(binding.context, module)
        binding.headerTextView.text = header
        // Without a header there is nothing to tap, so the arrow is hidden and the click listener
        // is cleared below, so a recycled view does not keep toggling the previous module.
        binding.headerTextView.isVisible = header != null
        binding.arrowImageView.isVisible = header != null
        if (header != null) {
            binding.toggleView.setOnClickListener { toggleExpansion(binding, module) }
        } else {
            binding.toggleView.setOnClickListener(null)
        }
        val boxesAdapter = binding.boxesRecyclerView.adapter as BoxesAdapter
        boxesAdapter.boxes = module.boxes
        val layoutManager = binding.boxesRecyclerView.layoutManager as PeekingLinearLayoutManager
        // Only a count of exactly one gives 1f; any other count, including zero, gives 0.95f.
        layoutManager.pageWidth = if (module.boxes.size == 1) 1f else 0.95f
        binding.boxesRecyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The top margin only separates the list from a header that is shown.
            topMargin =
                if (header != null) binding.resources.getDimensionPixelOffset(R.dimen.margin_large)
                else 0
        }
        // This runs without animation, so a recycled view jumps straight to the stored state.
        updateExpansion(binding, module, false)
    }

    /**
     * Returns null when the module has no header, which hides the header, arrow and margin and
     * forces the module open. Example: header "Open today" with suffix "9:00" gives "Open today
     * 9:00", and a highlighted suffix is colored from 11 to 15.
     */
    private fun createHeader(context: Context, module: OpeningTimes2): CharSequence? {
        val header = module.header ?: return null
        return SpannableStringBuilder(header).apply {
            if (module.is_header_highlighted) {
                // The span is set before the suffix is appended, and SPAN_INCLUSIVE_EXCLUSIVE does
                // not grow at its end, so the appended suffix does not inherit the header's color.
                setSpan(
                    ForegroundColorSpan(
                        context.resolveColor(R.attr.colorOnBackgroundGreen)
                    ),
                    0,
                    header.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            module.header_suffix?.let { suffix ->
                append(" $suffix")
                if (module.is_header_suffix_highlighted) {
                    setSpan(
                        ForegroundColorSpan(
                            context.resolveColor(R.attr.colorOnBackgroundGreen)
                        ),
                        length - suffix.length,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    private fun toggleExpansion(
        binding: ModuleOpeningTimes2Binding,
        module: OpeningTimes2
    ) {
        // remove returns true when the module was expanded, which collapses it. Otherwise the
        // event is sent and the module is added, so the event fires only on expansion.
        if (!expandedModules.remove(module)) {
            listener.onEvent(module.amplitude_event)
            expandedModules.add(module)
        }
        updateExpansion(binding, module, animate = true)
    }

    private fun updateExpansion(
        binding: ModuleOpeningTimes2Binding,
        module: OpeningTimes2,
        animate: Boolean,
    ) {
        // A module without a header is always expanded, since it has no toggle to open it.
        val isExpanded = module in expandedModules || module.header == null
        // The arrow is rotated only when it is visible, which is only when a header exists.
        if (binding.arrowImageView.isVisible) {
            binding.arrowImageView.rotateExpansionIcon(isExpanded, animated = animate)
        }
        binding.collapsibleLayout.setExpanded(isExpanded, animated = animate)
    }

    /**
     * Shows each box as an optional header above a column of label and time-range rows. Colors and
     * line height are resolved once from the context when the adapter is built.
     */
    class BoxesAdapter(private val context: Context) :
        SimpleRecyclerViewAdapter<ModuleOpeningTimes2BoxBinding>() {

        private val lineHeightPx = context.spToPx(LINE_HEIGHT_SP).roundToInt()
        private val highlightedColor = context.resolveColor(R.attr.colorOnBackgroundPurple)
        private val headerColor = context.resolveColor(R.attr.colorOnSurfaceLight)
        private val labelColor = context.resolveColor(R.attr.colorOnSurface)

        var boxes: List<OpeningTimes2Box> = emptyList()
            set(value) {
                field = value
                // The whole list is refreshed on every assignment, including when onBindView
                // assigns the same list again.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = boxes.size

        override fun inflate(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ModuleOpeningTimes2BoxBinding = ModuleOpeningTimes2BoxBinding.inflate(
            layoutInflater, parent, false
        )

        override fun onBindViewBinding(binding: ModuleOpeningTimes2BoxBinding, i: Int) {
            val box = boxes[i]

            binding.headerTextView.text = box.header
            binding.headerTextView.setTextColor(
                if (box.is_header_highlighted) highlightedColor
                else headerColor
            )
            binding.headerTextView.isVisible = box.header != null

            updateTimeRanges(binding, box)
        }

        data class TimeRangeRow(
            val label: TextView,
            val timeRange: TextView
        )

        /**
         * A dedicated type, so the container tag can be cast back to this adapter's own row list,
         * while all list behavior is delegated to a mutable list.
         */
        class TimeRangesContainerRows : MutableList<TimeRangeRow> by mutableListOf()

        private fun updateTimeRanges(
            binding: ModuleOpeningTimes2BoxBinding,
            box: OpeningTimes2Box,
        ) {
            /**
             * Row count is matched first, then the constraints are rebuilt, then the text is set.
             * The text loop indexes the box data by row index, which relies on the sizes being
             * equal.
             */
            val rows = ensureTimeRangeRows(binding, size = box.opening_times_timeranges.size)
            updateTimeRangesConstraints(binding, rows)
            rows.forEachIndexed { index, row ->
                val timeRangeData = box.opening_times_timeranges[index]
                row.label.text = timeRangeData.label
                row.timeRange.text = timeRangeData.timerange
                // Only row 0 is recolored. Later rows keep the labelColor they were created with,
                // so only the first row can ever show highlightedColor.
                if (index == 0) {
                    val color = when {
                        box.is_first_row_highlighted -> highlightedColor
                        else -> labelColor
                    }
                    row.label.setTextColor(color)
                    row.timeRange.setTextColor(color)
                }
            }
        }

        private fun updateTimeRangesConstraints(
            binding: ModuleOpeningTimes2BoxBinding,
            rows: TimeRangesContainerRows
        ) {
            // Cloning keeps the existing constraints of the container's static children, and each
            // bind then reconnects every dynamic row.
            val constraints = ConstraintSet()
            constraints.clone(binding.timeRangesContainer)
            rows.forEachIndexed { index, row ->
                constraints.connect(row.label.id, START, PARENT_ID, START)
                when (index) {
                    0 -> {
                        constraints.connect(row.label.id, TOP, PARENT_ID, TOP)
                    }
                    else -> {
                        // Each later row hangs below the previous label's bottom, using the
                        // spacing from getTimeRangeRowSpacing as the margin.
                        constraints.connect(
                            row.label.id,
                            TOP,
                            rows[index - 1].label.id,
                            BOTTOM,
                            getTimeRangeRowSpacing()
                        )
                    }
                }
                // Labels stop at the barrier, which references every time-range view, so each
                // label ends where the widest time range starts.
                constraints.connect(row.label.id, END, binding.timeRangesBarrier.id, START)
                // Each time range shares its label's top and is pinned to the parent's end.
                constraints.connect(row.timeRange.id, TOP, row.label.id, TOP)
                constraints.connect(row.timeRange.id, END, PARENT_ID, END)
            }
            binding.timeRangesContainer.setConstraintSet(constraints)
        }

        /**
         * Trims or grows the cached rows to exactly size. Example: 5 cached rows with size 3
         * removes the last two and adds none. 1 cached row with size 3 gives a negative
         * removeCount, so that repeat does nothing, and two rows are added.
         */
        private fun ensureTimeRangeRows(
            binding: ModuleOpeningTimes2BoxBinding,
            size: Int,
        ): TimeRangesContainerRows {
            // The rows created so far are kept in the container's tag
            val rows = binding.timeRangesContainer.tag as TimeRangesContainerRows?
                ?: TimeRangesContainerRows().also {
                    binding.timeRangesContainer.tag = it
                }
            val removeCount = rows.size - size
            repeat(removeCount) {
                val row = rows.removeAt(rows.lastIndex)
                binding.timeRangesContainer.removeView(row.label)
                binding.timeRangesContainer.removeView(row.timeRange)
                // Removed time-range views are also dropped from the barrier's references, so it
                // stops measuring views that are no longer attached.
                binding.timeRangesBarrier.removeView(row.timeRange)
            }
            val addCount = size - rows.size
            repeat(addCount) {
                val label = PreciseTextView(binding.context).apply {
                    // Generated ids are needed because ConstraintSet connects views by id.
                    id = View.generateViewId()
                    setTextColor(labelColor)
                    textSize = TEXT_SIZE_SP
                    setLineHeight(lineHeightPx)
                    typeface = LABEL_TYPEFACE
                }
                // A width of 0 means match constraints in ConstraintLayout, so the label fills the
                // space between the parent start and the barrier.
                binding.timeRangesContainer.addView(label, 0, ViewGroup.LayoutParams.WRAP_CONTENT)

                val timeRange = PreciseTextView(binding.context).apply {
                    id = View.generateViewId()
                    setTextColor(labelColor)
                    textSize = TEXT_SIZE_SP
                    setLineHeight(lineHeightPx)
                    setLines(1)
                }
                binding.timeRangesContainer.addView(
                    timeRange,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Each new time-range view joins the barrier, so label widths adapt to it.
                binding.timeRangesBarrier.addView(timeRange)

                rows.add(TimeRangeRow(label, timeRange))
            }
            return rows
        }

        /**
         * The spacing depends on the adapter's box count, not on the row count: it is 0 for zero
         * or one box and the extra-small margin otherwise.
         */
        private fun getTimeRangeRowSpacing() =
            if (boxes.size <= 1) 0
            else context.resources.getDimensionPixelOffset(R.dimen.margin_extra_small)

        private companion object {
            const val TEXT_SIZE_SP = 16f
            const val LINE_HEIGHT_SP = 24f
            // The typeface is created once and shared by the labels of every adapter instance.
            val LABEL_TYPEFACE: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

}
