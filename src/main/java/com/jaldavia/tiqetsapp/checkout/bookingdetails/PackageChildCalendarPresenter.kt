/*
 * Drives a month-by-month picker for the visit date of a package's child product, limited to a
 * fixed window of months that starts at today's month. The only state saved across recreation is
 * the visible month. It comes from a saved bundle, or else from the current selection or the
 * package date. While a view is active, changes from four repositories are combined, and each
 * change redraws the view. Each redraw asks the availability repository for the displayed range
 * and highlights the available dates. Clicks either move the visible month inside the window, or
 * check a date, store it and close the view.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.calendar.CalendarViewModel
import com.jaldavia.tiqetsapp.checkout.Availability
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.util.YearMonth
import com.jaldavia.tiqetsapp.common.util.collectUnconfined
import com.jaldavia.tiqetsapp.util.DateFormat
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.WeekdayFormat
import com.jaldavia.tiqetsapp.util.YearMonthParceler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.coroutines.rx3.asFlow

/**
 * A presenter for the child product calendar view.
 */
class PackageChildCalendarPresenter(
    private val checkoutId: CheckoutId,
    private val context: Context,
    private val localeHelper: LocaleHelper,
    private val checkoutDetailsRepository: CheckoutDetailsRepository,
    private val bookingStateRepository: BookingStateRepository,
    private val availabilityRepository: PackageAlternativesAvailabilityRepository,
    private val userSelectionRepository: PackageChildUserSelectionRepository,
    private val systemTime: SystemTime,
    savedInstanceState: Bundle?
) {
    /**
     * Job from collecting the combined repository streams; set in onViewActive and cancelled in
     * onViewInactive.
     */
    private var disposable: Job? = null

    private var state: State
    /**
     * The window is fixed when the presenter is built: plusMonths(11) makes twelve months
     * inclusive, e.g. May through April of the next year.
     */
    private val firstMonth = YearMonth(systemTime.today())
    private val lastMonth = firstMonth.plusMonths(11)

    init {
        // A restored bundle wins over the computed start, so a recreated screen keeps the month
        // the user had scrolled to.
        state = savedInstanceState?.restoreState() ?: createInitialState()
    }

    /**
     * On API 33+ reading is delegated to PackageCalendarStateReader; older levels read the
     * parcelable under KEY_STATE and yield null when it is not a State.
     */
    private fun Bundle.restoreState(): State? {
        @Suppress("DEPRECATION") // New one is API Level 33+
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PackageCalendarStateReader.getPackageCalendarState(this) as State?
        } else {
            getParcelable<Parcelable>(KEY_STATE) as? State
        }
    }

    private fun createInitialState(): State {
        val selectedDate = getSelectedDate()
        // Opens on the selected date's month if there is one, otherwise on the package date's
        // month or the first month. coerceIn clamps a date outside the window to the nearest end
        // month.
        val minimumDate = selectedDate ?: getMinimumDate()
        return State(
            visibleMonth = YearMonth(minimumDate).coerceIn(firstMonth..lastMonth),
        )
    }

    /**
     * Get the minimum date of visit.
     *
     * @return the package's date of visit, or the first day of the first month if it is not set.
     */
    private fun getMinimumDate(): LocalDate {
        val state = bookingStateRepository.getPackageBookingState(checkoutId)
        return state.date ?: firstMonth.toLocalDate(dayOfMonth = 1)
    }

    private fun getSelectedDate(): LocalDate? {
        return userSelectionRepository.state.selectedDate
    }

    /**
     * Links the view lifecycle to this presenter: onViewUpdate renders, and onViewActive and
     * onViewInactive start and stop observation.
     */
    private val viewHolder = PresenterViewHolder(
        this::onViewUpdate,
        this::onViewActive,
        this::onViewInactive,
    )
    val observable: PresenterObservable<PackageDatePickerView> = viewHolder

    private fun onViewActive() {
        visitTracked = false
        // The combine lambda discards the values and only signals a change. combine emits only
        // after all four sources have emitted once, so repository-driven redraws start only then.
        disposable = combine(
            checkoutDetailsRepository.observable.asFlow(),
            bookingStateRepository.observable.asFlow(),
            availabilityRepository.flow,
            userSelectionRepository.flow,
        ) {
        }
            .collectUnconfined {
                viewHolder.updateView()
            }
    }

    private fun onViewInactive() {
        disposable?.cancel()
    }

    private fun onViewUpdate(view: PackageDatePickerView) {
        val displayedMonth = state.visibleMonth
        val displayedYearMonth = localeHelper.formatYearMonth(displayedMonth)
        // The range starts at the later of the month's first day and the package date, and ends on
        // the month's last day. For example, visible March with package date March 10 gives March
        // 10..March 31.
        val displayedDateRange = (displayedMonth.toLocalDate(1).coerceAtLeast(getMinimumDate()))..
            (displayedMonth.plusMonths(1).toLocalDate(1).minus(1, DateTimeUnit.DAY))
        // Called on every redraw; the package's variants are passed along with the range.
        availabilityRepository.fetchIfNeeded(displayedDateRange, bookingStateRepository.getPackageBookingState(checkoutId).variants)
        val displayedDateRangeDetails = availabilityRepository.getDateDetails(displayedDateRange)

        // When details are null, no dates are highlighted; dates without an AVAILABLE entry stay
        // plain.
        val availableDates = displayedDateRangeDetails
            ?.filter { it.dateDetail.availability == Availability.AVAILABLE }
            ?.map { it.dateDetail.date_iso8601 }
            ?.toSet()
            ?: emptySet()

        // Any error stored for the displayed range shows a message naming the month, alongside
        // whatever dates are highlighted.
        val errorMessage = if (availabilityRepository.getError(displayedDateRange) != null) {
            context.getString(R.string.availability_error, displayedYearMonth)
        } else null

        val calendarState = CalendarViewModel.create(
            startMonth = firstMonth,
            endMonth = lastMonth,
            visibleMonth = displayedMonth,
            monthTitle = displayedYearMonth,
            highlightedDates = availableDates,
            datePrices = emptyMap(),
            today = systemTime.today(),
            selectedDate = getSelectedDate(),
            showLoading = availabilityRepository.isLoading(displayedDateRange),
            roundingDisclaimerCurrency = null,
        )
        view.onPresentationModel(
            PackageDatePickerPresentationModel(
                instructions = null,
                calendar = calendarState,
                error = errorMessage,
            )
        )
    }

    private var visitTracked = false

    /**
     * Every state change goes through here so the view is redrawn right after it.
     */
    private fun setState(value: State) {
        state = value
        viewHolder.updateView()
    }

    fun onCalendarScrolled(yearMonth: YearMonth) {
        // A scroll to the month already shown is ignored, avoiding a redundant redraw.
        if (state.visibleMonth != yearMonth) {
            setState(state.copy(visibleMonth = yearMonth))
        }
    }

    fun onDateClicked(date: LocalDate) {
        // With no attached view the click is ignored, since no feedback could be shown.
        val view = viewHolder.view ?: return
        // Checked before availability, so a date earlier than the package date is rejected even if
        // it is available.
        if (date < getMinimumDate()) {
            val errorMessage = context.getString(R.string.product_date_before_package_date)
            view.showSnackbar(errorMessage)
            return
        }
        // Reads only the repository's current details; a date with no loaded entry has null
        // availability and is treated as unavailable.
        val availabilityAtDate = availabilityRepository.getDateDetails(date..date)?.firstOrNull()?.dateDetail?.availability
        if (availabilityAtDate != Availability.AVAILABLE) {
            val errorMessage = context.getString(
                R.string.product_not_available,
                localeHelper.formatVisitDate(date, weekdayFormat = WeekdayFormat.MEDIUM, dateFormat = DateFormat.WITHOUT_YEAR),
            )
            view.showSnackbar(errorMessage)
            return
        }
        // The selection lives in the shared repository, not in State, so onSaveInstanceState does
        // not save it.
        userSelectionRepository.setSelectedDate(date)
        view.close()
    }

    fun onNextMonthClicked() {
        // Arrow navigation stops at the window edges; onCalendarScrolled applies no such bound.
        if (state.visibleMonth < lastMonth) {
            setState(state.copy(visibleMonth = state.visibleMonth.plusMonths(1)))
        }
    }

    fun onPreviousMonthClicked() {
        if (state.visibleMonth > firstMonth) {
            setState(state.copy(visibleMonth = state.visibleMonth.minusMonths(1)))
        }
    }

    /**
     * Only clears stored errors; no fetch is started here.
     */
    fun onRetryClicked() {
        availabilityRepository.clearErrors()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, state)
    }

    /**
     * Parcelable by hand: createFromParcel must read exactly what writeToParcel writes, in the
     * same order.
     */
    data class State(
        val visibleMonth: YearMonth,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<State> {

            /**
             * The non-null assertion throws if the parcel yields no month.
             */
            override fun createFromParcel(parcel: Parcel) = State(
                visibleMonth = YearMonthParceler.create(parcel)!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<State?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(YearMonthParceler) { visibleMonth.write(dest, flags) }
        }
    }

    companion object {
        private const val KEY_STATE = "PackageChildCalendarPresenter.STATE"
    }
}
