/*
 * Runs the screen where a user picks a visit date, a ticket option and, if needed, a timeslot for
 * one child product of a package checkout, then writes that choice back into the booking state.
 * Four sources are combined: booking state, date availability, ticket options and the user's
 * selection. Each emission from them re-renders through the view holder into onViewUpdate.
 * Rendering also drives loading: each render works out a seven-day date window, asks the
 * repositories to fetch what they need, may auto-select an option, and builds the module list plus
 * at most one error snackbar. onDestroy must be called to stop the collection and destroy the two
 * fetching repositories.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.os.Bundle

import kotlinx.coroutines.rx3.asFlow

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.view.DatePickerItem
import com.jaldavia.tiqetsapp.base.view.SnackbarData
import com.jaldavia.tiqetsapp.checkout.Availability
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonViewModel
import com.jaldavia.tiqetsapp.common.uimodules.local.LoadingSpinner
import com.jaldavia.tiqetsapp.common.uimodules.remote.Header
import com.jaldavia.tiqetsapp.common.util.YearMonth
import com.jaldavia.tiqetsapp.common.util.collectUnconfined
import com.jaldavia.tiqetsapp.uimodules.PackageTicketOptionCard
import com.jaldavia.tiqetsapp.uimodules.mappers.DatePickerMapper
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.extension.isZero
import com.jaldavia.tiqetsapp.util.extension.styled
import com.jaldavia.tiqetsapp.util.getToastMessage

import java.math.BigDecimal

import kotlinx.coroutines.flow.combine
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

class PackageTicketOptionsPresenter(
    private val checkoutId: CheckoutId,
    private val childProductId: String,
    private val context: Context,
    private val bookingStateRepository: BookingStateRepository,
    private val availabilityRepository: PackageAlternativesAvailabilityRepository,
    private val ticketOptionsRepository: PackageAlternativeOptionsRepository,
    private val userSelectionRepository: PackageChildUserSelectionRepository,
    private val systemTime: SystemTime,
    private val moneyFormat: MoneyFormat,
    private val analytics: Analytics,
) {

    /**
     * The holder is given onViewUpdate as its render callback, and the click handlers below read
     * its current view, returning early when none is attached.
     */
    private val viewHolder = PresenterViewHolder(::onViewUpdate)
    private val observable = viewHolder

    /**
     * combine emits nothing until each of the four flows has emitted once, then emits on every
     * later emission from any of them. The lambda's value is ignored: an emission only signals
     * that the view must be rebuilt. The job is kept so onDestroy can cancel it.
     */
    private val job = combine(
        bookingStateRepository.observable.asFlow(),
        availabilityRepository.flow,
        ticketOptionsRepository.flow,
        userSelectionRepository.flow,
    ) { /* Publish event down the Flow */ }
        .collectUnconfined { viewHolder.updateView() }

    fun onDestroy() {
        // Cancelling before destroying the repositories stops this collector from starting more
        // renders while they are torn down.
        job.cancel()
        availabilityRepository.destroy()
        ticketOptionsRepository.destroy()
    }

    fun getObservable(): PresenterObservable<PackageTicketOptionsView> = observable

    private fun onViewUpdate(view: PackageTicketOptionsView) {
        val bookingState = bookingStateRepository.getPackageBookingState(checkoutId)
        // The same range object is the key for fetching and for the loading, error and date-detail
        // lookups below, so it must be computed once per render.
        val datePickerRange = getDatePickerRange(bookingState)
        availabilityRepository.fetchIfNeeded(
            dateRange = datePickerRange,
            variants = bookingState.variants,
        )
        val loadingAvailability = availabilityRepository.isLoading(datePickerRange)
        val availabilityError = availabilityRepository.getError(datePickerRange)

        val selectedDate = userSelectionRepository.state.selectedDate
        val datePickerModule = availabilityRepository.getDateDetails(datePickerRange)
            ?.let { dateFetchInfos ->
                DatePickerMapper.Module(
                    clearButtonVisible = false,
                    items = dateFetchInfos.map {
                        // Last day of the month the date belongs to
                        val lastDateInMonth = YearMonth(it.dateDetail.date_iso8601)
                            .plusMonths(1)
                            .toLocalDate(dayOfMonth = 1)
                            .minus(1, DateTimeUnit.DAY)
                        val dateDetail = it.dateDetail
                        DatePickerItem(
                            header = it.monthSummary,
                            showSeparator = it.dateDetail.date_iso8601 == lastDateInMonth,
                            state = DatePickerItem.state(
                                availability = dateDetail.availability,
                                date = dateDetail.date_iso8601,
                                selectedDate = selectedDate,
                            ),
                            dateIso8601 = dateDetail.date_iso8601,
                            dayOfWeek = dateDetail.day_of_week,
                            highlightDayOfWeek = dateDetail.is_highlighted == true,
                            dayOfMonth = dateDetail.day_of_month,
                            priceFormatted = dateDetail.price_formatted,
                            highlightPrice = dateDetail.is_cheapest == true,
                            analyticsEvent = null,
                        )
                    },
                    interactionAnalyticsEvents = null,
                    scrollToIndex = null,
                )
            }

        // Options are fetched for one booking date, so with no date chosen the list is cleared
        // instead of fetched.
        if (selectedDate == null) {
            ticketOptionsRepository.clear()
        } else {
            ticketOptionsRepository.fetchIfNeeded(
                bookingDate = selectedDate,
                variants = bookingState.variants,
            )
        }
        val ticketOptions = ticketOptionsRepository.ticketOptions
        // Auto-selects the first option when it is not sold out and no listed option is selected
        // yet, so an option the user picked is kept across renders.
        val currentOptionId = userSelectionRepository.state.selectedOptionProductId
        // If the first option is sold out, nothing is auto-selected, even when later options are
        // available. A null selected id matches no option, so the first pick happens on the first
        // render that has options.
        ticketOptions.firstOrNull()?.takeUnless { it.is_sold_out }?.takeIf {
            ticketOptions.none { option -> option.product_id == currentOptionId }
        }?.let {
            userSelectionRepository.setSelectedOption(it.product_id)
        }

        val loadingTicketOptions = ticketOptionsRepository.isLoading
        val ticketOptionsError = ticketOptionsRepository.error

        val state = userSelectionRepository.state
        val uiModules =
            ticketOptions.map { ticketOption ->
                val selectedTimeslotId = state.selectedTimeslotId
                // The timeslot button appears only on the selected card, and only when its option
                // has at least one timeslot. Its title falls back to the "select timeslot" text
                // when no timeslot id is stored or the stored id is not in this option's list.
                val selectedTimeslotViewModel = ticketOption
                    .takeIf { selected ->
                        selected.product_id == state.selectedOptionProductId &&
                            selected.timeslot_info?.timeslots?.isNotEmpty() == true
                    }
                    ?.let { selectedOption ->
                        SelectionButtonViewModel(
                            title = selectedTimeslotId
                                ?.let { timeslotId ->
                                    selectedOption.timeslot_info
                                        ?.timeslots
                                        ?.firstOrNull { timeslot -> timeslot.id == timeslotId }
                                }
                                ?.title
                                ?: context.getString(R.string.select_timeslot),
                        )
                    }
                val additionalCost = ticketOption.additional_cost
                PackageTicketOptionCard(
                    productId = ticketOption.product_id,
                    isEnabled = !ticketOption.is_sold_out,
                    isSelected = ticketOption.product_id == state.selectedOptionProductId,
                    title = ticketOption.title,
                    availability = ticketOption.availability,
                    costLabel =
                        if (additionalCost == null || additionalCost.isZero()) {
                            context.getString(R.string.no_extra_cost)
                        } else {
                            context.getString(
                                R.string.upgrade_cost,
                                "<b>+ ${moneyFormat.format(additionalCost)}</b>",
                            )
                                .styled()
                        },
                    timeslotButton = selectedTimeslotViewModel,
                )
            }

        // Module order: the date header, a spinner while availability loads, and the date picker
        // (left out while its details are null). Then, unless availability is loading, come the
        // options header, an options spinner and the option cards. listOfNotNull drops each null
        // slot.
        view.onPresentationModel(
            PackageTicketOptionsPresentationModel(
                modules = listOfNotNull(
                    Header(
                        header_type = Header.Type.SMALL,
                        title = context.getString(R.string.select_visit_date),
                    ),
                    if (loadingAvailability) {
                        LoadingSpinner
                    } else {
                        null
                    },
                    datePickerModule,
                ) +
                    if (loadingAvailability) {
                        emptyList()
                    } else {
                        listOfNotNull(
                            if (uiModules.isEmpty()) {
                                null
                            } else {
                                // The header is left out when there are no cards, and its wording
                                // changes for exactly one card.
                                Header(
                                    header_type = Header.Type.SMALL,
                                    title = if (uiModules.size == 1) {
                                        context.getString(R.string.one_ticket_option)
                                    } else {
                                        context.getString(R.string.choose_ticket_option)
                                    },
                                )
                            },
                            if (loadingTicketOptions) LoadingSpinner else null,
                        ) +
                            uiModules
                    },
                error = when {
                    availabilityError != null -> {
                        SnackbarData(
                            message = availabilityError.getToastMessage(context),
                            action = PackageTicketOptionsRetryAction.AVAILABILITY,
                        )
                    }
                    ticketOptionsError != null -> {
                        SnackbarData(
                            message = ticketOptionsError.getToastMessage(context),
                            action = PackageTicketOptionsRetryAction.TICKET_OPTIONS,
                        )
                    }
                    else -> null
                },
            ),
        )
    }

    /**
     * Returns the seven-day window the date picker shows and stores its first day in the selection
     * repository. The stored window is kept while the selected date lies inside it, so picking a
     * date in the visible week does not move the picker.
     */
    private fun getDatePickerRange(bookingState: BookingState): ClosedRange<LocalDate> {
        val state = userSelectionRepository.state
        val currentSelectedDate = state.selectedDate
        val currentFirstVisibleDate = state.firstVisibleDate
        val existingCurrentFirstVisibleRange = currentFirstVisibleDate?.let(::getVisibleRange)
        // With no selected date this check fails, so the window is reset to start at minDate on
        // every render.
        if (
            currentSelectedDate != null &&
            existingCurrentFirstVisibleRange != null &&
            currentSelectedDate in existingCurrentFirstVisibleRange
        ) {
            return existingCurrentFirstVisibleRange
        }

        // minDate is the booking state's date, or today when that is null.
        val minDate = bookingState.date ?: systemTime.today()
        // The window starts three days before the selected date but never before minDate. Example:
        // selected the 10th and minDate the 8th gives the 7th, raised to the 8th, so the window
        // runs from the 8th to the 14th.
        val firstVisibleDate = currentSelectedDate?.let { selectedDate ->
            selectedDate.minus(3, DateTimeUnit.DAY).coerceAtLeast(minDate)
        } ?: minDate

        userSelectionRepository.setFirstVisibleDate(firstVisibleDate)

        return getVisibleRange(firstVisibleDate)
    }

    private fun getVisibleRange(firstVisibleDate: LocalDate): ClosedRange<LocalDate> {
        // The range is inclusive at both ends, so adding 6 days gives seven days.
        return firstVisibleDate..firstVisibleDate.plus(6, DateTimeUnit.DAY)
    }

    /**
     * Checks date, then ticket option, then timeslot. The first failed check shows a toast and
     * stops, so the booking state is written only when all three pass.
     */
    fun onSaveButtonClicked() {
        val view = viewHolder.view ?: return
        val state = userSelectionRepository.state
        val selectedDate = state.selectedDate
        val selectedDateDetail = selectedDate?.let {
            // A one-day range reads the single cached detail for the selected date, which is null
            // when that date was never loaded.
            availabilityRepository.getDateDetails(it..selectedDate)?.firstOrNull()?.dateDetail
        }

        // A null detail also fails this check, and after it the detail is known to be non-null.
        if (selectedDateDetail?.availability != Availability.AVAILABLE) {
            view.showToast(context.getString(R.string.toast_no_date_selected))
            return
        }

        val ticketOption = ticketOptionsRepository.ticketOptions.firstOrNull { option ->
            option.product_id == state.selectedOptionProductId
        }

        if (ticketOption == null || ticketOption.is_sold_out) {
            view.showToast(context.getString(R.string.please_choose_ticket_option))
            return
        }

        val selectedTimeslot =
            ticketOption.timeslot_info?.timeslots?.firstOrNull { it.id == state.selectedTimeslotId }
        // A timeslot is required only when the option has timeslot info. Info whose timeslots list
        // is null also leads here, since no timeslot can then be found.
        if (ticketOption.timeslot_info != null && selectedTimeslot == null) {
            view.showToast(context.getString(R.string.toast_no_timeslot_selected))
            return
        }

        bookingStateRepository.setPackageChildState(
            mainCheckoutId = checkoutId,
            childProductId = childProductId,
            childState = PackageChildBookingState(
                selectedDate = selectedDateDetail.date_iso8601,
                ticketOption = PackageChildBookingState.TicketOption(
                    productId = ticketOption.product_id,
                    title = ticketOption.title,
                    additionalCost = ticketOption.additional_cost ?: BigDecimal.ZERO,
                ),
                timeslot = selectedTimeslot?.let { timeslot ->
                    PackageChildBookingState.Timeslot(
                        id = timeslot.id,
                        title = timeslot.title,
                    )
                },
            ),
        )
        // The view closes only after the child state has been written.
        view.close()
    }

    fun onCloseClicked() {
        viewHolder.view?.close()
    }

    /**
     * Dates without loaded details are ignored before any analytics event is sent. A null
     * availability is treated like sold out, and only an available date is stored as the
     * selection.
     */
    fun onDateClicked(datePickerItem: DatePickerItem, analyticsEvent: AnalyticsEvent?) {
        val view = viewHolder.view ?: return
        val dateDetail = availabilityRepository.getDateDetails(
            datePickerItem.dateIso8601..datePickerItem.dateIso8601,
        )?.firstOrNull()?.dateDetail
        if (dateDetail == null) {
            return
        }
        analyticsEvent?.let { analytics.onEvent(it) }
        when (dateDetail.availability) {
            Availability.SOLD_OUT, null -> {
                view.showToast(context.getString(R.string.err_sold_out_on_this_date))
            }
            Availability.CLOSED -> {
                view.showToast(context.getString(R.string.err_closed_on_this_date))
            }
            Availability.AVAILABLE -> {
                userSelectionRepository.setSelectedDate(datePickerItem.dateIso8601)
            }
        }
    }

    fun onMoreDatesClicked(analyticsEvent: AnalyticsEvent?) {
        val view = viewHolder.view ?: return
        analyticsEvent?.let { analytics.onEvent(it) }
        view.openCalendar()
    }

    /**
     * No sold-out check happens here: the card is disabled in the view, and onSaveButtonClicked
     * rejects a sold-out option.
     */
    fun onTicketOptionCardSelected(productId: String) {
        userSelectionRepository.setSelectedOption(productId)
    }

    fun onTicketOptionTimeslotClicked() {
        viewHolder.view?.navigateToTimeslotPicker()
    }

    fun onTicketOptionInfoIconClicked(productId: String) {
        viewHolder.view?.navigateToSimplifiedProductScreen(
            productId = ProductId(productId, null),
        )
    }

    /**
     * The selection is saved through its repository, which holds the state this presenter renders
     * from.
     */
    fun onSaveInstanceState(outState: Bundle) {
        userSelectionRepository.onSaveInstanceState(outState)
    }

    /**
     * Clearing the errors or the options means the next render's fetchIfNeeded calls run again for
     * the same window or date.
     */
    fun onRetryClicked(action: PackageTicketOptionsRetryAction) {
        when (action) {
            PackageTicketOptionsRetryAction.AVAILABILITY -> {
                availabilityRepository.clearErrors()
            }
            PackageTicketOptionsRetryAction.TICKET_OPTIONS -> {
                ticketOptionsRepository.clear()
            }
        }
    }
}
