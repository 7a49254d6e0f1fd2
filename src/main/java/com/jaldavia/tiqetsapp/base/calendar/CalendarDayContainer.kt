/*
 * Renders one day cell: bind turns a CalendarDay plus the helper's current highlighted dates,
 * prices, today and selection into the cell's number, background, typeface, colors, price label
 * and click behavior. Every property is set on every call, so a container reused for another day
 * keeps nothing from the previous one.
 */
package com.jaldavia.tiqetsapp.base.calendar

import android.graphics.Typeface
import android.view.View
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewCalendarDayBinding
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import com.jaldavia.tiqetsapp.util.extension.toKotlinLocalDate
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.ViewContainer
import kotlinx.datetime.LocalDate

internal class CalendarDayContainer(
    view: View,
    private val mediumTypeFace: Typeface,
    private val areInactiveDaysClickable: Boolean,
    private val onClick: (date: LocalDate) -> Unit,
) : ViewContainer(view) {
    private val binding = ViewCalendarDayBinding.bind(view)

    fun bind(
        data: CalendarDay,
        highlightedDates: Set<LocalDate>,
        datePrices: Map<LocalDate, CalendarViewModel.Price>,
        today: LocalDate?,
        selectedDate: LocalDate?,
    ) {
        val date = data.date.toKotlinLocalDate()
        val isCurrentMonthDay = data.position == DayPosition.MonthDate
        val isSelected = selectedDate == date
        val isHighlighted = highlightedDates.contains(date)
        // Today gets the dark background only when it is also highlighted; an unhighlighted today
        // looks like any other day.
        val isToday = isHighlighted && today == date
        val price = datePrices[date]

        // Days that pad the grid from neighbouring months get no number, and their root is made
        // invisible below.
        binding.day.text = if (isCurrentMonthDay) date.dayOfMonth.toString() else null
        val backgroundResId = if (isToday) {
            R.drawable.background_activatable_oval_dark
        } else {
            R.drawable.background_activatable_oval
        }
        binding.day.setBackgroundResource(backgroundResId)
        // Selection wins over highlighting, so a selected highlighted date uses colorOnColorful.
        val colorResId = when {
            isSelected -> R.attr.colorOnColorful
            isHighlighted -> R.attr.colorOnBackground
            else -> R.attr.colorOnBackgroundLightest
        }
        binding.day.setTextColorAttribute(colorResId)

        binding.day.typeface = if (isSelected || isToday) mediumTypeFace else Typeface.SANS_SERIF
        binding.day.isActivated = isSelected
        // The row is hidden only when no date has a price at all; once any date is priced,
        // unpriced cells still show the row with empty text.
        binding.price.visibility = if (datePrices.isEmpty()) View.GONE else View.VISIBLE
        binding.price.text = price?.formattedPrice
        binding.price.setTextColorAttribute(
            if (price?.isLowest == true) {
                R.attr.colorOnBackgroundGreen
            } else {
                R.attr.colorOnBackgroundLight
            }
        )
        // INVISIBLE rather than GONE keeps out-of-month cells occupying their grid slot.
        binding.root.visibility = if (isCurrentMonthDay) View.VISIBLE else View.INVISIBLE
        binding.root.setOnClickListener { onClick(date) }
        // Must follow setOnClickListener, which makes the view clickable; a non-highlighted day
        // stays clickable only when inactive days are allowed.
        binding.root.isClickable = areInactiveDaysClickable || isHighlighted
    }
}
