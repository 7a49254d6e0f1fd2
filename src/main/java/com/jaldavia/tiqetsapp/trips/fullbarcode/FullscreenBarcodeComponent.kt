/*
 * Activity-scoped component that its factory builds from the order id, the barcodes id and the
 * saved state, and that injects FullscreenBarcodeActivity.
 */
package com.jaldavia.tiqetsapp.trips.fullbarcode

import android.os.Bundle
import com.jaldavia.tiqetsapp.di.ActivityScope

@ActivityScope
interface FullscreenBarcodeComponent {

    interface Factory {
        fun create(
            orderId: String,
            barcodesId: String,
            savedInstanceState: Bundle?
        ): FullscreenBarcodeComponent
    }

    fun inject(activity: FullscreenBarcodeActivity)
}
