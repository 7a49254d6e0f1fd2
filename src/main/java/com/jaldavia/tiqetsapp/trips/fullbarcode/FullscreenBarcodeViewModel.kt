/*
 * One barcode together with whether its shared label is shown.
 */
package com.jaldavia.tiqetsapp.trips.fullbarcode

import com.jaldavia.tiqetsapp.trips.Barcode

data class FullscreenBarcodeViewModel(
    val barcode: Barcode,
    val showSharedLabel: Boolean
)
