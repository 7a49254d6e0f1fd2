package com.jaldavia.tiqetsapp.checkout.payment

/**
 * Stores the basket uuid of an ongoing payment.
 */
class OngoingPaymentRepository {

    /**
     * The uuid of the basket that has been used for a payment.
     */
    var basketUuid: String? = null

    /**
     * Clears [basketUuid] value if and only if the last basket uuid matches the basket uuid argument.
     */
    fun clearBasketUuid(basketUuid: String) {
        // Clearing only on a match keeps a newer payment's uuid from being wiped by a stale call
        // for an older basket.
        if (this.basketUuid == basketUuid) {
            this.basketUuid = null
        }
    }
}
