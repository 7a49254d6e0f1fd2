/*
 * Drives a month calendar for picking a combi-deal date. The constructor fixes the range of months
 * you can move through, using the first and last dates in the combi-deal date picker, and then
 * chooses which month to show. While the view is active, emissions from the combi-deal details and
 * booking-state repositories rebuild the calendar model for the visible month. The navigation
 * methods change the visible month and redraw. A day click stores the date in booking state and
 * closes the view.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import android.os.Bundle
import com.jaldavia.tiqetsapp.base.calendar.CalendarViewModel
import com.jaldavia.tiqetsapp.checkout.Availability
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.util.YearMonth
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.extension.jaldaviaFormatted
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.datetime.LocalDate

class CombiDealsDatePickerPresenter(
    private val combiDealsCheckoutDetailsRepository: CombiDealsCheckoutDetailsRepository,
    private val checkoutDetailsRepository: CheckoutDetailsRepository,
    private val bookingStateRepository: BookingStateRepository,
    private val currencyRepository: CurrencyRepository,
    private val systemTime: SystemTime,
    private val localeHelper: LocaleHelper,
    savedInstanceState: Bundle?,
) {
    companion object {
        /**
         * Bundle key for the visible month, written with YearMonth.toString and read back with
         * YearMonth.parse.
         */
        private const val STATE_VISIBLE_MONTH = "CombiDealsDatePickerPresenter.VISIBLE_MONTH"
    }

    private var disposable: Disposable? = null

    private val viewHolder =
        PresenterViewHolder(::onViewUpdate, ::onViewActive, ::onViewInactive)

    val observable: PresenterObservable<CombiDealsDatePickerView> = viewHolder

    private val firstMonth: YearMonth
    private val lastMonth: YearMonth
    private var visibleMonth: YearMonth

    init {
        val combiDealsCheckoutDetails = combiDealsCheckoutDetailsRepository.state.checkoutDetails
        // The month of the earliest date in the first picker month; falls back to today's month
        // when the details, picker, months or dates are missing.
        firstMonth =
            YearMonth(
                combiDealsCheckoutDetails
                    ?.datePickerOrNull
                    ?.months
                    ?.firstOrNull()
                    ?.dates
                    ?.firstOrNull()
                    ?.date
                    ?: systemTime.today(),
            )
        // Without a last picker date the range spans 12 months, e.g. a first month of March gives
        // a last month of February of the following year.
        lastMonth =
            combiDealsCheckoutDetails
                ?.datePickerOrNull
                ?.months
                ?.lastOrNull()
                ?.dates
                ?.lastOrNull()
                ?.date
                ?.let { YearMonth(it) }
                ?: firstMonth.plusMonths(11)
        // Priority: the saved month, then the month of the already selected combi-deal date, then
        // firstMonth.
        visibleMonth =
            savedInstanceState?.getString(STATE_VISIBLE_MONTH)
                ?.let { YearMonth.parse(it) }
                ?: selectedDate()
                    ?.let { YearMonth(it) }
                    ?: firstMonth
    }

    /**
     * combineLatest emits only after both repositories have emitted at least once; the values
     * themselves are discarded.
     */
    private fun onViewActive() {
        // Refresh the view whenever either repository emits.
        disposable =
            Observable.combineLatest(
                combiDealsCheckoutDetailsRepository.observable,
                bookingStateRepository.observable,
                { _, _ -> }
            )
                .subscribe { viewHolder.updateView() }
    }

    /**
     * Stops repository emissions from redrawing a view that is no longer active.
     */
    private fun onViewInactive() {
        disposable?.dispose()
    }

    private fun onViewUpdate(view: CombiDealsDatePickerView) {
        // Picks the picker month whose first date lies in visibleMonth, skipping months with no
        // dates; if none matches the list is empty, so the calendar shows no highlights or prices.
        val dateSelection =
            combiDealsCheckoutDetailsRepository.state.checkoutDetails
                ?.datePickerOrNull
                ?.months
                ?.find { YearMonth(it.dates.firstOrNull()?.date ?: return@find false) == visibleMonth }
                ?.dates
                .orEmpty()
        // Only AVAILABLE entries with a date are highlighted; each priced entry maps its date to
        // its price and cheapest flag.
        val presentationModel =
            CalendarViewModel.create(
                startMonth = firstMonth,
                endMonth = lastMonth,
                visibleMonth = visibleMonth,
                monthTitle = localeHelper.formatYearMonth(visibleMonth),
                highlightedDates = dateSelection.filter { it.availability == Availability.AVAILABLE }.mapNotNull { it.date }.toSet(),
                datePrices = dateSelection.mapNotNull { dateDetail -> dateDetail.price?.let { dateDetail.date to CalendarViewModel.Price(it, dateDetail.isCheapest) } }.toMap(),
                today = systemTime.today(),
                selectedDate = selectedDate(),
                showLoading = false,
                roundingDisclaimerCurrency = currencyRepository.getSelectedCurrency()?.jaldaviaFormatted(localeHelper),
            )
        view.onPresentationModel(presentationModel)
    }

    /**
     * Null when the booking state has no combi-deal or no date for it.
     */
    private fun selectedDate() =
        bookingStateRepository.getBookingState(checkoutDetailsRepository.state.checkoutDetails).combiDeal?.date

    private fun setVisibleMonth(value: YearMonth) {
        visibleMonth = value
        viewHolder.updateView()
    }

    /**
     * Without checkout details the click is ignored and the view stays open.
     */
    fun onDayClicked(date: LocalDate) {
        val checkoutDetails =
            checkoutDetailsRepository.state.checkoutDetails
                ?: return
        bookingStateRepository.setCombiDealDate(checkoutDetails, date)
        viewHolder.view?.close()
    }

    fun onMonthScrolled(month: YearMonth) {
        // Skips a redraw when the scroll reports the month already shown.
        if (visibleMonth != month) {
            setVisibleMonth(month)
        }
    }

    fun onNextMonthButtonClicked() {
        // The buttons stop at lastMonth and firstMonth.
        if (visibleMonth < lastMonth) {
            setVisibleMonth(visibleMonth.plusMonths(1))
        }
    }

    fun onPreviousMonthButtonClicked() {
        if (visibleMonth > firstMonth) {
            setVisibleMonth(visibleMonth.minusMonths(1))
        }
    }

    /**
     * Saves the visible month so that init restores it when the presenter is recreated.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(STATE_VISIBLE_MONTH, visibleMonth.toString())
    }
}
