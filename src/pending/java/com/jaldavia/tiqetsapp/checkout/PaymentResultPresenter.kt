/*
 * Drives the screen shown after a payment attempt. The payment result string is turned into a
 * PaymentState. For a completed payment it polls the order status until a voucher is ready or the
 * attempts run out. After every state change it pushes a freshly built
 * PaymentResultPresentationModel to the view. Every change goes through setState on one immutable
 * State, and the model is rebuilt from that State plus the wish list mappers. The lifecycle
 * observer starts the recommendations fetch, the polling and the payment analytics in onCreate,
 * and disposes both subscriptions in onDestroy; onOrderFinalized can end polling early when an
 * outside signal reports the order done.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.logDebug
import com.jaldavia.tiqetsapp.base.logError
import com.jaldavia.tiqetsapp.base.rxjava.onIo
import com.jaldavia.tiqetsapp.base.rxjava.subscribeWhileStarted
import com.jaldavia.tiqetsapp.checkout.repositories.CheckoutApi
import com.jaldavia.tiqetsapp.checkout.repositories.RecommendationsApi
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.uimodules.City
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.VoucherPendingModule
import com.jaldavia.tiqetsapp.uimodules.VoucherReadyModule
import com.jaldavia.tiqetsapp.uimodules.WishListType
import com.jaldavia.tiqetsapp.uimodules.applyMappers
import com.jaldavia.tiqetsapp.uimodules.viewholders.CityButtonEventListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleWishListButtonListener
import com.jaldavia.tiqetsapp.util.espresso.PaymentProcessingIdlingResource
import com.jaldavia.tiqetsapp.util.extension.exhaustive
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper
import com.jaldavia.tiqetsapp.wallet.model.WalletRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * adyenResult and moduleActionListener are plain constructor parameters used only during
 * construction; UIModuleActionListener calls are forwarded to moduleActionListener by delegation.
 */
@ActivityScope
class PaymentResultPresenter(
    private val api: CheckoutApi,
    private val recommendationsApi: RecommendationsApi,
    private val walletRepository: WalletRepository,
    private val navigation: PaymentResultNavigation,
    private val view: PresenterView<PaymentResultPresentationModel>,
    val productId: String,
    val productTitle: String?,
    val cityId: String?,
    val orderUuid: String,
    private val orderPath: String,
    private val paymentMethodType: String?,
    private val currencyCode: String,
    private val totalPrice: BigDecimal,
    private val flexibleTicketIncluded: Boolean,
    private val addonIncluded: Boolean,
    adyenResult: String?,
    private val savedInstanceState: Bundle?,
    private val analytics: Analytics,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val paymentProcessingIdlingResource: PaymentProcessingIdlingResource,
    private val wishListHelper: PresenterWishListHelper,
    moduleActionListener: PresenterModuleActionListener
) : UIModuleActionListener by moduleActionListener,
    UIModuleWishListButtonListener,
    CityButtonEventListener {

    /**
     * Replaced as a whole through copy in setState and never mutated in place, so each rebuild of
     * the presentation model sees a consistent snapshot.
     */
    data class State(
        val paymentState: PaymentState,
        val recommendations: List<UIModule>
    )

    /**
     * Only Complete leads to the voucher and recommendations modules; the other three states each
     * map to a PaymentFailedScreen with its own title and retry buttons.
     */
    sealed class PaymentState {
        data class Complete(val voucherState: VoucherState) : PaymentState()
        object Pending : PaymentState()
        object Cancelled : PaymentState()
        object Failed : PaymentState()
    }

    /**
     * UNKNOWN means the voucher outcome is not yet known; Complete(UNKNOWN) is the only state that
     * isLoading reports as loading.
     */
    enum class VoucherState {
        UNKNOWN, PENDING, READY
    }

    private var state: State
    private var pollingDisposable: Disposable? = null
    private var recommendationsDisposable: Disposable? = null
    /**
     * Ensures analytics.onTicketPurchase fires at most once, even if polling is retried or the
     * activity is recreated.
     */
    private var wasTicketPurchaseTracked: Boolean

    init {
        state = State(
            paymentState = getInitialPaymentState(adyenResult),
            recommendations = emptyList()
        )
        wasTicketPurchaseTracked = savedInstanceState?.getBoolean(
            STATE_WAS_TICKET_PURCHASE_TRACKED
        ) ?: false
        // The observer's onCreate starts the network work, so nothing is requested before the
        // view's lifecycle reaches CREATED.
        view.lifecycle.addObserver(ViewLifecycleObserver())
        // Wish list changes only re-render the current state; they never change State itself.
        wishListHelper.observable.subscribeWhileStarted(view) {
            view.onPresentationModel(createPresentationModel())
        }
    }

    /**
     * A null result is treated as a free order and, like an authorised payment, yields
     * Complete(UNKNOWN) so that polling starts. An unrecognised result is reported to Crashlytics
     * and then handled as Failed.
     */
    private fun getInitialPaymentState(adyenResult: String?): PaymentState {
        if (adyenResult == null) {
            logDebug("Proceeding with a free order")
            return PaymentState.Complete(VoucherState.UNKNOWN)
        }
        val adyenPaymentResult = AdyenPaymentResult.getValidAdyenPaymentResult(adyenResult)
        if (adyenPaymentResult == AdyenPaymentResult.UNKNOWN_ADYEN_RESULT) {
            crashlyticsLogger.logException(IllegalArgumentException("Unknown Adyen Payment Result: $adyenResult"))
        }
        return when (adyenPaymentResult) {
            AdyenPaymentResult.AUTHORISED ->
                PaymentState.Complete(VoucherState.UNKNOWN)
            AdyenPaymentResult.CANCELLED,
            AdyenPaymentResult.NONE ->
                PaymentState.Cancelled
            AdyenPaymentResult.ERROR,
            AdyenPaymentResult.REFUSED,
            AdyenPaymentResult.UNKNOWN_ADYEN_RESULT ->
                PaymentState.Failed
            AdyenPaymentResult.PENDING,
            AdyenPaymentResult.RECEIVED ->
                PaymentState.Pending
        }
    }

    private fun createPresentationModel(): PaymentResultPresentationModel {
        val paymentState = state.paymentState
        val isLoading = isLoading()
        // Mirrors the loading flag into the Espresso idling resource, so UI tests wait while the
        // voucher status is unknown.
        paymentProcessingIdlingResource.isProcessing = isLoading
        val paymentFailedScreen = when (paymentState) {
            PaymentState.Pending -> PaymentFailedScreen(
                titleRes = R.string.checkout_payment_pending,
                isRetryAvailable = true,
                isRetryPaymentAvailable = false
            )
            PaymentState.Cancelled -> PaymentFailedScreen(
                titleRes = R.string.checkout_payment_cancelled,
                isRetryAvailable = false,
                isRetryPaymentAvailable = true
            )
            PaymentState.Failed -> PaymentFailedScreen(
                titleRes = R.string.checkout_payment_failed,
                isRetryAvailable = false,
                isRetryPaymentAvailable = true
            )
            is PaymentState.Complete -> null
        }
        // A voucher module appears only for Complete with PENDING or READY; an UNKNOWN voucher or
        // a non-Complete state gives null.
        val voucherPending: UIModule? =
            when ((paymentState as? PaymentState.Complete)?.voucherState) {
                VoucherState.PENDING -> VoucherPendingModule
                VoucherState.READY -> VoucherReadyModule
                VoucherState.UNKNOWN,
                null -> null
            }
        // With no voucher module the list is null, so recommendations that have already arrived
        // stay hidden while loading and on the failure screens.
        val uiModules = if (voucherPending == null) null else
            listOf(voucherPending) + state.recommendations.applyMappers(
                *wishListHelper.defaultMappers
            )
        return PaymentResultPresentationModel(
            isViewTicketsButtonEnabled = !isLoading,
            isLoading = isLoading,
            paymentFailedScreen = paymentFailedScreen,
            uiModules = uiModules
        )
    }

    private fun isLoading(): Boolean {
        val paymentState = state.paymentState
        return (paymentState as? PaymentState.Complete)?.voucherState == VoucherState.UNKNOWN
    }

    /**
     * Signals for other orders are ignored. If the voucher is not yet READY, polling is disposed
     * first so its late result cannot overwrite READY. A disposed poll also no longer blocks the
     * guard in startOrderStatusPolling.
     */
    fun onOrderFinalized(uuid: String) {
        if (orderUuid != uuid) {
            return
        }
        if ((state.paymentState as? PaymentState.Complete)?.voucherState != VoucherState.READY) {
            pollingDisposable?.dispose()
            onTicketPurchase(isTicketAvailable = true)
        }
    }

    fun canHandleOrder(uuid: String): Boolean {
        return orderUuid == uuid
    }

    /**
     * Called with true when a ready voucher was seen and with false when every attempt passed
     * without one, giving READY or PENDING. The error banner is hidden and the wallet is refreshed
     * on every call; only the analytics event is limited to once.
     */
    private fun onTicketPurchase(isTicketAvailable: Boolean) {
        if (!wasTicketPurchaseTracked) {
            wasTicketPurchaseTracked = true
            analytics.onTicketPurchase(
                orderId = orderUuid,
                productId = productId,
                productName = productTitle,
                cityId = cityId,
                currencyCode = currencyCode,
                totalPrice = totalPrice
            )
        }
        navigation.hideErrorWithRetry()
        walletRepository.fetch()
        setState(
            state.copy(
                paymentState = PaymentState.Complete(
                    if (isTicketAvailable) VoucherState.READY else VoucherState.PENDING
                )
            )
        )
    }

    /**
     * Shows the PENDING voucher module behind the error. The retry action puts the screen back
     * into loading (Complete(UNKNOWN)) before polling again.
     */
    private fun onTicketPollingError(throwable: Throwable) {
        analytics.onCheckoutError(
            type = Analytics.CheckoutError.POLLING,
            details = throwable.toString()
        )
        setState(state.copy(paymentState = PaymentState.Complete(VoucherState.PENDING)))
        navigation.showErrorWithRetry(throwable) {
            setState(state.copy(paymentState = PaymentState.Complete(VoucherState.UNKNOWN)))
            startOrderStatusPolling()
        }
    }

    /**
     * Every state change is rendered immediately, so callers must already be on the main thread;
     * polling and recommendations observe on the main thread before they call it.
     */
    private fun setState(state: State) {
        this.state = state
        view.onPresentationModel(createPresentationModel())
    }

    override fun onCityButtonClicked(city: City) {
        analytics.onCheckoutRecommendationsInteraction(
            Analytics.CheckoutRecommendationsInteraction.DISCOVER_CITY
        )
        navigation.goToCity(city)
    }

    override fun onUIModuleWishListButtonClicked(wishListId: String, type: WishListType?) {
        wishListHelper.onWishListButtonClicked(
            wishListId = wishListId,
            wishListType = type?.analyticsType,
            source = Analytics.WishListSource.CARD,
            screen = Analytics.Screen.ORDER_STATUS
        )
    }

    fun onViewTicketsClicked() {
        navigation.goToWalletOrder(orderPath)
    }

    fun onViewWalletClicked() {
        navigation.goToWallet()
    }

    /**
     * Back is ignored while loading. Complete goes to the product, Pending to home, and Cancelled
     * or Failed to payment; exhaustive forces every PaymentState subtype to be handled.
     */
    fun onBackPressed() {
        if (isLoading()) return
        when (state.paymentState) {
            is PaymentState.Complete -> navigation.goBackToProduct()
            PaymentState.Pending -> navigation.goBackToHome()
            PaymentState.Cancelled, PaymentState.Failed -> navigation.goBackToPayment()
        }.exhaustive()
    }

    fun onRetryCheckoutClicked() {
        navigation.goBackToCheckout()
    }

    fun onRetryPaymentClicked() {
        navigation.goBackToPayment()
    }

    /**
     * Only the tracking flag is saved; the payment state is rebuilt from adyenResult on each
     * construction and polling restarts if it is Complete.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_WAS_TICKET_PURCHASE_TRACKED, wasTicketPurchaseTracked)
    }

    inner class ViewLifecycleObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            // A failed recommendations fetch is only logged; the payment result screen works
            // without recommendations.
            recommendationsDisposable = recommendationsApi.getRecommendations(productId)
                .onIo()
                .subscribe(
                    { response ->
                        setState(state.copy(recommendations = response.modules))
                    },
                    {
                        logError("Error fetching recommendations", it)
                    }
                )
            // Pending, Cancelled and Failed never poll, since their screens are final until the
            // user navigates.
            if (state.paymentState is PaymentState.Complete) {
                startOrderStatusPolling()
            }
            // Payment-finish analytics are sent only on the first creation, not after a restore,
            // so the event is not counted twice.
            if (savedInstanceState == null) {
                trackAdyenPaymentResult()
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            pollingDisposable?.dispose()
            recommendationsDisposable?.dispose()
        }
    }

    /**
     * isEmpty emits false on the first ready response and then disposes upstream, so polling stops
     * early. Otherwise it ends after the last of STATUS_POLL_ATTEMPTS responses. concatMapSingle
     * keeps the requests one at a time and in order.
     */
    private fun startOrderStatusPolling() {
        // Skips the start while a poll is still active, so a retry or a second onCreate does not
        // run two polls together; a null or disposed handle lets a new one start.
        if (pollingDisposable?.isDisposed == false) return
        // Polls the order status until a voucher is ready; isEmpty() emits true when none of the attempts
        // reported a ready voucher.
        pollingDisposable = Observable.interval(
            0L,
            STATUS_POLL_INTERVAL,
            TimeUnit.MILLISECONDS,
            Schedulers.computation()
        )
            .take(STATUS_POLL_ATTEMPTS)
            .observeOn(Schedulers.io())
            .concatMapSingle { api.getOrderStatus(orderUuid) }
            .filter { response -> response.is_voucher_ready }
            .isEmpty()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { noVoucherReady -> onTicketPurchase(!noVoucherReady) },
                ::onTicketPollingError
            )
    }

    /**
     * Pending counts as SUCCESS as well, because the payment went through and only the order
     * status is still open.
     */
    private fun trackAdyenPaymentResult() {
        val paymentStatus = when (state.paymentState) {
            is PaymentState.Complete -> Analytics.PaymentStatus.SUCCESS
            PaymentState.Pending -> Analytics.PaymentStatus.SUCCESS
            PaymentState.Cancelled -> Analytics.PaymentStatus.CANCELLED
            PaymentState.Failed -> Analytics.PaymentStatus.FAILURE
        }
        analytics.onPaymentFinish(
            orderId = orderUuid,
            productId = productId,
            productName = productTitle,
            cityId = cityId,
            paymentMethodName = paymentMethodType,
            status = paymentStatus,
            currencyCode = currencyCode,
            totalPrice = totalPrice,
            flexibleTicketIncluded = flexibleTicketIncluded,
            addonIncluded = addonIncluded
        )
    }

    companion object {
        /**
         * Milliseconds between ticks. With 7 attempts and a first tick at 0, the last request is
         * scheduled 6 × 2 500 = 15 000 ms after polling starts, unless slow responses delay it
         * further.
         */
        const val STATUS_POLL_INTERVAL = 2_500L
        const val STATUS_POLL_ATTEMPTS = 7L
        private const val STATE_WAS_TICKET_PURCHASE_TRACKED = "STATE_WAS_TICKET_PURCHASE_TRACKED"
    }
}
