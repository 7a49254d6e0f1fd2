/*
 * Holds one in-progress order UUID, in a volatile field so other threads see the latest write.
 */
package com.jaldavia.tiqetsapp.checkout.repositories

class OngoingPaymentRepository {

    @Volatile
    private var currentOrderUuid: String? = null

    val orderUuid get() = currentOrderUuid

    fun setOrderUuid(orderUuid: String) {
        currentOrderUuid = orderUuid
    }

    /**
     * Clears only when the stored UUID matches, leaving a newer order in place.
     */
    fun clearOrderUuid(expectedUuid: String?) {
        if (currentOrderUuid == expectedUuid) {
            currentOrderUuid = null
        }
    }
}
