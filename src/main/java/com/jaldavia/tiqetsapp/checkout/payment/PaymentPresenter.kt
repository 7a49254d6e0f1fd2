/*
 * Drives the checkout payment step. It waits on seven repositories and starts the booking and the
 * payment-method fetch once checkout details exist. It then hands off to the Adyen drop-in and
 * finally navigates to the payment result screen. Every combined repository emission first
 * re-triggers the repositories and then redraws the view. Each redraw builds a loading flag and at
 * most one error dialog, then runs navigation for the current State. State normally moves
 * Initializing, StartedPayment, PaymentResultReceived, Done, and is written to the Bundle so a
 * recreated presenter resumes at the same step.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.adyen.checkout.dropin.DropInResult
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFormRepository
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.logErrorOrThrowDebug
import com.jaldavia.tiqetsapp.riskified.RiskifiedDataPoint
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.util.BasicErrorState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function7
import kotlinx.parcelize.Parcelize

/**
 * The host must forward Adyen results to onAdyenCallback, and also call onSaveInstanceState and
 * onClear; the presenter holds a live subscription until onClear or a DISMISS dialog action.
 */
internal class PaymentPresenter(
    savedInstanceState: Bundle?,
    private val context: Context,
    private val listener: PaymentPresenterListener,
    private val checkoutDetailsRepository: CheckoutDetailsRepository,
    private val combiDealsCheckoutDetailsRepository: CombiDealsCheckoutDetailsRepository,
    private val bookingStateRepository: BookingStateRepository,
    private val personalDetailsFormRepository: PersonalDetailsFormRepository,
    private val performBookingRepository: PerformBookingRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val currencyRepository: CurrencyRepository,
    private val bookingCalculator: BookingCalculator,
    private val analytics: Analytics,
    private val riskified: RiskifiedHelper,
    private val adyenHelper: AdyenHelper,
) : ReactiveSimpleDialogListener<PaymentDialogAction> {

    /**
     * Restored from the saved Bundle when one exists, so a payment already started or finished is
     * not started again after recreation.
     */
    private var state: State =
        if (savedInstanceState != null) {
            // From API 33 the typed getParcelable overload is used; older versions use the
            // deprecated untyped call with a safe cast, so a value of another type becomes null.
            val savedState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(STATE_KEY, State::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>(STATE_KEY) as? State
            }
            // A missing or unreadable saved state falls back to Initializing, which restarts the
            // flow from the booking checks.
            savedState ?: State.Initializing
        } else {
            State.Initializing
        }

    /**
     * The view holder calls back into onViewUpdate to redraw and onViewActive when the view
     * becomes active.
     */
    private val viewHolder = PresenterViewHolder(
        onViewUpdate = ::onViewUpdate,
        onViewActive = ::onViewActive,
    )

    val observable: PresenterObservable<PaymentView> = viewHolder

    /**
     * combineLatest emits only after all seven repositories have emitted at least once, then on
     * any later change. The combiner discards the values because the presenter reads each
     * repository's current state directly.
     */
    private val disposable: Disposable = Observable.combineLatest(
        checkoutDetailsRepository.observable,
        combiDealsCheckoutDetailsRepository.observable,
        bookingStateRepository.observable,
        personalDetailsFormRepository.observable,
        performBookingRepository.observable,
        paymentMethodsRepository.observable,
        currencyRepository.observable,
        Function7 { _, _, _, _, _, _, _ -> },
    ).subscribe {
        // Requests are kicked off before the redraw, so the view already sees any state the
        // triggers changed.
        triggerRepositoriesIfNeeded()
        viewHolder.updateView()
    }

    /**
     * With a retry action the dialog gets the network title and a Retry button bound to that
     * action; without one it gets the order error title and no positive button. Both variants fall
     * back to DISMISS.
     */
    private fun createDialog(
        message: String,
        networkErrorRetryAction: PaymentDialogAction? = null,
    ): SimpleDialogData<PaymentDialogAction> {
        return SimpleDialogData(
            title = context.getString(
                if (networkErrorRetryAction == null) {
                    R.string.order_error_title
                } else {
                    R.string.error_dialog_title_network
                }
            ),
            message = message,
            positiveButtonText = if (networkErrorRetryAction != null) {
                context.getString(R.string.snackbar_retry_action)
            } else {
                null
            },
            positiveAction = networkErrorRetryAction,
            negativeButtonText = context.getString(R.string.dismiss_button),
            defaultAction = PaymentDialogAction.DISMISS,
        )
    }

    private fun dismiss() {
        // State is set to Done before notifying the listener, so any redraw caused by setState
        // falls into the no-op branch instead of navigating.
        setState(State.Done)
        listener.dismissPayment()
    }

    /**
     * Returns silently until every prerequisite is ready; the next repository emission reruns it
     * through onViewUpdate.
     */
    private fun handleInitialNavigation(view: PaymentView) {
        val performBookingState =
            performBookingRepository.state as? PerformBookingRepository.State.Done
                ?: return

        // A booking that needs no payment skips Adyen and goes straight to the result screen with
        // a null result code.
        if (!performBookingState.requiresPayment) {
            navigateToPaymentResult(view, null)
            return
        }

        val paymentMethodsState =
            paymentMethodsRepository.state as? PaymentMethodsRepository.State.Done
                ?: return
        val currency = currencyRepository.selectedCurrencyOrLogException() ?: return
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        val combiCheckoutDetails = combiDealsCheckoutDetailsRepository.state.checkoutDetails
        val bookingState = bookingStateRepository.getBookingState(checkoutDetails)
        // StartedPayment is set before launching Adyen. The redraw that setState triggers then
        // hits the no-op branch, and a second drop-in is not started.
        setState(State.StartedPayment)
        analytics.onCheckoutPaymentOptionsView()
        adyenHelper.startAdyenPayment(
            checkoutDetails,
            combiCheckoutDetails,
            bookingState,
            paymentMethodsState.response,
            currency.currencyCode,
        )
    }

    private fun handleNavigationEvents(view: PaymentView) {
        when (val currentState = state) {
            State.Initializing -> handleInitialNavigation(view)
            is State.PaymentResultReceived -> {
                navigateToPaymentResult(view, currentState.adyenPaymentResultCode)
            }
            // While Adyen is open, or after navigation, redraws must not navigate again.
            State.StartedPayment -> { /* no-op */
            }
            State.Done -> { /* no-op */
            }
        }
    }

    /**
     * Reads the same repository states as the initial navigation, plus the calculated booking
     * overview, to build the result screen arguments.
     */
    private fun navigateToPaymentResult(view: PaymentView, adyenPaymentResultCode: String?) {
        val currency = currencyRepository.selectedCurrencyOrLogException() ?: return
        val performBookingState =
            performBookingRepository.state as? PerformBookingRepository.State.Done
                ?: return
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        val combiCheckoutDetails = combiDealsCheckoutDetailsRepository.state.checkoutDetails
        val bookingState = bookingStateRepository.getBookingState(checkoutDetails)
        val bookingOverview = bookingCalculator.calculateOverview(
            checkoutDetails,
            combiCheckoutDetails,
            bookingState,
        )
        // Done is set before navigating, so the redraw from setState cannot call goToPaymentResult
        // a second time. If a prerequisite is missing, the state stays unchanged and the call is
        // retried on the next update.
        setState(State.Done)
        view.goToPaymentResult(
            adyenPaymentResultCode = adyenPaymentResultCode,
            checkoutId = checkoutDetails.id,
            productId = checkoutDetails.productId,
            productTitle = checkoutDetails.productTitle,
            venueId = checkoutDetails.venueId,
            cityId = checkoutDetails.cityId,
            currencyCode = currency.currencyCode,
            totalPrice = bookingOverview.totalPrice,
            flexibleTicket = bookingOverview.flexibleTicketIncluded,
            addonIncluded = bookingOverview.mainBooking.addonIncluded,
            bookedOrderData = performBookingState.bookedOrderData,
        )
    }

    private fun onViewActive() {
        riskified.log(context, RiskifiedDataPoint.PaymentStarted)
    }

    /**
     * Builds the presentation model from current repository states, then runs navigation. Loading
     * shows while checkout details, order creation or payment methods are in flight.
     */
    private fun onViewUpdate(view: PaymentView) {
        val checkoutDetailsState = checkoutDetailsRepository.state
        val performBookingState = performBookingRepository.state
        val paymentMethodsState = paymentMethodsRepository.state
        val presentationModel = PaymentPresentationModel(
            showLoading = checkoutDetailsState.isFetching ||
                performBookingState == PerformBookingRepository.State.CreatingOrder ||
                paymentMethodsState is PaymentMethodsRepository.State.Fetching,
            dialog = when (
                val bookingErrorState = (performBookingState as? PerformBookingRepository.State.Error)?.state
            ) {
                is BasicErrorState.UserReadable -> {
                    createDialog(message = bookingErrorState.message)
                }
                is BasicErrorState.Network -> {
                    createDialog(
                        message = context.getString(R.string.snackbar_network_error),
                        networkErrorRetryAction = PaymentDialogAction.RETRY_PERFORM_BOOKING,
                    )
                }
                is BasicErrorState.Unknown -> {
                    createDialog(
                        message = context.getString(R.string.snackbar_technical_error),
                    )
                }
                null -> null
            } ?: when (
                val paymentMethodsErrorState = (paymentMethodsState as? PaymentMethodsRepository.State.Error)?.state
            ) {
                is BasicErrorState.UserReadable -> {
                    createDialog(message = paymentMethodsErrorState.message)
                }
                is BasicErrorState.Network -> {
                    createDialog(
                        message = context.getString(R.string.snackbar_network_error),
                        networkErrorRetryAction = PaymentDialogAction.RETRY_FETCH_PAYMENT_METHODS,
                    )
                }
                is BasicErrorState.Unknown -> {
                    createDialog(
                        message = context.getString(R.string.snackbar_technical_error),
                    )
                }
                null -> null
            },
        )
        view.onPresentationModel(presentationModel)
        // Navigation runs after the presentation model is delivered, so the view has its latest
        // state before any screen change.
        handleNavigationEvents(view)
    }

    private fun setState(updatedState: State) {
        state = updatedState
        viewHolder.updateView()
    }

    /**
     * Does nothing until checkout details are loaded. The booking is requested with the current
     * combi deal, booking state and personal details values.
     */
    private fun triggerRepositoriesIfNeeded() {
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
        performBookingRepository.performBookingIfNeeded(
            checkoutDetails = checkoutDetails,
            combiDealCheckoutDetails = combiDealsCheckoutDetailsRepository.state.checkoutDetails,
            bookingState = bookingStateRepository.getBookingState(checkoutDetails),
            personalDetailsValues = personalDetailsFormRepository.state.values,
        )
        val performBookingState = performBookingRepository.state
        // basketUuid is null unless the booking is Done and requires payment; it is passed to
        // fetchIfNeeded either way.
        paymentMethodsRepository.fetchIfNeeded(
            basketUuid = (performBookingState as? PerformBookingRepository.State.Done)
                ?.takeIf { it.requiresPayment }
                ?.bookedOrderData
                ?.basketUuid,
        )
    }

    /**
     * Callbacks outside StartedPayment are logged and ignored, for example a duplicate result
     * after the flow is already Done.
     */
    fun onAdyenCallback(adyenResult: DropInResult?) {
        if (state != State.StartedPayment) {
            logErrorOrThrowDebug("Adyen callback while state is $state")
            return
        }
        when (adyenResult) {
            is DropInResult.CancelledByUser,
            is DropInResult.Error,
            null,
            -> {
                // Cancellation, an error or a null result all close the payment step without
                // showing a result screen.
                dismiss()
            }
            is DropInResult.Finished -> {
                // The stored result code is picked up by the redraw that setState triggers, which
                // then navigates to the result screen.
                setState(State.PaymentResultReceived(adyenResult.result))
            }
        }
    }

    /**
     * Stops the repository subscription and clears both request repositories so their work does
     * not outlive the presenter.
     */
    fun onClear() {
        disposable.dispose()
        performBookingRepository.clear()
        paymentMethodsRepository.clear()
    }

    /**
     * The presenter state and both repositories' states share the same Bundle, so they are
     * restored together.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(STATE_KEY, state)
        performBookingRepository.saveInstanceState(outState)
        paymentMethodsRepository.saveInstanceState(outState)
    }

    override fun onDialogAction(action: PaymentDialogAction) {
        when (action) {
            PaymentDialogAction.DISMISS -> {
                // The subscription is disposed before clearing, so the cleared repositories cannot
                // emit and re-trigger a booking.
                disposable.dispose()
                performBookingRepository.clear()
                paymentMethodsRepository.clear()
                dismiss()
            }
            PaymentDialogAction.RETRY_FETCH_PAYMENT_METHODS -> {
                // Cleared first so fetchIfNeeded treats the fetch as needed. The basket id here is
                // taken from any Done booking without the requiresPayment check used in
                // triggerRepositoriesIfNeeded.
                paymentMethodsRepository.clear()
                paymentMethodsRepository.fetchIfNeeded(
                    basketUuid = (performBookingRepository.state as? PerformBookingRepository.State.Done)
                        ?.bookedOrderData
                        ?.basketUuid,
                )
            }
            PaymentDialogAction.RETRY_PERFORM_BOOKING -> {
                // Clearing the booking lets triggerRepositoriesIfNeeded request it again with the
                // current form values.
                performBookingRepository.clear()
                triggerRepositoriesIfNeeded()
            }
        }
    }

    /**
     * Parcelable so it can be saved in the Bundle; only PaymentResultReceived carries data, the
     * Adyen result code.
     */
    @Parcelize
    sealed interface State : Parcelable {
        data object Initializing : State
        data object Done : State
        data object StartedPayment : State
        data class PaymentResultReceived(
            val adyenPaymentResultCode: String,
        ) : State
    }

    companion object {
        /**
         * Bundle key shared by the save and restore paths.
         */
        private const val STATE_KEY = "PaymentPresenter.STATE_KEY"
    }
}
