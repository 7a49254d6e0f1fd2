/*
 * Contract for the payment screen: it receives presentation model updates and navigates to the
 * payment result with the result code (which may be null), together with the checkout, product,
 * venue, price and booked order details.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.paymentresult.BookedOrderData
import java.math.BigDecimal

interface PaymentView {

    fun onPresentationModel(model: PaymentPresentationModel)

    fun goToPaymentResult(
        adyenPaymentResultCode: String?,
        checkoutId: CheckoutId,
        productId: String,
        productTitle: String,
        venueId: String,
        cityId: String?,
        currencyCode: String,
        totalPrice: BigDecimal,
        flexibleTicket: Boolean,
        addonIncluded: Boolean,
        bookedOrderData: BookedOrderData,
    )
}
