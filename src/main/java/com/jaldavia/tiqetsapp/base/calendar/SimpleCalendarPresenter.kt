/*
 * Keeps track of which month the single-date picker shows, inside a 12-month window that starts at
 * the current month. Every assignment to visibleMonth goes through its setter, which asks
 * viewHolder to redraw. The redraw runs onViewUpdate and pushes a fresh CalendarViewModel to the
 * attached view. The navigation methods keep the month inside the window, and a day click hands
 * the date straight back to the view. The first visible month comes from saved state if present,
 * otherwise from the selected date's month, otherwise from the current month.
 */
package com.jaldavia.tiqetsapp.base.calendar

import android.os.Bundle
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.util.YearMonth
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.extension.jaldaviaFormatted
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * Presenter for [SimpleCalendarFragment] which lets you pick any single date.
 */
class SimpleCalendarPresenter(
    private val selectedDate: LocalDate?,
    private val systemTime: SystemTime,
    private val localeHelper: LocaleHelper,
    private val currencyRepository: CurrencyRepository,
    savedInstanceState: Bundle?,
) {
    /**
     * The holder calls onViewUpdate with the attached view whenever updateView is triggered.
     */
    private val viewHolder = PresenterViewHolder(this::onViewUpdate)
    val observable: PresenterObservable<SimpleCalendarView> = viewHolder

    /**
     * firstDay is captured once at construction, while the model's today is read again on each
     * update, so the two can differ after midnight.
     */
    private val firstDay = systemTime.today()
    private val firstMonth = YearMonth(firstDay)
    /**
     * Adding 11 makes the window 12 months long, counting the current month.
     */
    private val lastMonth = firstMonth.plusMonths(11)

    /**
     * The restored or selected month is used as is and is not clamped to the window.
     */
    private var visibleMonth = savedInstanceState?.getString(STATE_VISIBLE_MONTH)?.let {
        YearMonth.parse(it)
    } ?: selectedDate?.let { YearMonth(it) } ?: firstMonth
        set(value) {
            field = value
            viewHolder.updateView()
        }

    private fun onViewUpdate(view: SimpleCalendarView) {
        // In the current month, days before today are not highlighted. For example, if today is
        // the 17th, the range runs from 17 to the month's last day.
        val firstDayDayOfMonth = if (visibleMonth == firstMonth) firstDay.dayOfMonth else 1
        // Gets the month length by taking the 1st, adding one month and subtracting one day. For
        // February in a leap year, March 1 minus one day gives 29.
        val lastDayOfMonth = LocalDate(visibleMonth.year, visibleMonth.month, 1)
            .plus(1, DateTimeUnit.MONTH).minus(1, DateTimeUnit.DAY).dayOfMonth

        val visibleDays = (firstDayDayOfMonth..lastDayOfMonth)
            .map { LocalDate(visibleMonth.year, visibleMonth.month, it) }.toSet()

        view.onPresentationModel(
            CalendarViewModel.create(
                startMonth = firstMonth,
                endMonth = lastMonth,
                visibleMonth = visibleMonth,
                monthTitle = localeHelper.formatYearMonth(visibleMonth),
                highlightedDates = visibleDays,
                datePrices = emptyMap(),
                today = systemTime.today(),
                selectedDate = selectedDate,
                showLoading = false,
                roundingDisclaimerCurrency = currencyRepository.getSelectedCurrency()?.jaldaviaFormatted(localeHelper)
            )
        )
    }

    fun onDayClicked(date: LocalDate) {
        // Does not change visibleMonth. The view is asked to close with the date, and nothing
        // happens when no view is attached.
        viewHolder.view?.closeForDate(date)
    }

    /** Called after user scrolled to a different visible month on the month scroll view. */
    fun onMonthScrolled(month: YearMonth) {
        // Skips a redundant redraw when the scroll reports the month already shown.
        if (visibleMonth != month) {
            visibleMonth = month
        }
    }

    fun onNextMonthButtonClicked() {
        // Stops at lastMonth, so the button cannot move past the window.
        // onPreviousMonthButtonClicked applies the same rule at firstMonth.
        if (visibleMonth < lastMonth) {
            visibleMonth = visibleMonth.plusMonths(1)
        }
    }

    fun onPreviousMonthButtonClicked() {
        if (visibleMonth > firstMonth) {
            visibleMonth = visibleMonth.minusMonths(1)
        }
    }

    /** Lifecycle callback which should be called from the View's onSaveInstanceState. */
    fun onSaveInstanceState(outState: Bundle) {
        // This string is parsed back with YearMonth.parse when the presenter is rebuilt.
        outState.putString(STATE_VISIBLE_MONTH, visibleMonth.toString())
    }

    companion object {
        private const val STATE_VISIBLE_MONTH = "SimpleCalendarPresenter.VISIBLE_MONTH"
    }
}
