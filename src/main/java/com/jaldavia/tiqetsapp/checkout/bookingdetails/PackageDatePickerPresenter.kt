/*
 * Drives a month-by-month calendar for choosing a package's start date, limited to twelve months
 * starting with the current one. While the view is active, any emission from the checkout details,
 * booking state or availability repositories triggers onViewUpdate. onViewUpdate reads their
 * current state and builds a calendar model, the instructions text and an optional error text.
 * User actions either move the visible month through setState, or store an available clicked date
 * in the booking state and close the view. Only the visible month is held as state, and it is
 * saved to and restored from the instance Bundle.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.calendar.CalendarViewModel
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.util.isAvailable
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.util.YearMonth
import com.jaldavia.tiqetsapp.util.DateFormat
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.WeekdayFormat
import com.jaldavia.tiqetsapp.util.YearMonthParceler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

class PackageDatePickerPresenter(
    private val checkoutId: CheckoutId,
    private val context: Context,
    private val localeHelper: LocaleHelper,
    private val checkoutDetailsRepository: CheckoutDetailsRepository,
    private val bookingStateRepository: BookingStateRepository,
    private val availabilityRepository: PackageAvailabilityRepository,
    private val systemTime: SystemTime,
    savedInstanceState: Bundle?,
    private val analytics: Analytics,
) {

    private var disposable: Disposable? = null
    /**
     * Reset on each activation, so the start-date-viewed event fires once per active period, on
     * the first render that has checkout details.
     */
    private var visitTracked = false
    private val firstMonth = YearMonth(systemTime.today())
    /**
     * Eleven months after the current one, so a picker opened in March covers March through the
     * following February inclusive.
     */
    private val lastMonth = firstMonth.plusMonths(11)

    private val viewHolder = PresenterViewHolder(::onViewUpdate, ::onViewActive, ::onViewInactive)
    val observable: PresenterObservable<PackageDatePickerView> = viewHolder

    /**
     * A restored month takes priority; otherwise the picker opens on the month of the stored date
     * if it is still selectable, else on the current month. This must stay below firstMonth,
     * lastMonth and viewHolder, because property initializers run in declaration order.
     */
    private var state: State = restoreState(savedInstanceState)
        ?: State(visibleMonth = getSelectedDateIfAvailable()?.let { YearMonth(it) }
            ?: firstMonth)

    private fun restoreState(savedInstanceState: Bundle?) =
        savedInstanceState?.let {
            // API 33 and later use the typed getParcelable; `as? State` turns a missing or
            // differently typed entry into null.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    it.getParcelable(KEY_STATE, State::class.java)
                else ->
                    it.getParcelable<Parcelable>(KEY_STATE)
            }
        } as? State

    internal fun onViewActive() {
        visitTracked = false
        // combineLatest emits only after all three sources have emitted once; the values are
        // discarded because onViewUpdate reads each repository's current state itself.
        disposable = Observable.combineLatest(
            checkoutDetailsRepository.observable,
            bookingStateRepository.observable,
            availabilityRepository.observable
        ) { _, _, _ -> Unit }
            .subscribe {
                viewHolder.updateView()
            }
    }

    internal fun onViewInactive() {
        disposable?.dispose()
    }

    private fun getPackageProductInstructions(): String {
        // Titles of package products flagged usesArrivalDate, preferring simpleTitle, joined into
        // one localized list; null while checkout details are absent.
        fun getStartingEndingPoints() = checkoutDetailsRepository.state.checkoutDetails
            ?.packageProductDetails
            ?.filter { it.usesArrivalDate }
            ?.map { it.simpleTitle ?: it.title }
            ?.let(localeHelper::formatList)
        return context.getString(R.string.package_date_instructions1)
            .let { mainInstructions ->
                val startingEndingPoints = getStartingEndingPoints()
                // With no such products only the first sentence is shown; otherwise a second
                // sentence naming them is joined to it.
                if (startingEndingPoints.isNullOrEmpty()) {
                    mainInstructions
                } else {
                    context.getString(R.string.sentence_joiner, mainInstructions,
                        context.getString(
                            R.string.package_date_instructions2, startingEndingPoints)
                    )
                }
            }
    }

    private fun getSelectedDateIfAvailable(): LocalDate? {
        val packageBookingState = bookingStateRepository.getPackageBookingState(checkoutId)
        return packageBookingState.date?.let {
            val month = YearMonth(it)
            // A stored date outside the twelve-month window, such as one thirteen months ahead, is
            // dropped, as is a date whose month's availability does not mark it available.
            if (month in firstMonth..lastMonth
                && availabilityRepository.getAvailabilityState(month, false)?.availability.isAvailable(it)
            ) {
                it
            } else {
                null
            }
        }
    }

    internal fun onViewUpdate(view: PackageDatePickerView) {
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails
        if (checkoutDetails != null && !visitTracked) {
            visitTracked = true
            analytics.onStartDateViewed(checkoutDetails.productId, checkoutDetails.productType)
        }
        val visibleMonth = state.visibleMonth
        val monthLabel = localeHelper.formatYearMonth(visibleMonth)
        val availabilityState = availabilityRepository.getAvailabilityState(visibleMonth)
        // Enabled dates are the visible month's available dates, empty while no availability is
        // known; the loading flag is set only while fetching.
        val model = CalendarViewModel.create(
            firstMonth,
            lastMonth,
            visibleMonth,
            monthLabel,
            availabilityState?.availability?.map { it.date }?.toSet() ?: emptySet(),
            emptyMap(),
            systemTime.today(),
            getSelectedDateIfAvailable(),
            availabilityState is PackageAvailabilityState.Fetching,
            null
        )
        // Only an Error state produces a message, which names the visible month.
        val errorDescription = when (availabilityState) {
            is PackageAvailabilityState.Error ->
                context.getString(R.string.availability_error, monthLabel)
            else ->
                null
        }
        val packagePresentationModel = PackageDatePickerPresentationModel(
            getPackageProductInstructions(),
            model,
            errorDescription
        )
        view.onPresentationModel(packagePresentationModel)
    }

    /**
     * Every state change re-renders at once rather than waiting for a repository emission.
     */
    private fun setState(state: State) {
        this.state = state
        viewHolder.updateView()
    }

    fun onCalendarScrolled(yearMonth: YearMonth) {
        // Skips a redundant render when the calendar reports the month that is already visible.
        if (state.visibleMonth != yearMonth) {
            setState(state.copy(visibleMonth = yearMonth))
        }
    }

    fun onDateClicked(date: LocalDate) {
        // Clicks are ignored until checkout details are loaded and a view is attached.
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        val view = viewHolder.view ?: return
        val availabilityState = availabilityRepository.getAvailabilityState(YearMonth(date), false)
        // If the clicked date's month has no availability data, the click does nothing.
        availabilityState?.availability?.let {
            if (!it.isAvailable(date)) {
                view.showSnackbar(
                    context.getString(
                        R.string.package_not_available,
                        localeHelper.formatVisitDate(
                            date,
                            dateFormat = DateFormat.WITHOUT_YEAR,
                            weekdayFormat = WeekdayFormat.MEDIUM
                        )
                    )
                )
                // An unavailable date only shows a snackbar with the date formatted without a
                // year, and nothing is stored.
                return
            }
            // The selection is tracked, stored against this checkout and then the picker closes.
            analytics.onStartDateSelected(checkoutDetails.productId, checkoutDetails.productType)
            bookingStateRepository.setPackageDate(checkoutId, date)
            view.close()
        }
    }

    fun onNextMonthClicked() {
        // Stops at lastMonth, so the visible month never moves past the twelve-month window.
        if (state.visibleMonth < lastMonth) {
            setState(state.copy(visibleMonth = state.visibleMonth.plusMonths(1)))
        }
    }

    fun onPreviousMonthClicked() {
        // Stops at firstMonth, so months before the current one are never shown.
        if (state.visibleMonth > firstMonth) {
            setState(state.copy(visibleMonth = state.visibleMonth.minusMonths(1)))
        }
    }

    fun onRetryClicked() {
        availabilityRepository.clearError(state.visibleMonth)
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Only the visible month is saved, under the same key that restoreState reads.
        outState.putParcelable(KEY_STATE, state)
    }

    @Parcelize
    data class State(
        @TypeParceler<YearMonth, YearMonthParceler>() val visibleMonth: YearMonth
    ) : Parcelable

    companion object {
        private const val KEY_STATE = "PackageDatePickerPresenter.STATE"
    }
}
