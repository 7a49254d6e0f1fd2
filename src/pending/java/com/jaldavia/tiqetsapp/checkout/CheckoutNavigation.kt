/*
 * Drives checkout navigation through the hosting CheckoutActivity. Error and booking-fee-info
 * navigation are handed to the injected implementations through Kotlin interface delegation. It
 * can close the checkout with a transition-aware finish, or open the payment result screen with
 * the booking overview and order identifiers.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.base.navigation.BookingFeeInfoNavigation
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.checkout.data.BookingOverview
import com.jaldavia.tiqetsapp.checkout.view.CheckoutActivity
import com.jaldavia.tiqetsapp.checkout.view.PaymentResultActivity

class CheckoutNavigation(
        private val activity: CheckoutActivity,
        errorNavigation: ErrorNavigation,
        bookingFeeInfoNavigation: BookingFeeInfoNavigation
) :
        ErrorNavigation by errorNavigation,
        BookingFeeInfoNavigation by bookingFeeInfoNavigation {

    fun closeCheckout() {
        activity.finishAfterTransition()
    }

    fun goToPaymentResult(
            title: String?,
            subtitle: String?,
            bookingOverview: BookingOverview,
            orderUuid: String,
            orderPath: String
    ) {
        // Only starts the result screen and leaves the checkout activity running; closing it is a
        // separate closeCheckout call.
        activity.startActivity(
                PaymentResultActivity.newIntent(
                        context = activity,
                        title = title,
                        subtitle = subtitle,
                        overview = bookingOverview,
                        orderUuid = orderUuid,
                        orderPath = orderPath
                )
        )
    }

}
