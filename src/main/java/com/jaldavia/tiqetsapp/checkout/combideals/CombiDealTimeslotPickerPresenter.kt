/*
 * Presents the combi-deal timeslot picker. While a view is active, it redraws whenever any of
 * three repositories emits, building a presentation model from the combi-deal checkout details and
 * the current booking state. Choosing a timeslot records it in the booking state and closes the
 * view.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.TimeslotViewModel
import com.jaldavia.tiqetsapp.checkout.util.TimeslotPickerPresentationModel
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class CombiDealTimeslotPickerPresenter @Inject constructor(
    private val checkoutDetailsRepository: CheckoutDetailsRepository,
    private val combiDealsCheckoutDetailsRepository: CombiDealsCheckoutDetailsRepository,
    private val bookingStateRepository: BookingStateRepository,
) {

    /**
     * Holds the combined repository subscription from onViewActive until onViewInactive disposes
     * it.
     */
    private var disposable: Disposable? = null

    private val viewHolder = PresenterViewHolder(
        ::onViewUpdate,
        ::onViewActive,
        ::onViewInactive,
    )

    val observable: PresenterObservable<CombiDealTimeslotPickerView> = viewHolder

    private fun onViewActive() {
        // Refresh the view whenever any of the repositories emits
        disposable = Observable.combineLatest(
            checkoutDetailsRepository.observable,
            combiDealsCheckoutDetailsRepository.observable,
            bookingStateRepository.observable
        ) { _, _, _ -> }
            .subscribe { viewHolder.updateView() }
    }

    private fun onViewInactive() {
        disposable?.dispose()
    }

    private fun onViewUpdate(view: CombiDealTimeslotPickerView) {
        // Timeslots and the fetching flag come from the combi-deal repository, while the booking
        // state is looked up with the main checkout details.
        val state = combiDealsCheckoutDetailsRepository.state
        val checkoutDetails = state.checkoutDetails
        val bookingState =
            bookingStateRepository.getBookingState(checkoutDetailsRepository.state.checkoutDetails)
        // This is null when no combi-deal timeslot has been chosen, so no row is marked selected.
        val selectedTimeslotId = bookingState.combiDeal?.timeslotId

        val mustKnowInfo = checkoutDetails?.mustKnowInfo
        // Missing details or a missing timeslot picker give an empty list rather than null.
        val timeslots = checkoutDetails?.timeslotPickerOrNull?.timeslots
            ?.map { timeslot ->
                TimeslotViewModel(
                    id = timeslot.id,
                    title = timeslot.title,
                    isEnabled = timeslot.enabled,
                    isSelected = timeslot.id == selectedTimeslotId,
                )
            } ?: emptyList()

        // Loading shows only while fetching and before a picker exists. Null details with
        // isFetching true give true, but details that already have a picker give false even while
        // fetching.
        view.onPresentationModel(
            TimeslotPickerPresentationModel(
                mustKnowInfo = mustKnowInfo,
                timeslotsInfo = null,
                timeslots = timeslots,
                showLoading = (checkoutDetails?.hasTimeslotPicker != true) &&
                    state.isFetching,
            )
        )
    }

    fun onCloseClicked() {
        viewHolder.view?.close()
    }

    fun onTimeslotSelected(timeslotId: String) {
        // Without main checkout details the selection is dropped, yet the view still closes.
        checkoutDetailsRepository.state.checkoutDetails?.let {
            bookingStateRepository.setCombiDealTimeslot(it, timeslotId)
        }
        viewHolder.view?.close()
    }
}
