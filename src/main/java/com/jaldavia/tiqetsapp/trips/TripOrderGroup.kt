/*
 * Pairs a main product order with its add-on orders, as built by mapToTripOrderGroups.
 */
package com.jaldavia.tiqetsapp.trips

data class TripOrderGroup(
    val productOrder: TripOrder,
    val addonOrders: List<TripOrder>
)
