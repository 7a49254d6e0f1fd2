/*
 * A contract that pairs a check on whether an order ID can be handled with a callback for a
 * finalized order.
 */
package com.jaldavia.tiqetsapp.messaging.listener

interface OrderFinalizedListener {
    fun canHandleOrder(orderId: String): Boolean
    fun onOrderFinalized(orderId: String)
}
