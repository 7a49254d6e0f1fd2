/*
 * Holds the display state for a month calendar, built through the companion's create from raw
 * inputs. create wraps the visible month with a caller-supplied title and derives whether each
 * navigation button is enabled from the visible month's place in the start–end range. It also
 * drops the disclaimer currency when there are no prices.
 */
package com.jaldavia.tiqetsapp.base.calendar

import com.jaldavia.tiqetsapp.common.util.YearMonth
import kotlinx.datetime.LocalDate

data class CalendarViewModel(

	val startMonth: YearMonth,
	val endMonth: YearMonth,

	val visibleMonth: VisibleMonth,
	val previousMonthButtonEnabled: Boolean,
	val nextMonthButtonEnabled: Boolean,

	val highlightedDates: Set<LocalDate>,
	val datePrices: Map<LocalDate, Price>,
	val today: LocalDate,
	val selectedDate: LocalDate?,

	val showLoading: Boolean,

	/**
	 * Currency for the rounding disclaimer; [create] only sets it when [datePrices] is not empty.
	 */
	val roundingDisclaimerCurrency: String?,
) {

	data class Price(
		val formattedPrice: String,
		val isLowest: Boolean,
	)

	/**
	 * The title is passed in as given; create does not derive it from yearMonth.
	 */
	data class VisibleMonth(
		val yearMonth: YearMonth,
		val title: String,
	)

	companion object {

		fun create(
			startMonth: YearMonth,
			endMonth: YearMonth,
			visibleMonth: YearMonth,
			monthTitle: String,

			highlightedDates: Set<LocalDate>,
			datePrices: Map<LocalDate, Price>,
			today: LocalDate,
			selectedDate: LocalDate?,

			showLoading: Boolean,
			roundingDisclaimerCurrency: String?,
		): CalendarViewModel {
			// Both checks are strict, so when visibleMonth equals startMonth the previous button
			// is disabled, and when it equals endMonth the next button is disabled.
			return CalendarViewModel(
				startMonth = startMonth,
				endMonth = endMonth,
				visibleMonth = VisibleMonth(
					yearMonth = visibleMonth,
					title = monthTitle,
				),
				previousMonthButtonEnabled = visibleMonth > startMonth,
				nextMonthButtonEnabled = visibleMonth < endMonth,
				highlightedDates = highlightedDates,
				datePrices = datePrices,
				today = today,
				selectedDate = selectedDate,

				showLoading = showLoading,
				roundingDisclaimerCurrency = roundingDisclaimerCurrency.takeIf {
					datePrices.isNotEmpty()
				},
			)
		}
	}
}
