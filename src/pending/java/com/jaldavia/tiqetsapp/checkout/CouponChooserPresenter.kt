/*
 * Holds the coupon chooser's state and checks the typed coupon with the checkout API. After each
 * change it pushes a freshly built CouponChooserPresentationModel to the view. Input, the input
 * error flag and any pending error message survive recreation through the bundle. A redeemable
 * response closes the screen with its result; any other response marks the input and queues an
 * error dialog, which onDialogAction clears.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.rxjava.onIo
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.checkout.data.CheckCouponResponse
import com.jaldavia.tiqetsapp.checkout.data.DiscountStatus
import com.jaldavia.tiqetsapp.checkout.repositories.CheckoutApi
import com.jaldavia.tiqetsapp.checkout.repositories.CouponRepository
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import io.reactivex.disposables.Disposable

class CouponChooserPresenter(
    private val productId: String,
    private val view: PresenterView<CouponChooserPresentationModel>,
    private val couponRepository: CouponRepository,
    private val checkoutApi: CheckoutApi,
    private val navigation: CouponChooserNavigation,
    private val analytics: Analytics,
    private val crashlyticsLogger: CrashlyticsLogger,
    bundle: Bundle?
) : ReactiveSimpleDialogListener<SimpleDialogAction> {

    /**
     * True while a check request is in flight, which blocks a second apply and disables the
     * button. It is not saved, so a recreated presenter starts idle.
     */
    private var loading = false
    /**
     * These fields are restored from the saved bundle. A null bundle gives empty input and no
     * error.
     */
    private var input = bundle?.getString(STATE_INPUT) ?: ""
    private var inputError = bundle?.getBoolean(STATE_INPUT_ERROR) ?: false
    private var errorDialogMessage = bundle?.getString(STATE_ERROR_DIALOG_MESSAGE)
    private var couponRepositoryDisposable: Disposable? = null
    private var checkoutApiDisposable: Disposable? = null

    init {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Subscribed on start and disposed on stop, so repository emissions only trigger
                // renders while the view is started.
                couponRepositoryDisposable =
                    couponRepository.observable.subscribe {
                        update()
                    }
            }

            override fun onStop(owner: LifecycleOwner) {
                couponRepositoryDisposable?.dispose()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The API call is disposed only on destroy, so a check that is still running after
                // stop can complete and change state.
                checkoutApiDisposable?.dispose()
            }
        })
    }

    private fun isReady(): Boolean {
        return input.isNotEmpty() && !loading
    }

    private fun onCouponResponse(coupon: String, response: CheckCouponResponse) {
        if (response.status == DiscountStatus.REDEEMABLE) {
            // LIST is recorded when the coupon is one of the stored coupons, and MANUAL otherwise.
            analytics.onCheckoutBookingDetailsDiscountApply(
                if (couponRepository.contains(coupon)) Analytics.DiscountType.LIST else Analytics.DiscountType.MANUAL
            )
            navigation.closeWithResult(coupon, response)
        } else {
            val errorMessage = response.errormsg
            if (errorMessage != null) {
                // The caller's update() afterwards renders both the input error and the dialog.
                inputError = true
                errorDialogMessage = errorMessage
            } else {
                // With no message to show, a generic error is used and the unexpected response is
                // reported.
                navigation.showError(R.string.snackbar_network_error)
                crashlyticsLogger.logOrThrowDebug(IllegalStateException("Coupon response status ${response.status} with no error message"))
            }
        }
    }

    private fun update() {
        // Stored coupons are sorted on every render, so the list is alphabetical whatever the
        // repository's order.
        view.onPresentationModel(
            CouponChooserPresentationModel(
                storedCoupons = couponRepository.coupons.sorted(),
                input = input,
                applyButtonEnabled = isReady(),
                showInputError = inputError,
                errorDialog = errorDialogMessage?.let {
                    SimpleDialogData(
                        positiveButton = SimpleDialogAction.DISMISS,
                        message = it
                    )
                }
            )
        )
    }

    fun onApplyClicked() {
        // Ignores clicks when the input is empty or a check is running.
        if (!isReady()) {
            return
        }
        // The input is captured now, so the response is paired with the coupon that was sent even
        // if the field changes meanwhile.
        val coupon = input
        inputError = false
        loading = true
        // Renders the disabled, loading state before the request starts.
        update()
        checkoutApiDisposable =
            checkoutApi.checkDiscountCode(coupon, productId)
                .onIo()
                .subscribe({
                    // Loading is cleared before handling the response, so the following update()
                    // re-enables apply after a failed coupon.
                    loading = false
                    onCouponResponse(coupon, it)
                    update()
                }, {
                    // A failed request shows the error through navigation and leaves inputError
                    // false.
                    loading = false
                    navigation.showError(it)
                    update()
                })
    }

    fun onCouponClicked(coupon: String) {
        // Tapping a stored coupon fills the input and clears any error, just as typing would.
        onInputChanged(coupon)
    }

    fun onCouponLongClicked(coupon: String) {
        navigation.showDeleteCouponDialog(coupon)
    }

    fun onInputChanged(input: String) {
        // Identical input is ignored, which keeps an existing error and skips a redundant render.
        if (this.input != input) {
            this.input = input
            inputError = false
            update()
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(STATE_INPUT, input)
        outState.putBoolean(STATE_INPUT_ERROR, inputError)
        // A null message is stored as is and restores as null, meaning no dialog.
        outState.putString(STATE_ERROR_DIALOG_MESSAGE, errorDialogMessage)
    }

    override fun onDialogAction(action: SimpleDialogAction) {
        // Any dialog action dismisses the dialog, while inputError stays set until the input
        // changes or apply runs again.
        errorDialogMessage = null
        update()
    }

    companion object {
        private const val STATE_INPUT = "STATE_INPUT"
        private const val STATE_INPUT_ERROR = "STATE_INPUT_ERROR"
        private const val STATE_ERROR_DIALOG_MESSAGE = "STATE_ERROR_DIALOG_MESSAGE"
    }
}
