/*
 * Runs the coupon-entry screen. It keeps the typed code, an input-error flag and an optional
 * error-dialog message, and after each change it sends a fresh presentation model to the view.
 * Tapping apply sends the code to the checkout API on an IO thread and handles the reply on the
 * main thread. A redeemable reply closes the screen with the discount; any other reply sets error
 * state. Changes to the stored-coupon list trigger a redraw only between onStart and onStop.
 * Input, error flag and dialog message survive recreation through the saved Bundle, together with
 * the booking state.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.checkout.CheckCouponRequest
import com.jaldavia.tiqetsapp.checkout.CheckCouponResponse
import com.jaldavia.tiqetsapp.checkout.CheckoutApi
import com.jaldavia.tiqetsapp.checkout.DiscountStatus
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.RedeemableDiscount
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.riskified.RiskifiedDataPoint
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.datetime.LocalDate

class CouponChooserPresenter(
    private val productId: String,
    private val context: Context,
    private val chosenDate: LocalDate?,
    private val view: PresenterView<CouponChooserPresentationModel>,
    private val couponRepository: CouponRepository,
    private val bookingStateRepository: BookingStateRepository,
    private val openedUrlsTracker: OpenedUrlsTracker,
    private val checkoutApi: CheckoutApi,
    private val navigation: CouponChooserNavigation,
    private val analytics: Analytics,
    private val riskified: RiskifiedHelper,
    private val crashlyticsLogger: CrashlyticsLogger,
    savedInstanceState: Bundle?
) : ReactiveSimpleDialogListener<SimpleDialogAction> {
    /**
     * True while a coupon check is in flight; through isReady it disables apply, so a second
     * request cannot start until the first one ends.
     */
    private var loading = false
    /**
     * With no saved state the screen starts with empty input, no error and no dialog.
     */
    private var input = savedInstanceState?.getString(STATE_INPUT) ?: ""
    private var inputError: Boolean = savedInstanceState?.getBoolean(STATE_INPUT_ERROR) ?: false
    private var errorDialogMessage = savedInstanceState?.getString(STATE_ERROR_DIALOG_MESSAGE)
    private var checkoutApiDisposable: Disposable? = null
    private var couponRepositoryDisposable: Disposable? = null

    init {
        savedInstanceState?.let { bookingStateRepository.restoreInstanceState(it) }

        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = Unit
            override fun onDestroy(owner: LifecycleOwner) {
                // Disposal happens only here and not in onStop, so a pending check can still
                // deliver its result while the screen is stopped.
                checkoutApiDisposable?.dispose()
            }

            override fun onPause(owner: LifecycleOwner) = Unit
            override fun onResume(owner: LifecycleOwner) = Unit
            override fun onStart(owner: LifecycleOwner) {
                // The repository uses a BehaviorSubject, so subscribing replays the current set at
                // once and the screen redraws immediately on start.
                couponRepositoryDisposable = couponRepository.observable.subscribe { update() }
                riskified.log(context, RiskifiedDataPoint.DiscountCodeInputViewed)
            }

            override fun onStop(owner: LifecycleOwner) {
                couponRepositoryDisposable?.dispose()
            }
        })
    }

    /**
     * Example: input "" gives false; "SUMMER" while loading gives false; "SUMMER" when idle gives
     * true.
     */
    private val isReady: Boolean
        get() = input.isNotEmpty() && !loading

    private fun onCouponResponse(coupon: String, response: CheckCouponResponse) {
        if (response.status == DiscountStatus.REDEEMABLE) {
            // LIST when the checked code is in the saved list, for example after tapping a stored
            // coupon; otherwise MANUAL.
            val type = if (couponRepository.contains(coupon)) {
                Analytics.DiscountType.LIST
            } else {
                Analytics.DiscountType.MANUAL
            }
            analytics.onCheckoutBookingDetailsDiscountApply(type)
            navigation.closeWithResult(
                RedeemableDiscount(
                    coupon,
                    response.discount_percentage,
                    response.discount_cash
                )
            )
        } else if (response.errormsg != null) {
            inputError = true
            errorDialogMessage = response.errormsg
        } else {
            navigation.showError(R.string.snackbar_network_error)
            crashlyticsLogger.logOrThrowDebug(IllegalStateException("Coupon response status ${response.status} with no error message"))
        }
    }

    /**
     * Rebuilds the whole model from current state on every call, so callers only change fields and
     * then call this.
     */
    private fun update() {
        view.onPresentationModel(
            CouponChooserPresentationModel(
                storedCoupons = couponRepository.coupons.toList(),
                input = input,
                applyButtonEnabled = isReady,
                showInputError = inputError,
                errorDialog = errorDialogMessage?.let { message ->
                    SimpleDialogData(message = message, defaultAction = SimpleDialogAction.DISMISS)
                }
            )
        )
    }

    fun onApplyClicked() {
        if (!isReady) return
        // Captured so that input edits made while the request is running do not change which code
        // the response is matched to.
        val coupon = input
        inputError = false
        loading = true
        // Redraws before the request starts, so the button is already disabled and any old error
        // is cleared.
        update()
        val request = CheckCouponRequest(
            product_id = productId,
            code = coupon,
            opened_urls = openedUrlsTracker.getOpenedUrls(),
            product_visit_date = chosenDate
        )
        // Stored so that onDestroy can cancel the request.
        checkoutApiDisposable = checkoutApi.checkDiscountCode(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                loading = false
                onCouponResponse(coupon, response)
                update()
            }, { throwable ->
                loading = false
                navigation.showError(throwable)
                update()
            })
    }

    fun onCouponClicked(coupon: String) {
        // Tapping a stored coupon only fills the input field; applying it still needs
        // onApplyClicked.
        onInputChanged(coupon)
    }

    fun onCouponLongClicked(coupon: String) {
        navigation.showDeleteCouponDialog(coupon)
    }

    fun onInputChanged(input: String) {
        // Identical text leaves the error flag as it is and skips the redraw.
        if (this.input != input) {
            this.input = input
            inputError = false
            update()
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(STATE_INPUT, input)
        outState.putBoolean(STATE_INPUT_ERROR, inputError)
        outState.putString(STATE_ERROR_DIALOG_MESSAGE, errorDialogMessage)
        bookingStateRepository.saveProductInstanceState(productId, outState)
    }

    /**
     * Every action clears the message, so the next model carries no dialog and it is not shown
     * again.
     */
    override fun onDialogAction(action: SimpleDialogAction) {
        errorDialogMessage = null
        update()
    }

    companion object {
        private const val STATE_INPUT = "STATE_INPUT"
        private const val STATE_INPUT_ERROR = "STATE_INPUT_ERROR"
        private const val STATE_ERROR_DIALOG_MESSAGE = "STATE_ERROR_DIALOG_MESSAGE"
    }
}
