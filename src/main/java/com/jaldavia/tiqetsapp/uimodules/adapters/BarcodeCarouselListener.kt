/*
 * Callbacks from barcode carousel items, plus module actions inherited from
 * `UiModuleActionListener`.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener

interface BarcodeCarouselListener : UiModuleActionListener {
    fun onBarcodeCarouselUpdate(position: Int)
    fun onBarcodeClicked(position: Int)
    fun onShareClicked(ticketId: String)
}
