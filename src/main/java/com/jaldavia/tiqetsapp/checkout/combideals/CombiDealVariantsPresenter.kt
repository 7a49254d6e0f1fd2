/*
 * Drives a variant-quantity picker for a combi deal, keeping the working selection in a parcelable
 * state object that survives recreation through the saved-instance bundle. While a view is active,
 * emissions from the combi deal details repository and the booking state repository trigger a
 * redraw, and the shared picker helper does the rendering. Plus and minus taps recompute the
 * selection against the deal's checkout details and timeslot. Save writes the selection into the
 * booking state of the main checkout.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CombiDealState
import com.jaldavia.tiqetsapp.checkout.bookingdetails.StepperQuantityListener
import com.jaldavia.tiqetsapp.checkout.bookingdetails.VariantQuantityErrorListener
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerPresenterHelper
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerPresenterState
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerView
import com.jaldavia.tiqetsapp.checkout.util.calculateNewMainProductChosenVariants
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Manages which variants are selected for a combi deal and saves them to the booking state.
 */
class CombiDealVariantsPresenter @Inject constructor(
    private val helper: VariantsPickerPresenterHelper,
    private val checkoutDetailsRepository: CheckoutDetailsRepository,
    private val combiDealsCheckoutDetailsRepository: CombiDealsCheckoutDetailsRepository,
    private val bookingStateRepository: BookingStateRepository,
    savedInstanceState: Bundle?
) : StepperQuantityListener, VariantQuantityErrorListener {

    /**
     * Connects view updates to this presenter's lifecycle callbacks; the same holder is exposed
     * below as the observable that the view attaches to.
     */
    private val viewHolder = PresenterViewHolder<VariantsPickerView>(
        onViewUpdate = ::onViewUpdate,
        onViewActive = ::onViewActive,
        onViewInactive = ::onViewInactive
    )
    val observable: PresenterObservable<VariantsPickerView> = viewHolder

    private var disposable: Disposable? = null

    /**
     * Read fresh on every access. It is null until the main checkout details are loaded, and
     * otherwise it is the combi deal part of the booking state for those details.
     */
    private val combiDealState: CombiDealState?
        get() {
            val bookingDetails = checkoutDetailsRepository.state.checkoutDetails
                ?: return null
            return bookingStateRepository.getBookingState(bookingDetails).combiDeal
        }

    private var state: VariantsPickerPresenterState

    /**
     * A saved state takes priority over the booking state, so edits that were never saved survive
     * recreation. With no saved state and no combi deal, the helper starts from an empty list.
     */
    init {
        val savedState = savedInstanceState?.let {
            // From API 33 the typed getParcelable overload is used; older releases use the untyped
            // call with a safe cast, which yields null for any other type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(STATE_KEY, VariantsPickerPresenterState::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(STATE_KEY) as? VariantsPickerPresenterState
            }
        }
        state = savedState
            ?: VariantsPickerPresenterState(
                newChosenVariants = helper.setInitialChosenVariants(combiDealState?.variants ?: emptyList())
            )
    }

    private fun onViewActive() {
        // combineLatest waits until both sources have emitted once, then redraws on every later
        // emission; the emitted values are ignored because the redraw reads current state.
        disposable = Observable.combineLatest(
            combiDealsCheckoutDetailsRepository.observable,
            bookingStateRepository.observable
        ) { _, _ -> }.subscribe { viewHolder.updateView() }
    }

    private fun onViewInactive() {
        // Stops redraws while no view is active; onViewActive subscribes again each time.
        disposable?.dispose()
    }

    private fun onViewUpdate(view: VariantsPickerView) {
        val checkoutDetails = combiDealsCheckoutDetailsRepository.state.checkoutDetails

        helper.onViewUpdate(
            view = view,
            bookingDetails = checkoutDetails,
            state = state
        )
    }

    private fun setState(newState: VariantsPickerPresenterState) {
        state = newState
        viewHolder.updateView()
    }

    /**
     * quantityDiff is -1 or +1 from the steppers. Passing this as the listener routes quantity
     * errors to onMaxTicketsPerOrderReached.
     */
    private fun updateChosenVariants(variantId: String, quantityDiff: Int) {
        val checkoutDetails = combiDealsCheckoutDetailsRepository.state.checkoutDetails
        val chosenVariants = state.newChosenVariants

        val newChosenVariants = chosenVariants.calculateNewMainProductChosenVariants(
            checkoutDetails = checkoutDetails,
            variantId = variantId,
            delta = quantityDiff,
            timeslotId = combiDealState?.timeslotId,
            listener = this
        )

        // Going through setState also redraws the view.
        setState(state.copy(newChosenVariants = newChosenVariants))
    }

    fun onCloseClicked() {
        viewHolder.view?.close()
    }

    override fun onMaxTicketsPerOrderReached(maxPerOrder: Int) {
        viewHolder.view?.let { view ->
            helper.onMaxTicketsPerOrderReached(
                view = view,
                maxTicketPerOrder = maxPerOrder
            )
        }
    }

    override fun onMinus(checkoutId: CheckoutId, variantId: String) {
        updateChosenVariants(variantId = variantId, quantityDiff = -1)
    }

    override fun onPlus(checkoutId: CheckoutId, variantId: String) {
        updateChosenVariants(variantId = variantId, quantityDiff = +1)
    }

    /**
     * Does nothing without an attached view or loaded main checkout details. The save is keyed on
     * the main checkout details, not on the combi deal's own details.
     */
    fun onSaveClicked() {
        val view = viewHolder.view ?: return
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        helper.onSaveClicked(
            view = view,
            state = state,
            errorMessageId = R.string.no_tickets_selected_error,
            saveVariants = { newChosenVariants ->
                bookingStateRepository.setCombiDealVariants(
                    mainCheckoutDetails = checkoutDetails,
                    variants = newChosenVariants
                )
            }
        )
    }

    /**
     * Stores the working selection under STATE_KEY so that init can restore it after recreation.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(STATE_KEY, state)
    }

    private companion object {
        const val STATE_KEY = "CombiDealVariantsPresenter.STATE"
    }
}
