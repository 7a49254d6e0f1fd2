/*
 * Drives the calendar view from a CalendarViewModel through update, which is meant to be called
 * repeatedly with fresh state. The first call sets up the month range and the day and header
 * binders; later calls push only what changed (the range, the per-day data that the binders read
 * from this class's fields, and the scroll position) and then refresh the label, loading view,
 * buttons and rounding disclaimer. The month buttons only forward clicks; the calendar moves when
 * a view model with a new visible month arrives.
 */
package com.jaldavia.tiqetsapp.base.calendar

import android.graphics.Typeface
import android.view.View
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.util.YearMonth
import com.jaldavia.tiqetsapp.databinding.ViewCalendarBinding
import com.jaldavia.tiqetsapp.util.extension.postOnIdle
import com.jaldavia.tiqetsapp.util.extension.resources
import com.jaldavia.tiqetsapp.util.extension.toJavaYearMonth
import com.jaldavia.tiqetsapp.util.extension.toKotlinYearMonth
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MarginValues
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.datetime.LocalDate

class CalendarViewHelper(
    private val binding: ViewCalendarBinding,
    private val onNextMonthClicked: () -> Unit,
    private val onPreviousMonthClicked: () -> Unit,
    private val onMonthScrolled: (visibleMonth: YearMonth) -> Unit,
    private val onDayClicked: (date: LocalDate) -> Unit,
    private val areInactiveDaysClickable: Boolean,
) {

    /**
     * Set by the first update so initialize, which installs the binders, runs only once.
     */
    private var isInitialized = false
    /**
     * Last state pushed to the calendar; update compares new values against these to skip
     * redundant work, and the day binder reads today, selectedDate, highlightedDates and
     * datePrices from here on each bind.
     */
    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var visibleMonth: YearMonth? = null
    private var today: LocalDate? = null
    private var selectedDate: LocalDate? = null
    private var highlightedDates: Set<LocalDate> = emptySet()
    private var datePrices: Map<LocalDate, CalendarViewModel.Price> = emptyMap()

    init {
        with(binding) {
            nextMonthButton.setOnClickListener { onNextMonthClicked() }
            previousMonthButton.setOnClickListener { onPreviousMonthClicked() }
        }
    }

    private fun initialize(startMonth: YearMonth, endMonth: YearMonth) {
        // Rotate the week so that it starts at the locale's first day of the week.
        val firstWeekdayNumber = 7 - WeekFields.of(Locale.getDefault()).firstDayOfWeek.ordinal
        val daysOfWeek = DayOfWeek.values()
        val daysOfWeekStartingWithFirstDay = daysOfWeek.takeLast(firstWeekdayNumber) +
                daysOfWeek.take((daysOfWeek.size - firstWeekdayNumber).coerceAtLeast(0))
        with(binding) {
            calendar.setup(
                startMonth = startMonth.toJavaYearMonth(),
                endMonth = endMonth.toJavaYearMonth(),
                firstDayOfWeek = daysOfWeekStartingWithFirstDay.first()
            )
            // Created once and shared by every day container.
            val mediumTypeFace = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            calendar.dayBinder = object : MonthDayBinder<CalendarDayContainer> {
                override fun create(view: View) = CalendarDayContainer(
                    view, mediumTypeFace,
                    areInactiveDaysClickable,
                    onDayClicked,
                )

                // Reads the fields at bind time, so notifyCalendarChanged after update changes
                // them rebinds cells with the new values.
                override fun bind(container: CalendarDayContainer, data: CalendarDay) =
                    container.bind(data, highlightedDates, datePrices, today, selectedDate)
            }
            calendar.monthHeaderBinder = object : MonthHeaderFooterBinder<CalendarMonthHeaderContainer> {
                override fun create(view: View) = CalendarMonthHeaderContainer(view, daysOfWeekStartingWithFirstDay)

                override fun bind(container: CalendarMonthHeaderContainer, data: CalendarMonth) =
                    container.bind()
            }
            val margin = resources.getDimensionPixelOffset(R.dimen.margin_medium)
            calendar.monthMargins = MarginValues(start = margin, end = margin)
            // Waits until the calendar is idle so a first visible month exists, then reports it;
            // this is the only call to onMonthScrolled in this class.
            calendar.postOnIdle {
                calendar.findFirstVisibleMonth()?.yearMonth?.toKotlinYearMonth()?.let(onMonthScrolled)
            }
        }
    }

    fun update(viewModel: CalendarViewModel) {
        if (!isInitialized) {
            isInitialized = true
            startMonth = viewModel.startMonth
            endMonth = viewModel.endMonth
            initialize(viewModel.startMonth, viewModel.endMonth)
        } else if (startMonth != viewModel.startMonth || endMonth != viewModel.endMonth) {
            startMonth = viewModel.startMonth
            endMonth = viewModel.endMonth
            binding.calendar.updateMonthData(
                startMonth = viewModel.startMonth.toJavaYearMonth(),
                endMonth = viewModel.endMonth.toJavaYearMonth()
            )
        }
        // A change to any one of the four values rebinds all displayed cells, since every cell may
        // depend on them.
        if (highlightedDates != viewModel.highlightedDates || today != viewModel.today || selectedDate != viewModel.selectedDate || datePrices != viewModel.datePrices) {
            highlightedDates = viewModel.highlightedDates
            today = viewModel.today
            selectedDate = viewModel.selectedDate
            datePrices = viewModel.datePrices
            binding.calendar.notifyCalendarChanged()
        }
        // visibleMonth starts null, so the first update always scrolls; later updates scroll only
        // when the month differs.
        if (visibleMonth != viewModel.visibleMonth.yearMonth) {
            visibleMonth = viewModel.visibleMonth.yearMonth
            binding.calendar.scrollToMonth(viewModel.visibleMonth.yearMonth.toJavaYearMonth())
        }
        binding.monthLabel.setText(viewModel.visibleMonth.title)
        binding.loadingView.isVisible = viewModel.showLoading
        binding.previousMonthButton.isEnabled = viewModel.previousMonthButtonEnabled
        binding.nextMonthButton.isEnabled = viewModel.nextMonthButtonEnabled
        // The disclaimer row shows only when a currency is given.
        binding.priceRoundingViews.isVisible = viewModel.roundingDisclaimerCurrency != null
        binding.priceRoundingCurrency.text = viewModel.roundingDisclaimerCurrency
    }
}
