/*
 * Turns the rescheduling repository's state into a presentation model for an order-rescheduling
 * screen, and sends user input back to the repository. Whenever the repository observable emits
 * through subscribeWhileStarted, updatePresentationModel reads repository.state once. From it, it
 * picks at most one dialog and builds the date grid, the timeslot list and the button state. Date,
 * timeslot, button and dialog callbacks only call repository or navigation methods. Any view
 * change therefore comes back through a new emission and a rebuilt model, never through direct
 * view calls.
 */
package com.jaldavia.tiqetsapp.rescheduling

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.rxjava.subscribeWhileStarted
import com.jaldavia.tiqetsapp.base.view.DatePickerItem
import com.jaldavia.tiqetsapp.base.view.DatePickerListener
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.checkout.view.widget.TimeslotViewModel
import com.jaldavia.tiqetsapp.checkout.view.widget.TimeslotsGridView
import com.jaldavia.tiqetsapp.rescheduling.OrderReschedulingDialogAction.CLOSE_SCREEN
import com.jaldavia.tiqetsapp.rescheduling.OrderReschedulingDialogAction.DISMISS
import com.jaldavia.tiqetsapp.rescheduling.OrderReschedulingDialogAction.FETCH
import com.jaldavia.tiqetsapp.rescheduling.OrderReschedulingDialogAction.RESCHEDULE
import com.jaldavia.tiqetsapp.rescheduling.OrderReschedulingRepository.Error.AlreadyRescheduledError
import com.jaldavia.tiqetsapp.rescheduling.OrderReschedulingRepository.Error.DeadlineExpiredError
import com.jaldavia.tiqetsapp.rescheduling.OrderReschedulingRepository.Error.NetworkError
import com.jaldavia.tiqetsapp.rescheduling.OrderReschedulingRepository.Error.NoAvailabilityError
import com.jaldavia.tiqetsapp.rescheduling.OrderReschedulingRepository.Error.ReschedulingFailedError
import com.jaldavia.tiqetsapp.rescheduling.OrderReschedulingRepository.ErrorSource
import com.jaldavia.tiqetsapp.rescheduling.RescheduleAvailabilityResponse.DayDetail
import com.jaldavia.tiqetsapp.util.extension.exhaustive
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class OrderReschedulingPresenter(
    private val view: PresenterView<OrderReschedulingPresentationModel>,
    private val repository: OrderReschedulingRepository,
    private val navigation: OrderReschedulingNavigation,
    private val context: Context,
) : DatePickerListener,
    TimeslotsGridView.Listener,
    ReactiveSimpleDialogListener<OrderReschedulingDialogAction> {

    /**
     * Registered in the constructor, so the state subscription and lifecycle observer exist before
     * any user callback can reach the repository.
     */
    init {
        repository.observable.subscribeWhileStarted(view) {
            updatePresentationModel()
        }

        view.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    // Fetching is started by the view's onCreate rather than by init. onDestroy
                    // calls repository.destroy, tying the repository's teardown to the view's
                    // lifecycle.
                    repository.fetchIfNeeded()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    repository.destroy()
                }
            },
        )
    }

    /**
     * There is no action button; the only listener is CLOSE_SCREEN, so leaving this dialog always
     * closes the screen.
     */
    private fun createAlreadyRescheduledDialog(): SimpleDialogData<OrderReschedulingDialogAction> = SimpleDialogData(
        resId = R.drawable.illustration_time_warning,
        title = context.getString(R.string.already_rescheduled_title),
        message = context.getString(R.string.already_rescheduled_message),
        dismissListener = CLOSE_SCREEN,
    )

    /**
     * timeslotTitle is null when no timeslot id was chosen or the day has no matching timeslot;
     * getDateTimeMessage then uses the date-only text. The date/time sentence and the second
     * confirmation sentence are combined through the sentence_joiner format string. Confirming
     * sends RESCHEDULE and discarding sends DISMISS.
     */
    private fun createConfirmationDialog(
        dayDetail: DayDetail,
        timeslotId: String?,
    ): SimpleDialogData<OrderReschedulingDialogAction> {
        val title = context.getString(R.string.reschedule_confirmation_title)
        val timeslotTitle = timeslotId?.let {
            dayDetail.getTimeslot(it)
        }?.title
        val message = context.getString(
            R.string.sentence_joiner,
            getDateTimeMessage(
                R.string.reschedule_confirmation_message,
                R.string.reschedule_confirmation_message_with_timeslot,
                dayDetail.date_iso8601,
                timeslotTitle,
            ),
            context.getString(R.string.reschedule_confirmation_message2),
        )
        return SimpleDialogData(
            resId = R.drawable.illustration_time_warning,
            title = title,
            message = message,
            actionTitle = context.getString(R.string.reschedule_your_order),
            dismissTitle = context.getString(R.string.discard),
            actionListener = RESCHEDULE,
            dismissListener = DISMISS,
        )
    }

    /**
     * Like the other terminal dialogs, it has only a CLOSE_SCREEN dismiss listener.
     */
    private fun createDeadlineExpiredDialog(): SimpleDialogData<OrderReschedulingDialogAction> = SimpleDialogData(
        resId = R.drawable.illustration_time_error,
        title = context.getString(R.string.reschedule_deadline_expired_title),
        message = context.getString(R.string.reschedule_deadline_expired_message),
        dismissListener = CLOSE_SCREEN,
    )

    /**
     * The retry and dismiss actions depend on which call failed. For a FETCH failure, retry sends
     * FETCH and dismiss sends CLOSE_SCREEN. For a RESCHEDULE failure, retry sends RESCHEDULE and
     * dismiss sends DISMISS.
     */
    private fun createGenericErrorDialog(
        errorSource: ErrorSource,
    ): SimpleDialogData<OrderReschedulingDialogAction> = SimpleDialogData(
        resId = R.drawable.illustration_time_error,
        title = context.getString(R.string.generic_reschedule_error_title),
        message = context.getString(R.string.generic_reschedule_error_message),
        actionTitle = context.getString(R.string.try_again),
        dismissTitle = context.getString(R.string.dismiss_lowercase),
        actionListener = getPositiveAction(errorSource),
        dismissListener = getDefaultAction(errorSource),
    )

    /**
     * Same button wiring as the generic error dialog; only the illustration and texts differ.
     */
    private fun createNetworkErrorDialog(
        errorSource: ErrorSource,
    ): SimpleDialogData<OrderReschedulingDialogAction> = SimpleDialogData(
        resId = R.drawable.illustration_no_network,
        title = context.getString(R.string.error_dialog_title_network),
        message = context.getString(R.string.reschedule_network_error),
        actionTitle = context.getString(R.string.try_again),
        dismissTitle = context.getString(R.string.dismiss_lowercase),
        actionListener = getPositiveAction(errorSource),
        dismissListener = getDefaultAction(errorSource),
    )

    private fun createNoAvailabilityDialog(): SimpleDialogData<OrderReschedulingDialogAction> = SimpleDialogData(
        resId = R.drawable.illustration_time_error,
        title = context.getString(R.string.reschedule_no_availability_title),
        message = context.getString(R.string.reschedule_no_availability_message),
        dismissListener = CLOSE_SCREEN,
    )

    /**
     * Uses the date and timeslot stored in the successful result, not the current selection, to
     * build the message.
     */
    private fun createSuccessDialog(
        successfulReschedule: OrderReschedulingRepository.SuccessfulReschedule,
    ): SimpleDialogData<OrderReschedulingDialogAction> = SimpleDialogData(
        resId = R.drawable.illustration_time_success,
        title = context.getString(R.string.reschedule_success_title),
        message = getDateTimeMessage(
            R.string.reschedule_success_message,
            R.string.reschedule_success_message_with_timeslot,
            successfulReschedule.date,
            successfulReschedule.timeslot,
        ),
        dismissListener = CLOSE_SCREEN,
    )

    /**
     * The date is formatted with Joda's locale-dependent medium style. With a null timeslot, the
     * first resource gets one argument, the formatted date. Otherwise the second resource gets
     * two: the date, then the timeslot text.
     */
    private fun getDateTimeMessage(
        @StringRes messageWithoutTimeslotResId: Int,
        @StringRes messageWithTimeslotResId: Int,
        date: LocalDate,
        timeslot: String?,
    ): String {
        val formattedDate = date.toString(DateTimeFormat.mediumDate())
        return if (timeslot == null) {
            context.getString(messageWithoutTimeslotResId, formattedDate)
        } else {
            context.getString(messageWithTimeslotResId, formattedDate, timeslot)
        }
    }

    /**
     * A failed fetch leaves nothing to reschedule, so dismissing it closes the screen. A failed
     * reschedule only dismisses, and the user stays on the screen.
     */
    private fun getDefaultAction(errorSource: ErrorSource): OrderReschedulingDialogAction = when (errorSource) {
        ErrorSource.FETCH -> CLOSE_SCREEN
        ErrorSource.RESCHEDULE -> DISMISS
    }

    private fun getPositiveAction(errorSource: ErrorSource): OrderReschedulingDialogAction = when (errorSource) {
        ErrorSource.FETCH -> FETCH
        ErrorSource.RESCHEDULE -> RESCHEDULE
    }

    /**
     * Rebuilt from scratch on every emission, so the model depends only on the current repository
     * state and never on earlier models.
     */
    private fun updatePresentationModel() {
        val domainState = repository.state
        val response = domainState.response
        val availableMonths = response?.date_picker?.month_details
        // Resolves to null when no date is selected, no response exists yet, or the selected date
        // has no matching day detail.
        val selectedDayDetail = domainState.selectedDate?.let {
            domainState.response?.date_picker?.let { datePicker ->
                datePicker.getDayDetail(it)
            }
        }

        // Only one dialog is shown, chosen in priority order: success, then confirmation, then
        // error. For example, if both successfulReschedule and error are set, only the success
        // dialog appears.
        val dialog = when {
            domainState.successfulReschedule != null -> createSuccessDialog(domainState.successfulReschedule)
            // A reschedule request without a resolvable selected day produces no confirmation
            // dialog and falls through to the error check.
            domainState.rescheduleRequested && selectedDayDetail != null ->
                createConfirmationDialog(selectedDayDetail, domainState.selectedTimeslotId)
            domainState.error != null -> when (val error = domainState.error) {
                is AlreadyRescheduledError -> createAlreadyRescheduledDialog()
                is DeadlineExpiredError -> createDeadlineExpiredDialog()
                is NetworkError -> createNetworkErrorDialog(error.source)
                is NoAvailabilityError -> createNoAvailabilityDialog()
                is ReschedulingFailedError -> createGenericErrorDialog(error.source)
                // The outer branch already excludes null. This case exists because the when over
                // the nullable error must be exhaustive to be used as a value.
                null -> null
            }
            else -> null
        }

        // The dates are all months' days flattened into one list. shouldStartNewRow is true for
        // the first day of every month except the first month. For example, months Jan(3, 4) and
        // Feb(1) give false, false, true.
        view.onPresentationModel(
            OrderReschedulingPresentationModel(
                showLoading = domainState.isFetching,
                showReschedulingDialog = domainState.isRescheduling,
                title = domainState.response?.title,
                dates = availableMonths?.flatMap { monthDetail ->
                    monthDetail.day_details.map { dayDetail ->
                        DatePickerItem(
                            monthTitle = monthDetail.month_summary,
                            shouldStartNewRow = dayDetail == monthDetail.day_details.first() &&
                                dayDetail != availableMonths.first().day_details.first(),
                            isSelected = dayDetail.date_iso8601 == domainState.selectedDate,
                            dateIso8601 = dayDetail.date_iso8601,
                            dayOfWeekShort = dayDetail.day_of_week,
                            dayOfMonth = dayDetail.day_of_month,
                            null,
                            false,
                            isActive = dayDetail.has_availability,
                            null,
                        )
                    }
                }.orEmpty(),
                timeslots = selectedDayDetail?.timeslots?.map {
                    // Every timeslot is marked available; a timeslot is selected only if its id
                    // equals the stored selectedTimeslotId.
                    TimeslotViewModel(
                        id = it.id,
                        title = it.title,
                        isAvailable = true,
                        isSelected = it.id == domainState.selectedTimeslotId,
                    )
                }.orEmpty(),
                isButtonEnabled = domainState.isFetching.not() &&
                    domainState.isRescheduling.not() &&
                    dialog == null &&
                    selectedDayDetail != null &&
                    (selectedDayDetail.timeslots.isNullOrEmpty() || domainState.selectedTimeslotId != null),
                dialog = dialog,
            ),
        )
    }

    /**
     * When selectDate returns false, the selection is rejected and a sold-out error is shown
     * through navigation instead.
     */
    override fun onDateClicked(datePickerItem: DatePickerItem, event: Analytics.Event) {
        if (repository.selectDate(datePickerItem.dateIso8601).not()) {
            navigation.showError(R.string.err_sold_out_on_this_date)
        }
    }

    /**
     * This only records the request. The actual repository.reschedule call happens when the
     * confirmation dialog answers with RESCHEDULE.
     */
    fun onRescheduleClicked() {
        repository.requestReschedule()
    }

    /**
     * Instance state is kept by the repository; the presenter itself holds no state to save.
     */
    fun onSaveInstanceState(outState: Bundle) {
        repository.saveInstanceState(outState)
    }

    override fun onTimeslotSelected(timeslotId: String) {
        repository.selectTimeslot(timeslotId)
    }

    /**
     * clearReschedule runs before every action, including CLOSE_SCREEN and DISMISS, and before a
     * retried fetch or reschedule starts. exhaustive makes the compiler require a branch for each
     * dialog action.
     */
    override fun onDialogAction(action: OrderReschedulingDialogAction) {
        repository.clearReschedule()
        when (action) {
            CLOSE_SCREEN -> navigation.closeScreen()
            DISMISS -> Unit
            FETCH -> repository.fetch()
            RESCHEDULE -> repository.reschedule()
        }.exhaustive()
    }
}
