/*
 * Turns the payment result code passed in at construction into one of four payment states. For
 * completed payments it also follows the order's progress from the order status repository. Each
 * change in order state may start a one-time recommendations fetch, a one-time purchase analytics
 * event and a trips refresh, and then asks for a redraw. The redraw builds a presentation model
 * from the payment state, the order state, the recommendations and the wish list. Two flags
 * survive activity recreation through the saved Bundle so the purchase event and the notification
 * prompt are not repeated. onClear must be called to stop the repository and end the
 * subscriptions.
 */
package com.jaldavia.tiqetsapp.checkout.paymentresult

import android.content.Context
import android.os.Bundle

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.RecommendationsApi
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptSourceScreen
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.uimodules.City
import com.jaldavia.tiqetsapp.uimodules.VoucherPendingModule
import com.jaldavia.tiqetsapp.uimodules.VoucherReadyModule
import com.jaldavia.tiqetsapp.uimodules.viewholders.CityButtonEventListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper
import com.jaldavia.tiqetsapp.util.espresso.PaymentProcessingIdlingResource
import com.jaldavia.tiqetsapp.util.extension.analyticsType
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal
import javax.inject.Named

/**
 * adyenPaymentResultCode, savedInstanceState and riskifiedHelper are plain constructor parameters,
 * not properties, so only the initializers and the init block can use them. UiModuleActionListener
 * calls are delegated to moduleActionListener.
 */
@ActivityScope
class PaymentResultPresenter(
    private val context: Context,
    private val recommendationsApi: RecommendationsApi,
    private val tripsRepository: TripsRepository,
    private val orderStatusRepository: OrderStatusRepository,
    private val checkoutId: CheckoutId,
    @Named("productId") private val productId: String,
    @Named("productTitle") private val productTitle: String,
    @Named("venueId") private val venueId: String,
    @Named("cityId") private val cityId: String?,
    private val bookedOrderData: BookedOrderData,
    @Named("currencyCode") private val currencyCode: String,
    private val totalPrice: BigDecimal,
    @Named("flexibleTicketIncluded") private val flexibleTicketIncluded: Boolean,
    @Named("addonIncluded") private val addonIncluded: Boolean,
    @Named("adyenPaymentResultCode") adyenPaymentResultCode: String?,
    savedInstanceState: Bundle?,
    private val analytics: Analytics,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val paymentProcessingIdlingResource: PaymentProcessingIdlingResource,
    private val wishListHelper: PresenterWishListHelper,
    private val notificationSettingsHelper: NotificationSettingsHelper,
    riskifiedHelper: RiskifiedHelper,
    private val moduleActionListener: PresenterModuleActionListener
) : UiModuleActionListener by moduleActionListener,
    UiModuleWishListButtonListener,
    CityButtonEventListener,
    ReactiveSimpleDialogListener<PaymentResultDialogAction> {

    companion object {
        /**
         * Bundle keys for the two flags that onSaveInstanceState writes and the constructor reads
         * back.
         */
        private const val STATE_WAS_TICKET_PURCHASE_TRACKED = "STATE_WAS_TICKET_PURCHASE_TRACKED"
        private const val STATE_NOTIFICATION_PROMPT_SHOWN = "STATE_NOTIFICATION_PROMPT_SHOWN"
    }

    /**
     * viewHolder is given onViewUpdate and onViewActive as callbacks; every
     * viewHolder.updateView() call in this class is how a redraw is requested.
     */
    private val viewHolder = PresenterViewHolder(::onViewUpdate, ::onViewActive)
    val observable: PresenterObservable<PaymentResultView> = viewHolder
    /**
     * The payment state is computed once, before the init block runs, because initializers run in
     * declaration order and init reads paymentState.
     */
    private val paymentState = getPaymentState(adyenPaymentResultCode)

    /**
     * Stays null until the repository's first emission, and is never set for payments that are not
     * complete, since only COMPLETE subscribes.
     */
    private var orderState: OrderStatusRepository.State? = null
    private var recommendations = listOf<RemoteUiModule>()
    /**
     * On a fresh start there is no Bundle, so both flags start false.
     */
    private var wasTicketPurchaseTracked = savedInstanceState?.getBoolean(STATE_WAS_TICKET_PURCHASE_TRACKED) ?: false
    private var notificationPermissionPromptShown: Boolean = savedInstanceState?.getBoolean(STATE_NOTIFICATION_PROMPT_SHOWN) ?: false

    /**
     * Any wish list emission triggers a redraw so wish list buttons on recommendation cards
     * reflect the current state; this subscription is disposed in onClear.
     */
    private val wishListDisposable = wishListHelper.observable
        .subscribe { viewHolder.updateView() }
    private var orderStatusDisposable: Disposable? = null
    private var recommendationsDisposable: Disposable? = null

    init {
        // Only a completed payment polls for the order; pending, failed and cancelled payments
        // leave orderState null, so no voucher module or recommendations ever appear for them. The
        // minimum of 8 poll attempts is set before subscribing.
        if (paymentState == PaymentState.COMPLETE) {
            orderStatusRepository.setMinimumPollAttempts(8)
            orderStatusDisposable = orderStatusRepository.getObservable()
                .subscribe {
                    setOrderState(it)
                }
        }
        // A null Bundle means first creation, so the payment-finish event and the session reset
        // happen once and not again after recreation.
        if (savedInstanceState == null) {
            trackAdyenPaymentResult()
            when (paymentState) {
                PaymentState.COMPLETE,
                PaymentState.PENDING -> {
                    riskifiedHelper.resetSession(context)
                }
                else -> {}
            }
        }
    }

    enum class PaymentState {
        CANCELLED, FAILED, PENDING, COMPLETE
    }

    private fun getPaymentState(adyenPaymentResultCode: String?): PaymentState {
        if (adyenPaymentResultCode == null) {
            // A missing result code is treated as a free order that needed no payment, so it
            // counts as COMPLETE.
            logDebug("Proceeding with a free order")
            return PaymentState.COMPLETE
        }
        val adyenPaymentResult = AdyenPaymentResult.getValidAdyenPaymentResult(adyenPaymentResultCode)
        // Unknown codes are reported but still handled: they map to FAILED below, so the user sees
        // the retry buttons.
        if (adyenPaymentResult == AdyenPaymentResult.UNKNOWN_ADYEN_RESULT) {
            crashlyticsLogger.logException(IllegalArgumentException("Unknown Adyen Payment Result: $adyenPaymentResultCode"))
        }
        // For example, RECEIVED maps to PENDING, and NONE maps to CANCELLED.
        return when (adyenPaymentResult) {
            AdyenPaymentResult.AUTHORISED -> PaymentState.COMPLETE
            AdyenPaymentResult.PENDING,
            AdyenPaymentResult.RECEIVED -> PaymentState.PENDING
            AdyenPaymentResult.REFUSED,
            AdyenPaymentResult.ERROR,
            AdyenPaymentResult.UNKNOWN_ADYEN_RESULT -> PaymentState.FAILED
            AdyenPaymentResult.CANCELLED,
            AdyenPaymentResult.NONE -> PaymentState.CANCELLED
        }
    }

    private fun onOrderStateChanged() {
        when (orderState) {
            is OrderStatusRepository.State.OrderReady,
            is OrderStatusRepository.State.OrderPending -> {
                // The null check makes recommendations load at most once, even when the state
                // moves from OrderPending to OrderReady.
                if (recommendationsDisposable == null) {
                    recommendationsDisposable = recommendationsApi.getRecommendations(bookedOrderData.orderUuid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { setRecommendations(it.modules) },
                            { logError("Error fetching recommendations", it) }
                        )
                }
                // Set before the call and saved in the Bundle, so the purchase is reported once
                // per screen even across recreation.
                if (!wasTicketPurchaseTracked) {
                    wasTicketPurchaseTracked = true
                    analytics.onTicketPurchase(
                        orderId = bookedOrderData.orderUuid,
                        productId = productId,
                        productName = productTitle,
                        productType = bookedOrderData.productType,
                        cityId = cityId,
                        currencyCode = currencyCode,
                        orderValue = totalPrice
                    )
                }
                // Unlike the two guarded steps above, this runs on every change into a ready or
                // pending order, so Pending followed by Ready fetches trips twice.
                tripsRepository.fetch()
            }
            else -> {}
        }
    }

    private fun onViewActive() {
        // Runs each time the view becomes active.
        moduleActionListener.clearUniqueEvents()
    }

    private fun onViewUpdate(itf: PaymentResultView) {
        val currentOrderState = orderState
        // True only for Polling; OrderPending leaves it false, so the loading state and the hidden
        // back button apply only while polling is active.
        val orderIsPending = currentOrderState is OrderStatusRepository.State.Polling
        if (notificationSettingsHelper.shouldShowPrompt(NotificationPromptSourceScreen.PAYMENT_RESULT)) {
            // The prompt needs both helper approval and an OrderPending state, and the flag limits
            // it to one showing, which also holds after recreation.
            if (currentOrderState == OrderStatusRepository.State.OrderPending && !notificationPermissionPromptShown) {
                itf.showNotificationPermissionPrompt()
                notificationPermissionPromptShown = true
            }
        }
        // Marks the idling resource busy while polling, so UI tests wait until polling ends.
        paymentProcessingIdlingResource.isProcessing = orderIsPending
        // A null value means no failure screen; pending payments reuse the failure screen layout
        // with a pending message and no retry buttons.
        val paymentFailedData = when (paymentState) {
            PaymentState.COMPLETE -> null
            PaymentState.PENDING -> PaymentFailedScreen(
                title = R.string.checkout_payment_pending,
                showPaymentPendingMessage = true,
                showRetryButtons = false
            )
            PaymentState.CANCELLED -> PaymentFailedScreen(
                title = R.string.checkout_payment_cancelled,
                showPaymentPendingMessage = false,
                showRetryButtons = true
            )
            PaymentState.FAILED -> PaymentFailedScreen(
                title = R.string.checkout_payment_failed,
                showPaymentPendingMessage = false,
                showRetryButtons = true
            )
        }
        // An Error state still shows the pending voucher module, with the dialog built below.
        // Idle, Polling or no state yet gives no modules at all.
        val orderStatusModule = when (currentOrderState) {
            is OrderStatusRepository.State.OrderReady -> VoucherReadyModule
            is OrderStatusRepository.State.OrderPending,
            is OrderStatusRepository.State.Error -> {
                VoucherPendingModule(
                    showNotificationInfo = !(notificationSettingsHelper.areNotificationsEnabled ||
                            notificationPermissionPromptShown)
                )
            }
            is OrderStatusRepository.State.Idle,
            is OrderStatusRepository.State.Polling,
            null -> null
        }
        // Recommendations only appear under an order status module. For example, three loaded
        // recommendations while Polling still yield null modules; once the order is ready they
        // yield four entries.
        val presentableModules = if (orderStatusModule != null) {
            listOf(orderStatusModule) + recommendations.mapToPresentable(*wishListHelper.defaultMappers)
        } else {
            null
        }
        // A dialog is built only for an Error state whose handled flag is false. Network errors
        // get a title, while user-readable and unknown errors have none. RETRY and DISMISS come
        // back through onDialogAction.
        val errorEvent = (currentOrderState as? OrderStatusRepository.State.Error)
            ?.takeUnless { it.handled }
            ?.basicErrorState?.let { basicErrorState ->
                SimpleDialogData(
                    title = when (basicErrorState) {
                        is BasicErrorState.Network -> context.getString(R.string.no_network)
                        is BasicErrorState.UserReadable,
                        is BasicErrorState.Unknown -> null
                    },
                    message = when (basicErrorState) {
                        is BasicErrorState.UserReadable -> basicErrorState.message
                        is BasicErrorState.Network -> context.getString(R.string.snackbar_network_error)
                        is BasicErrorState.Unknown -> context.getString(R.string.snackbar_technical_error)
                    },
                    positiveButtonText = context.getString(R.string.try_again),
                    positiveAction = PaymentResultDialogAction.RETRY,
                    negativeButtonText = context.getString(R.string.dismiss_button),
                    defaultAction = PaymentResultDialogAction.DISMISS
                )
            }
        itf.onPresentationModel(
            PaymentResultPresentationModel(
                showBackButton = !orderIsPending,
                showLoading = orderIsPending,
                paymentFailedScreen = paymentFailedData,
                modules = presentableModules,
                dialog = errorEvent
            )
        )
    }

    private fun setOrderState(value: OrderStatusRepository.State) {
        // Equal repeated emissions are skipped, so they cause no trips refresh and no redraw.
        if (orderState != value) {
            orderState = value
            onOrderStateChanged()
            viewHolder.updateView()
        }
    }

    private fun setRecommendations(value: List<RemoteUiModule>) {
        // Replaces the whole list with the latest response and redraws.
        recommendations = value
        viewHolder.updateView()
    }

    private fun trackAdyenPaymentResult() {
        // A pending payment is reported as SUCCESS, the same as a complete one.
        val paymentStatus = when (paymentState) {
            PaymentState.COMPLETE,
            PaymentState.PENDING -> Analytics.PaymentStatus.SUCCESS
            PaymentState.CANCELLED -> Analytics.PaymentStatus.CANCELLED
            PaymentState.FAILED -> Analytics.PaymentStatus.FAILURE
        }
        analytics.onPaymentFinish(
            bookedOrderData = bookedOrderData,
            productId = productId,
            productName = productTitle,
            venueId = venueId,
            cityId = cityId,
            paymentStatus = paymentStatus,
            currencyCode = currencyCode,
            totalPrice = totalPrice,
            flexibleTicketIncluded = flexibleTicketIncluded,
            addonIncluded = addonIncluded
        )
    }

    /**
     * Only a completed payment whose booked basket matches the given UUID qualifies.
     */
    fun canHandleBasket(basketUuid: String) =
        paymentState == PaymentState.COMPLETE && bookedOrderData.basketUuid == basketUuid

    // region Active view calls
    fun onRetryPaymentClicked() =
        viewHolder.view?.goBackToPayment(checkoutId, productTitle)

    fun onRetryCheckoutClicked() =
        viewHolder.view?.goBackToCheckout(checkoutId, productTitle)

    fun onTripsButtonClicked() =
        viewHolder.view?.goToTrips()

    fun onViewTicketsClicked() =
        viewHolder.view?.goToTripOrder(bookedOrderData.orderUuid)

    fun onBackPressed() {
        // Back navigation depends on the payment outcome. Pending payments go home, while failed
        // or cancelled payments return to payment.
        when (paymentState) {
            PaymentState.COMPLETE -> {
                // A null orderState, before the first emission, falls into the else branch and
                // goes back to the product.
                when (orderState) {
                    is OrderStatusRepository.State.Idle,
                    is OrderStatusRepository.State.Polling -> {
                        // Ignore pressing back if we're still waiting for order being ready
                    }
                    else -> {
                        viewHolder.view?.goBackToProduct(checkoutId, productTitle)
                    }
                }
            }
            PaymentState.PENDING -> viewHolder.view?.goBackToHome()
            PaymentState.CANCELLED,
            PaymentState.FAILED -> viewHolder.view?.goBackToPayment(checkoutId, productTitle)
        }
    }
    // endregion

    override fun onCityButtonClicked(city: City) {
        // The analytics event is sent before navigating; if no view is attached, only the event
        // happens.
        analytics.onCheckoutRecommendationsInteraction(Analytics.CheckoutRecommendationsInteraction.DISCOVER_CITY)
        viewHolder.view?.goToCity(city)
    }

    override fun onUiModuleWishListButtonClicked(wishListId: String, type: WishListType?) {
        // A null type gives a null item type for analytics.
        wishListHelper.onWishListButtonClicked(
            wishListId = wishListId,
            wishListItemType = type?.analyticsType,
            wishListSource = Analytics.WishListSource.CARD,
            screen = AnalyticsScreen.ORDER_STATUS
        )
    }

    override fun onDialogAction(action: PaymentResultDialogAction) {
        when (action) {
            PaymentResultDialogAction.RETRY -> {
                // Asks the repository for at least one more poll.
                orderStatusRepository.setMinimumPollAttempts(1)
            }
            PaymentResultDialogAction.DISMISS -> {
                // Marks the error as handled so later Error states show no dialog.
                orderStatusRepository.setErrorHandled()
            }
        }
    }

    fun onBasketFinalizedNotification(basketUuid: String) {
        // A finalization notice for this order's basket requests at least three more poll
        // attempts; other baskets and incomplete payments are ignored.
        if (canHandleBasket(basketUuid)) {
            orderStatusRepository.setMinimumPollAttempts(3)
        }
    }

    fun onClear() {
        // Stops the repository and then ends all three subscriptions; after this no further
        // redraws come from them.
        orderStatusRepository.clear()
        orderStatusDisposable?.dispose()
        recommendationsDisposable?.dispose()
        wishListDisposable.dispose()
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Writes the flags that the constructor restores from savedInstanceState.
        outState.putBoolean(STATE_WAS_TICKET_PURCHASE_TRACKED, wasTicketPurchaseTracked)
        outState.putBoolean(STATE_NOTIFICATION_PROMPT_SHOWN, notificationPermissionPromptShown)
    }
}
