/*
 * Builds the timeslot list for the package option the user selected and records the timeslot the
 * user picks. Init combines the checkout details, ticket options and user selection sources, and
 * on each combined emission asks the view holder to refresh. The view holder runs onViewUpdate for
 * the view. The ticketOption property is recomputed on every read from the selected option id and
 * the loaded options. The collecting job lives until onDestroy.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.checkout.TicketOption
import com.jaldavia.tiqetsapp.checkout.util.TimeslotPickerPresentationModel
import com.jaldavia.tiqetsapp.checkout.util.getPackageProductDetails
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.util.collectUnconfined
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx3.asFlow

class PackageTimeslotPickerPresenter(
    private val childProductId: String,
    private val context: Context,
    private val checkoutDetailsRepository: CheckoutDetailsRepository,
    private val ticketOptionsRepository: PackageAlternativeOptionsRepository,
    private val userSelectionRepository: PackageChildUserSelectionRepository,
    private val analytics: Analytics,
) {

    private val viewHolder = PresenterViewHolder(onViewUpdate = ::onViewUpdate)

    /**
     * This is null when no option id is selected or when no loaded ticket option has that
     * product_id.
     */
    private val ticketOption: TicketOption?
        get() {
            val selectedOptionId = userSelectionRepository.state.selectedOptionProductId
            return ticketOptionsRepository.ticketOptions.firstOrNull { it.product_id == selectedOptionId }
        }

    val observable: PresenterObservable<PackageTimeslotPickerView> = viewHolder

    private val job: Job

    init {
        // Refresh the view whenever checkout details, ticket options or the user's selection change.
        val checkoutDetailsFlow = checkoutDetailsRepository.observable.asFlow()
        // combine emits only after every source has emitted at least once, and the values are
        // dropped, so each change simply triggers a refresh.
        val combinedFlow = combine<Any?, Unit>(checkoutDetailsFlow, ticketOptionsRepository.flow, userSelectionRepository.flow) { Unit }
        job = combinedFlow.collectUnconfined { viewHolder.updateView() }
    }

    private fun onViewUpdate(view: PackageTimeslotPickerView) {
        // With no selected date there is nothing to pick a timeslot for, so the dialog closes.
        if (userSelectionRepository.state.selectedDate == null) {
            view.close()
            return
        }

        val ticketOption = ticketOption
        val timeslotsInfo = ticketOption?.timeslot_info
        val timeslots = timeslotsInfo?.timeslots
        val selectedTimeslotId = userSelectionRepository.state.selectedTimeslotId

        // Missing data falls through to defaults: if no option matches, the list is empty and the
        // last argument is true; if an option has three timeslots, three rows are built and the
        // last argument is false.
        view.onPresentationModel(
            TimeslotPickerPresentationModel(
                timeslotsInfo?.must_know_info,
                timeslotsInfo?.timeslot_step_text,
                timeslots?.map { timeslot ->
                    TimeslotViewModel(
                        id = timeslot.id,
                        title = timeslot.title,
                        isEnabled = timeslot.enabled,
                        isSelected = timeslot.id == selectedTimeslotId
                    )
                } ?: emptyList(),
                timeslots == null
            )
        )
    }

    fun onCloseClicked() {
        viewHolder.view?.close()
    }

    fun onDestroy() {
        job.cancel()
    }

    fun onTimeslotSelected(timeslotId: String) {
        // A tap is ignored while no option is selected, since the analytics event needs the option
        // id.
        val optionId = userSelectionRepository.state.selectedOptionProductId ?: return
        val timeslotsInfo = ticketOption?.timeslot_info
        val timeslots = timeslotsInfo?.timeslots
        // An unknown timeslot id or a missing timeslot list counts as disabled, so the tap shows
        // the snackbar.
        val enabled = timeslots?.firstOrNull { it.id == timeslotId }?.enabled ?: false
        if (enabled) {
            val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails
            val productType = checkoutDetails?.getPackageProductDetails(childProductId)?.productType
            analytics.onTimeslotSelected(
                productId = optionId,
                productType = productType,
                screen = AnalyticsScreen.CHECKOUT
            )
            // The analytics event is sent before the selection is stored, and the dialog closes
            // only after the choice is saved.
            userSelectionRepository.setSelectedTimeslot(timeslotId = timeslotId)
            viewHolder.view?.close()
        } else {
            // For a disabled slot the dialog stays open and only a long snackbar explains why.
            val message = context.getString(R.string.checkout_timeslot_disabled_toast)
            viewHolder.view?.showSnackbar(message = message)
        }
    }
}
