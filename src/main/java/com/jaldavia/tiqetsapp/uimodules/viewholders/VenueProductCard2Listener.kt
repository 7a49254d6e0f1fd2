/*
 * Adds a callback for a card's compare checkbox, keyed by product id.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

interface VenueProductCard2Listener : UiModuleActionListener {
    fun onCompareCheckboxClicked(productId: String)
}
