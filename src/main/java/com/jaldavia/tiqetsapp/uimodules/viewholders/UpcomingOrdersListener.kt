/*
 * Adds an order-card click to the general module actions.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

interface UpcomingOrdersListener : UiModuleActionListener {
    fun onUpcomingOrderClick(orderId: String, isAvailableAddonsClicked: Boolean)
}
