/*
 * Drives the reschedule date-and-timeslot screen by combining availability data from a repository
 * with the user's own choices. On construction it restores its State from a saved Bundle, starts a
 * fetch and re-renders on every repository emission. Each render in onViewUpdate builds one
 * presentation model from repository state (response, error, fetching flag) and State, including
 * which dialog to show. User callbacks change State only through setState, which triggers another
 * render. A successful reschedule result is consumed during render, and onClear must be called to
 * dispose the subscription and destroy the repository.
 */
package com.jaldavia.tiqetsapp.reschedule.selection

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.analytics.Analytics.SelectedDateType
import com.jaldavia.tiqetsapp.base.view.DatePickerItem
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.checkout.bookingdetails.TimeslotViewModel
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen.ORDER_RESCHEDULING
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.reschedule.RescheduleAvailabilityResponse
import com.jaldavia.tiqetsapp.reschedule.RescheduleDialogsHelper
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationData
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleOrderRepository
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionDialogAction.CLEAR_RESULT
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionDialogAction.CLOSE_SCREEN
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionDialogAction.FETCH
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.LocalDateParceler
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.WeekdayFormat
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.datetime.LocalDate

class RescheduleSelectionPresenter(
    private val orderReferenceId: String,
    private val repository: RescheduleAvailabilityRepository,
    private val dialogsHelper: RescheduleDialogsHelper,
    private val context: Context,
    private val localeHelper: LocaleHelper,
    private val analytics: Analytics,
    savedInstanceState: Bundle?,
) : ReactiveSimpleDialogListener<RescheduleSelectionDialogAction> {

    /**
     * The holder gets both callbacks; updateView() on it is how every state change and repository
     * emission asks for a new render.
     */
    private val viewHolder = PresenterViewHolder(::onViewUpdate, ::onViewActive)
    /**
     * The same holder object, exposed under the narrower PresenterObservable type.
     */
    val observable: PresenterObservable<RescheduleSelectionView> = viewHolder

    /**
     * Always assigned in init before the first render.
     */
    private var state: State
    private var disposable: Disposable? = null

    /**
     * One-shot analytics flags, reset in onViewActive so each active view logs each kind of view
     * event only once.
     */
    private var temporaryEventsViewTracked = false
    private var datesViewTracked = false
    /**
     * Holds the date whose timeslots were last logged, not a flag, so picking a different date
     * that has timeslots logs again.
     */
    private var timeslotsViewTracked: LocalDate? = null

    init {
        state = if (savedInstanceState != null) {
            // API 33+ uses the typed getParcelable; older versions use the deprecated untyped call
            // with a safe cast.
            val presenterState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(STATE_PRESENTER, State::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>(STATE_PRESENTER) as? State
            }
            // A missing or wrongly typed saved value falls back to an empty State.
            presenterState ?: State()
        } else {
            State()
        }
        // The fetch starts before the subscription; each later emission from the observable
        // triggers a render.
        repository.fetch()
        val disp = repository.observable.subscribe {
            viewHolder.updateView()
        }
        disposable = disp
    }

    private fun onViewActive() {
        temporaryEventsViewTracked = false
        datesViewTracked = false
        timeslotsViewTracked = null
    }

    private fun onViewUpdate(view: RescheduleSelectionView) {
        val repositoryState = repository.state
        val response = repositoryState.response
        val activeTemporaryEventInfo = response?.active_temporary_event_info ?: emptyList()
        val hasTemporaryEvents = activeTemporaryEventInfo.isNotEmpty()
        val currentDate = response?.current_date_iso8601
        val currentTimeslotId = response?.current_timeslot_id
        val datePicker = response?.date_picker
        val datePickerItems = datePicker?.month_details ?: emptyList()
        val selectedDate = state.selectedDate
        // Null when no date is selected, there is no response yet, or the picker has no entry for
        // the selected date.
        val selectedDateDetail = selectedDate?.let { datePicker?.getDayDetail(it) }
        val selectedDate2 = selectedDateDetail?.date_iso8601
        val timeslots = selectedDateDetail?.timeslots ?: emptyList()
        val selectedTimeslotId = state.selectedTimeslotId
        val openingHours = selectedDateDetail?.opening_hours ?: emptyList()
        val fetchedRescheduleResult = state.rescheduleResult

        if (!temporaryEventsViewTracked && hasTemporaryEvents) {
            temporaryEventsViewTracked = true
            analytics.onTemporaryEventsViewed(ORDER_RESCHEDULING)
        }
        if (!datesViewTracked && datePickerItems.isNotEmpty()) {
            datesViewTracked = true
            analytics.onDateViewed(ORDER_RESCHEDULING)
        }
        // Example: tracked is null and the user picks date A with timeslots, so it logs and stores
        // A; re-renders on A log nothing; picking B logs again.
        if (timeslotsViewTracked != selectedDateDetail?.date_iso8601 && timeslots.isNotEmpty()) {
            timeslotsViewTracked = selectedDateDetail?.date_iso8601
            analytics.onTimeslotViewed(ORDER_RESCHEDULING)
        }

        // A dialog from the reschedule result takes priority; the repository error is only checked
        // when this first when yields null.
        val dialog = when (val errorState = (fetchedRescheduleResult as? RescheduleOrderRepository.Result.Error)?.state) {
            is RescheduleOrderRepository.ErrorState.DeadlineExpired ->
                dialogsHelper.createDeadlineExpiredDialog(RescheduleSelectionDialogAction.CLOSE_SCREEN)
            is RescheduleOrderRepository.ErrorState.NotAvailableAnymore ->
                dialogsHelper.createNotAvailableAnymoreDialog(
                    RescheduleSelectionDialogAction.CLEAR_RESULT,
                    errorState.date,
                    errorState.timeslot,
                )
            is RescheduleOrderRepository.ErrorState.AlreadyRescheduled ->
                dialogsHelper.createAlreadyRescheduledDialog(RescheduleSelectionDialogAction.CLOSE_SCREEN)
            // No stored result, or a Success, gives no dialog here.
            null -> null
        } ?: when (val error = repositoryState.error) {
            RescheduleAvailabilityRepository.Error.DeadlineExpired ->
                dialogsHelper.createDeadlineExpiredDialog(CLOSE_SCREEN)
            RescheduleAvailabilityRepository.Error.NoAvailability ->
                dialogsHelper.createNoAvailabilityDialog(CLOSE_SCREEN)
            is RescheduleAvailabilityRepository.Error.Basic -> when (val state = error.state) {
                is BasicErrorState.UserReadable -> dialogsHelper.createGenericErrorDialog(FETCH, CLOSE_SCREEN, state.message)
                // Network and unknown errors both offer FETCH to retry and CLOSE_SCREEN to leave.
                BasicErrorState.Network -> dialogsHelper.createNetworkErrorDialog(FETCH, CLOSE_SCREEN)
                BasicErrorState.Unknown -> dialogsHelper.createGenericErrorDialog(FETCH, CLOSE_SCREEN)
            }
            null -> null
        }

        // Valid when a known day is selected and either it has no timeslots or the selected id
        // exists on it. Example: slots [a, b] with nothing selected is invalid; selecting a makes
        // it valid.
        val isValidSelection = selectedDateDetail != null &&
            (timeslots.isEmpty() || selectedTimeslotId?.let { selectedDateDetail.getTimeslot(it) } != null)
        val presentationModel = RescheduleSelectionPresentationModel(
            showLoading = repositoryState.isFetching,
            title = response?.title,
            currentDateTime = response?.let {
                localeHelper.formatVisitDate(
                    date = it.current_date_iso8601,
                    timeslot = it.current_timeslot,
                    weekdayFormat = WeekdayFormat.MEDIUM,
                )
            },
            exhibitionsTitle = if (hasTemporaryEvents && response != null) response.temporary_event_title else null,
            showExhibitions = hasTemporaryEvents,
            firstExhibition = activeTemporaryEventInfo.firstOrNull(),
            moreExhibitions = activeTemporaryEventInfo.drop(1),
            showMoreExhibitions = state.expandMoreExhibitions,
            moreExhibitionsButtonText = when {
                // The first exhibition is always shown on its own, so the toggle only appears when
                // at least one more is hidden in moreExhibitions.
                activeTemporaryEventInfo.size < 2 -> null
                state.expandMoreExhibitions -> context.getString(R.string.show_less)
                else -> context.getString(R.string.show_more)
            },
            dates = datePickerItems.flatMap { monthDetail ->
                monthDetail.day_details.map { dayDetail ->
                    val isAvailable = dayDetail.has_availability && currentDate != null && !isBlocked(dayDetail, currentDate)
                    DatePickerItem(
                        monthDetail.month_summary,
                        // Last day of a month, except for the last month shown
                        dayDetail == monthDetail.day_details.last() && dayDetail != datePickerItems.last().day_details.last(),
                        when {
                            // Unavailable wins over selected, so a selected day that later loses
                            // availability is drawn as unavailable.
                            !isAvailable -> DatePickerItem.State.UNAVAILABLE
                            dayDetail.date_iso8601 == selectedDate2 -> DatePickerItem.State.SELECTED
                            else -> DatePickerItem.State.NORMAL
                        },
                        dayDetail.date_iso8601,
                        dayDetail.day_of_week,
                        false,
                        dayDetail.day_of_month,
                        null,
                        false,
                        null,
                    )
                }
            },
            showOpeningHours = openingHours.isNotEmpty(),
            openingHoursTitle = selectedDate2?.let { context.getString(R.string.opening_hours_on_date, localeHelper.formatVisitDate(it)) },
            openingHours = openingHours,
            timeslots = timeslots.map {
                TimeslotViewModel(
                    id = it.id,
                    title = it.title,
                    isEnabled = (selectedDate2 != currentDate || it.id != currentTimeslotId),
                    isSelected = it.id == selectedTimeslotId,
                )
            },
            isButtonEnabled = isValidSelection && !repositoryState.isFetching && dialog == null,
            dialog = dialog,
        )
        view.onPresentationModel(presentationModel)

        // The result is cleared before navigating; setState re-renders at once, and since the
        // result is then null, that render does not navigate again.
        if (fetchedRescheduleResult is RescheduleOrderRepository.Result.Success) {
            setState(state.copy(rescheduleResult = null))
            view.showResultScreen(fetchedRescheduleResult)
            view.closeScreen()
        }
    }

    // The order's current date can't be picked again when it has no timeslots to switch to.
    private fun isBlocked(dayDetail: RescheduleAvailabilityResponse.DayDetail, currentDate: LocalDate?): Boolean {
        // A null timeslot list counts as empty here.
        return dayDetail.timeslots.isNullOrEmpty() && dayDetail.date_iso8601 == currentDate
    }

    /**
     * Every State change goes through here so the view is always re-rendered with it.
     */
    private fun setState(newState: State) {
        state = newState
        viewHolder.updateView()
    }

    fun onClear() {
        // Stops listening before the repository is destroyed, so no emission reaches a torn-down
        // presenter.
        disposable?.dispose()
        repository.destroy()
    }

    fun onDateClicked(datePickerItem: DatePickerItem) {
        // Clicks are silently ignored until there is a view, a response, a picker and a matching
        // day.
        val view = viewHolder.view ?: return
        val currentResponse = repository.state.response ?: return
        val datePicker = currentResponse.date_picker ?: return
        val dayDetail = datePicker.getDayDetail(datePickerItem.dateIso8601) ?: return

        // Blocked days are ignored with no analytics and no message.
        if (!isBlocked(dayDetail, currentResponse.current_date_iso8601)) {
            if (!dayDetail.has_availability) {
                // Sold-out days log an UNAVAILABLE selection and show a snackbar, leaving the
                // current selection as it was.
                analytics.onDateSelected(
                    date = datePickerItem.dateIso8601,
                    type = SelectedDateType.UNAVAILABLE,
                    productId = null,
                    productType = null,
                    screen = ORDER_RESCHEDULING,
                )
                view.showSnackbar(context.getString(R.string.err_sold_out_on_this_date))
                return
            }

            val date = dayDetail.date_iso8601
            // Re-clicking the selected date keeps its timeslot and logs nothing.
            if (state.selectedDate == date) {
                return
            }

            analytics.onDateSelected(
                date = date,
                type = SelectedDateType.AVAILABLE,
                productId = null,
                productType = null,
                screen = ORDER_RESCHEDULING,
            )
            // A new date clears the timeslot because timeslot ids are looked up per day.
            setState(
                state.copy(
                    selectedDate = date,
                    selectedTimeslotId = null,
                )
            )
        }
    }

    fun onExpandExhibitionsClicked() {
        setState(state.copy(expandMoreExhibitions = !state.expandMoreExhibitions))
    }

    fun onNextClicked() {
        val view = viewHolder.view ?: return
        val currentResponse = repository.state.response ?: return
        // Next does nothing without a selected date.
        val currentDate = state.selectedDate ?: return
        val datePicker = currentResponse.date_picker ?: return
        val dayDetail = datePicker.getDayDetail(currentDate) ?: return

        val confirmationData = RescheduleConfirmationData(
            orderReferenceId = orderReferenceId,
            currentDate = currentResponse.current_date_iso8601,
            currentTimeslot = currentResponse.current_timeslot,
            selectedDate = currentDate,
            selectedTimeslot = state.selectedTimeslotId?.let { dayDetail.getTimeslot(it) },
        )
        view.showConfirmationScreen(confirmationData)
    }

    fun onRescheduleResult(result: RescheduleOrderRepository.Result) {
        // Kept in State so it is saved with it and handled on the next render: as a dialog for
        // errors, as navigation for Success.
        setState(state.copy(rescheduleResult = result))
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Stored under the key that init reads back.
        outState.putParcelable(STATE_PRESENTER, state)
    }

    fun onTimeslotSelected(timeslotId: String) {
        val currentResponse = repository.state.response ?: return

        val currentDate = currentResponse.current_date_iso8601
        val currentTimeslotId = currentResponse.current_timeslot_id

        // Re-selecting the same slot does nothing.
        if (state.selectedTimeslotId != timeslotId) {
            // The order's current timeslot on its current date is rejected, matching the isEnabled
            // rule used when rendering timeslots.
            if (state.selectedDate != currentDate || timeslotId != currentTimeslotId) {
                analytics.onTimeslotSelected(
                    productId = null,
                    productType = null,
                    screen = ORDER_RESCHEDULING,
                )
                setState(state.copy(selectedTimeslotId = timeslotId))
            }
        }
    }

    override fun onDialogAction(action: RescheduleSelectionDialogAction) {
        // Every action needs an attached view; with none, the action is dropped.
        val view = viewHolder.view ?: return
        when (action) {
            // Retry used by the error dialogs.
            FETCH -> repository.fetch()
            CLEAR_RESULT -> setState(state.copy(rescheduleResult = null))
            // The repository error and the stored result are cleared before closing so the same
            // dialog is not rebuilt by a later render.
            CLOSE_SCREEN -> {
                repository.clearError()
                setState(state.copy(rescheduleResult = null))
                view.closeScreen()
            }
        }
    }

    /**
     * Holds only the user's choices and the pending result; availability data stays in the
     * repository.
     */
    data class State(
        val expandMoreExhibitions: Boolean = false,
        val selectedDate: LocalDate? = null,
        val selectedTimeslotId: String? = null,
        val rescheduleResult: RescheduleOrderRepository.Result? = null,
    ) : Parcelable {

        /**
         * Write order must match the read order in createFromParcel: flag, date, timeslot id,
         * result.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Boolean is written as 1 or 0 and read back as != 0.
            parcel.writeInt(if (expandMoreExhibitions) 1 else 0)
            with(LocalDateParceler) { selectedDate.write(parcel, flags) }
            parcel.writeString(selectedTimeslotId)
            parcel.writeParcelable(rescheduleResult, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<State> {
            /**
             * Fields are read in the same order writeToParcel wrote them.
             */
            override fun createFromParcel(parcel: Parcel): State = State(
                expandMoreExhibitions = parcel.readInt() != 0,
                selectedDate = LocalDateParceler.create(parcel),
                selectedTimeslotId = parcel.readString(),
                rescheduleResult = parcel.readParcelable<RescheduleOrderRepository.Result>(State::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    companion object {
        private const val STATE_PRESENTER = "STATE_PRESENTER"
    }
}
