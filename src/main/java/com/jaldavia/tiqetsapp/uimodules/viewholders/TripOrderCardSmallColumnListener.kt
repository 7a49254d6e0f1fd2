/*
 * Adds an available-add-ons click to the small trip order card callbacks.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.uimodules.binders.TripOrderCardSmallListener

interface TripOrderCardSmallColumnListener : TripOrderCardSmallListener {
    fun onAvailableAddonsClicked(orderId: String)
}
