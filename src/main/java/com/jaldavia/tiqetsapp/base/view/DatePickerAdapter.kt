/*
 * Shows a row of date cells, plus a trailing "more dates" cell at the end only when
 * onMoreDatesClicked is given. Assigning dates diffs the old list against the new one and
 * dispatches only the changes, so the RecyclerView rebinds just the affected cells. A shared
 * pricing flag sets every date cell's height. A header decoration, added and removed with the
 * RecyclerView, draws each date's header text. Both kinds of click report the
 * interactionAnalyticsEvent current at click time.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.viewholder.ViewBindingHolder
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.databinding.ViewDatePickerItemBinding
import com.jaldavia.tiqetsapp.databinding.ViewDatePickerMoreBinding
import com.jaldavia.tiqetsapp.util.DateFormat
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.getCompatColorStateList
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.resources
import com.jaldavia.tiqetsapp.util.extension.spToPx
import com.jaldavia.tiqetsapp.util.extension.toUpperCaseForUi
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback
import kotlin.math.roundToInt

class DatePickerAdapter(
    context: Context,
    private val localeHelper: LocaleHelper,
    private val onDateClicked: (DatePickerItem, AnalyticsEvent?) -> Unit,
    private val onMoreDatesClicked: ((AnalyticsEvent?) -> Unit)? = null
) : RecyclerView.Adapter<ViewBindingHolder>() {

    /**
     * True when any date in the current list has a price. Every date cell then gets the taller
     * height, so the whole row stays even.
     */
    private var hasDateBasedPricing = false
    /**
     * Created once, in the constructor, and reused on every attach. Its header lookup reads dates
     * at draw time, so it always sees the latest list.
     */
    private val headerDecoration: RecyclerView.ItemDecoration = createHeaderDecoration(context)

    /**
     * Read inside the click lambdas when a click happens, so a new value applies to cells that are
     * already bound without rebinding them.
     */
    var interactionAnalyticsEvent: AnalyticsEvent? = null

    var dates: List<DatePickerItem> = emptyList()
        set(value) {
            // The old flag is saved before it is overwritten. If prices appear or disappear, for
            // example when the old list had none and the new one has one, forceUpdate makes the
            // diff mark unchanged dates as changed, so every cell rebinds with the new height.
            val oldHasPricing = hasDateBasedPricing
            hasDateBasedPricing = value.any { it.priceFormatted != null }
            val diffResult = DiffUtil.calculateDiff(
                VisuallyComparableDiffCallback(field, value, forceUpdate = oldHasPricing != hasDateBasedPricing),
                false
            )
            // The list is assigned before dispatching because the dispatched notifications lead to
            // onBindViewHolder, which reads dates at the new positions.
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    private fun createHeaderDecoration(context: Context): RecyclerView.ItemDecoration {
        val headerTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = context.spToPx(12F)
            typeface = Typeface.DEFAULT_BOLD
            color = context.resolveColor(R.attr.colorOnBackgroundLight)
            letterSpacing = 0.125F
        }

        // Positions without a date, such as the more-dates cell, get an empty header.
        return HorizontalScrollingHeaderDecoration(
            textPaint = headerTextPaint,
            headerTextBaseLineShift = context.spToPx(16F).roundToInt(),
            headerTextYOffset = context.resources.getDimensionPixelOffset(R.dimen.margin_small),
            headerRightPaddingPx = context.resources.getDimensionPixelOffset(R.dimen.date_picker_header_horizontal_spacing),
            getHeader = { position -> dates.getOrNull(position)?.header?.toUpperCaseForUi() ?: "" },
        )
    }

    /**
     * One extra slot holds the more-dates cell, and only when its callback exists.
     */
    override fun getItemCount() = dates.size + if (onMoreDatesClicked == null) 0 else 1

    /**
     * The more-dates cell sits at index dates.size, right after the last date. Without a callback,
     * positions never reach that index, so every cell is a date cell.
     */
    override fun getItemViewType(position: Int) = if (position == dates.size) TYPE_MORE_DATES else TYPE_DATE

    /**
     * Change animations are turned off so that a rebind, such as a new selection, updates the cell
     * in place.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView.addItemDecoration(headerDecoration)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(headerDecoration)
    }

    override fun onBindViewHolder(holder: ViewBindingHolder, position: Int) {
        // The more-dates cell has no data that depends on its position, and its click is wired in
        // onCreateViewHolder, so binding stops here.
        val binding = (holder.binding as? ViewDatePickerItemBinding) ?: return
        val item = dates[position]

        // Only UNAVAILABLE deactivates the cell, while SELECTED and NORMAL both count as
        // available. The activated and selected states feed the color state lists used below.
        val isAvailable = item.state != DatePickerItem.State.UNAVAILABLE
        binding.dateContainer.isActivated = isAvailable
        binding.dateContainer.contentDescription = binding.context.getString(
            if (isAvailable) R.string.available_date_description else R.string.unavailable_date_description,
            localeHelper.formatVisitDate(
                date = item.dateIso8601,
                dateFormat = DateFormat.FULL
            )
        )
        binding.dayOfWeekView.apply {
            text = item.dayOfWeek
            setTextColor(
                binding.context.getCompatColorStateList(
                    if (item.highlightDayOfWeek) R.color.text_activatable_highlighted
                    else R.color.text_activatable_light
                )
            )
        }
        binding.dayOfMonthView.apply {
            text = item.dayOfMonth
        }
        binding.priceView.apply {
            text = item.priceFormatted
            visibility = if (item.priceFormatted != null) View.VISIBLE else View.GONE
        }
        binding.separator.isVisible = item.showSeparator
        // The height comes from the flag for the whole list, not from this item's own price, so a
        // cell without a price still matches its priced neighbours.
        binding.dateContainer.minimumHeight = binding.resources.getDimensionPixelSize(
            if (hasDateBasedPricing) R.dimen.date_picker_height_with_price
            else R.dimen.date_picker_height_without_price
        )
        binding.dateContainer.isSelected = item.state == DatePickerItem.State.SELECTED
        // The listener is replaced on every bind so that it captures the item now at this
        // position.
        binding.dateContainer.setOnClickListener { onDateClicked(item, interactionAnalyticsEvent) }
        binding.priceView.setTextColor(
            binding.context.getCompatColorStateList(
                when {
                    item.highlightPrice -> R.color.text_activatable_positive
                    else -> R.color.text_activatable_light
                }
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewBindingHolder(
        binding = when (viewType) {
            TYPE_MORE_DATES -> ViewDatePickerMoreBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false
            ).apply {
                // Set once at creation because this cell never changes with position.
                root.setOnClickListener {
                    onMoreDatesClicked?.invoke(interactionAnalyticsEvent)
                }
            }
            else -> ViewDatePickerItemBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false
            )
        }
    )

    companion object {
        private const val TYPE_DATE = 0
        private const val TYPE_MORE_DATES = 1
    }
}
