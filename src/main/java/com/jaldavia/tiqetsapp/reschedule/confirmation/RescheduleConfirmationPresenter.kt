/*
 * Drives the reschedule confirmation screen from the repository's state. While the view is
 * started, each repository emission rebuilds the presentation model from that state and the fixed
 * reschedule data, then closes the screen if the result is a success or error. The confirm button
 * and dialog actions call into the repository, and their effects come back through the same
 * observable. The repository is destroyed with the view's lifecycle, and its state is written into
 * the Bundle when instance state is saved.
 */
package com.jaldavia.tiqetsapp.reschedule.confirmation

import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.rxjava.subscribeWhileStarted
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.reschedule.RescheduleDialogsHelper
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleOrderRepository.Result
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.WeekdayFormat

class RescheduleConfirmationPresenter(
    private val rescheduleConfirmationData: RescheduleConfirmationData,
    private val view: PresenterView<RescheduleConfirmationPresentationModel>,
    private val repository: RescheduleOrderRepository,
    private val navigation: RescheduleConfirmationNavigation,
    private val dialogsHelper: RescheduleDialogsHelper,
    private val localeHelper: LocaleHelper,
    private val analytics: Analytics
) : ReactiveSimpleDialogListener<RescheduleConfirmationDialogAction> {

    init {
        // The model is updated before navigation is checked, so the view receives the state that
        // triggered a close before the screen closes.
        repository.observable.subscribeWhileStarted(view) {
            updatePresentationModel()
            checkNavigationEvents()
        }

        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {}

            override fun onDestroy(owner: LifecycleOwner) {
                // The presenter ends the repository's lifetime when the view is destroyed.
                repository.destroy()
            }

            override fun onPause(owner: LifecycleOwner) {}

            override fun onResume(owner: LifecycleOwner) {}

            override fun onStart(owner: LifecycleOwner) {
                // onStart can run more than once per screen, so this view event is reported on
                // every return to the started state.
                analytics.onReschedulePreConfirmationViewed()
            }

            override fun onStop(owner: LifecycleOwner) {}
        })
    }

    private fun checkNavigationEvents() {
        // Only Success and Error close the screen. A BasicError keeps the screen open and is
        // rendered as a dialog by updatePresentationModel, and a null result means nothing has
        // finished yet.
        when (val result = repository.state.result) {
            is Result.Success -> navigation.closeScreen(result = result)
            is Result.Error -> navigation.closeScreen(result = result)
            else -> {
                // No navigation event
            }
        }
    }

    /**
     * The button is enabled only while idle with no result. A BasicError therefore keeps it
     * disabled until DISMISS clears the result, and the dialog's retry path is the only way to try
     * again.
     */
    private fun updatePresentationModel() {
        val repositoryState = repository.state

        // Create the dialog to show
        val dialog = when (val errorState = (repositoryState.result as? Result.BasicError)?.state) {
            is BasicErrorState.UserReadable -> {
                // Only the user-readable error passes its message through; the unknown case uses
                // the helper's default text.
                dialogsHelper.createGenericErrorDialog(
                    retryAction = RescheduleConfirmationDialogAction.RESCHEDULE,
                    cancelAction = RescheduleConfirmationDialogAction.DISMISS,
                    message = errorState.message,
                )
            }
            is BasicErrorState.Network -> {
                dialogsHelper.createNetworkErrorDialog(
                    retryAction = RescheduleConfirmationDialogAction.RESCHEDULE,
                    cancelAction = RescheduleConfirmationDialogAction.DISMISS,
                )
            }
            is BasicErrorState.Unknown -> {
                dialogsHelper.createGenericErrorDialog(
                    retryAction = RescheduleConfirmationDialogAction.RESCHEDULE,
                    cancelAction = RescheduleConfirmationDialogAction.DISMISS,
                )
            }
            // There is no dialog when the result is absent, a Success or an Error, because the
            // cast to BasicError yields null.
            null -> null
        }

        // Create the presentation model
        val presentationModel = RescheduleConfirmationPresentationModel(
            currentDateTime = localeHelper.formatVisitDate(
                date = rescheduleConfirmationData.currentDate,
                timeslot = rescheduleConfirmationData.currentTimeslot,
                weekdayFormat = WeekdayFormat.MEDIUM,
            ),
            newDateTime = localeHelper.formatVisitDate(
                date = rescheduleConfirmationData.selectedDate,
                timeslot = rescheduleConfirmationData.selectedTimeslot?.title,
                weekdayFormat = WeekdayFormat.MEDIUM
            ),
            showReschedulingDialog = repositoryState.isRescheduling,
            dialog = dialog,
            isButtonEnabled = !repositoryState.isRescheduling && repositoryState.result == null
        )

        // Send to view
        view.onPresentationModel(presentationModel)
    }

    fun onConfirmClicked() {
        analytics.onRescheduleConfirmationButtonInteracted()
        // The outcome is not returned here; it arrives later through the repository observable
        // subscribed in init.
        repository.reschedule()
    }

    fun onSaveInstanceState(outState: Bundle) {
        repository.saveInstanceState(outState)
    }

    /**
     * RESCHEDULE retries the same request, while DISMISS clears the result so the next emission
     * drops the dialog and re-enables the button.
     */
    override fun onDialogAction(action: RescheduleConfirmationDialogAction) {
        when (action) {
            RescheduleConfirmationDialogAction.RESCHEDULE -> repository.reschedule()
            RescheduleConfirmationDialogAction.DISMISS -> repository.clearResult()
            else -> { /* Nothing to do */ }
        }
    }
}
