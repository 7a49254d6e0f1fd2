package com.jaldavia.tiqetsapp.checkout.payment

import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.paymentresult.BookedOrderData
import java.math.BigDecimal

/**
 * Receives screen state and the single navigation step out of payment.
 */
interface PaymentView {

    fun onPresentationModel(model: PaymentPresentationModel)

    /**
     * Called once a booking succeeded; all buyer and order data is passed so the result screen
     * needs no further lookup.
     */
    fun goToPaymentResult(
        basketUuid: String,
        checkoutId: CheckoutId,
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        countryCode: String,
        totalPrice: BigDecimal,
        showReview: Boolean,
        isGuest: Boolean,
        bookedOrderData: BookedOrderData,
    )
}
