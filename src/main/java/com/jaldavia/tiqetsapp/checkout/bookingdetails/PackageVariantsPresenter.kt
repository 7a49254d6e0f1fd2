/*
 * Keeps the package variants chosen for one checkout while a picker view is shown. State starts
 * from the saved Bundle or from the package booking state. Plus and minus taps change it through
 * calculateNewMainProductChosenVariants, and each change redraws the view through the helper.
 * While the view is active, emissions from either repository also trigger redraws. Saving passes
 * the chosen variants back to the booking state repository.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerPresenterHelper
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerPresenterState
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerView
import com.jaldavia.tiqetsapp.checkout.util.calculateNewMainProductChosenVariants
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

class PackageVariantsPresenter(
    private val checkoutId: CheckoutId,
    private val helper: VariantsPickerPresenterHelper,
    private val checkoutDetailsRepository: CheckoutDetailsRepository,
    private val bookingStateRepository: BookingStateRepository,
    savedInstanceState: Bundle?,
    private val analytics: Analytics
) : StepperQuantityListener, VariantQuantityErrorListener {
    private var disposable: Disposable? = null
    /**
     * Reset each time the view becomes active, so the participants-viewed event is sent once per
     * active period, on the first update that has checkout details.
     */
    private var visitTracked = false

    private val viewHolder = PresenterViewHolder<VariantsPickerView>(
        ::onViewUpdate, ::onViewActive, ::onViewInactive
    )
    val observable: PresenterObservable<VariantsPickerView> = viewHolder

    /**
     * A saved state takes precedence; if the Bundle lacks the entry or it fails the cast, the
     * state is rebuilt from the package booking state.
     */
    private var state: VariantsPickerPresenterState =
        savedInstanceState?.let {
            // Android 13 and later use the typed getParcelable; older versions need the untyped
            // call and a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(STATE_KEY, VariantsPickerPresenterState::class.java)
            } else {
                it.getParcelable<Parcelable>(STATE_KEY) as? VariantsPickerPresenterState
            }
        } ?: run {
            val variants = bookingStateRepository.getPackageBookingState(checkoutId).variants
            val preselectedVariants = helper.setInitialChosenVariants(variants)
            VariantsPickerPresenterState(preselectedVariants)
        }

    private fun onViewActive() {
        visitTracked = false
        // combineLatest emits only after both repositories have emitted once, then on every later
        // emission of either. The values are ignored because onViewUpdate reads each repository's
        // current state itself.
        disposable = Observable.combineLatest(
            checkoutDetailsRepository.observable,
            bookingStateRepository.observable,
            { _, _ -> Unit }
        ).subscribe { viewHolder.updateView() }
    }

    private fun onViewInactive() {
        disposable?.dispose()
    }

    private fun onViewUpdate(view: VariantsPickerView) {
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails
        if (checkoutDetails != null && !visitTracked) {
            visitTracked = true
            analytics.onParticipantsViewed(checkoutDetails.productId, checkoutDetails.productType)
        }
        // checkoutDetails may still be null here; the helper receives it as is.
        helper.onViewUpdate(view, checkoutDetails, state)
    }

    /**
     * Every state change triggers a redraw of the attached view.
     */
    private fun setState(value: VariantsPickerPresenterState) {
        state = value
        viewHolder.updateView()
    }

    private fun updateChosenVariants(variantId: String, quantityChange: Int) {
        // A plus tap passes delta 1 for that variant with no timeslot. This presenter is the
        // listener, so a reached ticket limit comes back through onMaxTicketsPerOrderReached.
        setState(
            state.copy(
                newChosenVariants = state.newChosenVariants.calculateNewMainProductChosenVariants(
                    checkoutDetails = checkoutDetailsRepository.state.checkoutDetails,
                    variantId = variantId,
                    delta = quantityChange,
                    timeslotId = null,
                    listener = this
                )
            )
        )
    }

    fun onCloseClicked() {
        viewHolder.view?.close()
    }

    override fun onMaxTicketsPerOrderReached(maxTicketsPerOrder: Int) {
        viewHolder.view?.let { helper.onMaxTicketsPerOrderReached(it, maxTicketsPerOrder) }
    }

    /**
     * The checkoutId argument is not used; changes always apply to this presenter's own checkout.
     */
    override fun onMinus(checkoutId: CheckoutId, variantId: String) {
        updateChosenVariants(variantId, quantityChange = -1)
    }

    override fun onPlus(checkoutId: CheckoutId, variantId: String) {
        updateChosenVariants(variantId, quantityChange = 1)
    }

    fun onSaveClicked() {
        // Saving needs both an attached view and loaded checkout details; otherwise the tap does
        // nothing.
        val view = viewHolder.view ?: return
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        // The helper gets the current state and the no-participants error message. When it calls
        // the lambda, the save is logged and the lambda's argument is stored as the package
        // variants.
        helper.onSaveClicked(view, state, R.string.no_participants_selected_error) {
            analytics.onParticipantsSaved(checkoutDetails.productId, checkoutDetails.productType)
            bookingStateRepository.setPackageVariants(checkoutId, it)
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Stored under STATE_KEY, which the state initializer reads back after recreation.
        outState.putParcelable(STATE_KEY, state)
    }

    private companion object {
        const val STATE_KEY = "PackageVariantsPresenter.STATE"
    }
}
