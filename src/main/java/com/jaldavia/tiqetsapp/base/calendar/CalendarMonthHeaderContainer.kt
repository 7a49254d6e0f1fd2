/*
 * Builds the weekday header above each month: init adds one narrow, default-locale weekday label
 * per entry of daysOfWeek, in the order given. The labels never change, so bind does nothing.
 */
package com.jaldavia.tiqetsapp.base.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.kizitonwose.calendar.view.ViewContainer
import com.jaldavia.tiqetsapp.databinding.ViewCalendarMonthHeaderBinding
import com.jaldavia.tiqetsapp.databinding.ViewCalendarMonthHeaderDayBinding
import com.jaldavia.tiqetsapp.util.extension.context
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

internal class CalendarMonthHeaderContainer(
    view: View,
    daysOfWeek: List<DayOfWeek>,
) : ViewContainer(view) {

    init {
        with(ViewCalendarMonthHeaderBinding.bind(view)) {
            val inflater = LayoutInflater.from(context)
            daysOfWeek.forEach { dayOfWeek ->
                val binding = ViewCalendarMonthHeaderDayBinding.inflate(inflater)
                binding.root.text = dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.getDefault())
                // Zero width with weight 1 splits the row's width evenly across all labels, lining
                // them up with the day columns.
                root.addView(
                    binding.root,
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                )
            }
        }
    }

    fun bind() = Unit
}
