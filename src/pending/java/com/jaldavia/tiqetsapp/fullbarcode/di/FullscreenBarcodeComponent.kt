/*
 * Declares how the fullscreen barcode screen is wired: its builder takes the barcodes path and the
 * presenter view before build, and inject is then called with the activity.
 */
package com.jaldavia.tiqetsapp.fullbarcode.di

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.fullbarcode.presenter.FullscreenBarcodePresentationModel
import com.jaldavia.tiqetsapp.fullbarcode.view.FullscreenBarcodeActivity

interface FullscreenBarcodeComponent {

    fun inject(fullscreenBarcodeActivity: FullscreenBarcodeActivity)

    interface Builder {
        fun barcodesPath(barcodesPath: String): Builder
        fun presenterView(presenterView: PresenterView<FullscreenBarcodePresentationModel>): Builder
        fun build(): FullscreenBarcodeComponent
    }
}
