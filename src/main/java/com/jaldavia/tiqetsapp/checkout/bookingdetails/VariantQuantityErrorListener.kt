/*
 * Receives the quantity at which the per-order ticket limit is hit.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

interface VariantQuantityErrorListener {
    fun onMaxTicketsPerOrderReached(quantity: Int)
}
