/*
 * Callback a trip order card fires with the tapped order's id.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

interface TripOrderCardSmallListener {
    fun onOrderClicked(orderId: String)
}
