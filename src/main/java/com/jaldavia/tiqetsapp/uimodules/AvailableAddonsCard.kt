/*
 * Holds the available add-ons card info together with an order ID string.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.trips.AvailableAddonsCardInfo

data class AvailableAddonsCard(
    val info: AvailableAddonsCardInfo,
    val orderId: String
)
