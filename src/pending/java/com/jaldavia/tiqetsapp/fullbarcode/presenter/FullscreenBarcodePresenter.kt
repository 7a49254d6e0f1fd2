/*
 * Feeds the fullscreen barcode screen from the wallet repository while its view is started.
 * Construction registers a ViewLifecycleObserver on the view's lifecycle. onStart passes
 * onRepositoryData to q on the repository observable and keeps the result in disposable, and
 * onStop calls dispose on it. Each repository update either pushes a new presentation model to the
 * view or, once loading is done and no barcodes match the path, goes to the wallet.
 */
package com.jaldavia.tiqetsapp.fullbarcode.presenter

import androidx.lifecycle.d_2
import androidx.lifecycle.k_2
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.fullbarcode.navigation.FullscreenBarcodeNavigation
import com.jaldavia.tiqetsapp.wallet.model.BarcodeItem
import com.jaldavia.tiqetsapp.wallet.model.WalletRepository
import com.jaldavia.tiqetsapp.wallet.model.WalletRepositoryData
import pc.b_2

class FullscreenBarcodePresenter(
    private val barcodesPath: String,
    private val presenterView: PresenterView<FullscreenBarcodePresentationModel>,
    private val navigation: FullscreenBarcodeNavigation,
    private val walletRepository: WalletRepository
) {

    inner class ViewLifecycleObserver : d_2 {

        override fun onCreate(owner: k_2) {
        }

        override fun onStart(owner: k_2) {
            disposable = walletRepository.observable
                .q(::onRepositoryData)
        }

        override fun onResume(owner: k_2) {
        }

        override fun onPause(owner: k_2) {
        }

        override fun onStop(owner: k_2) {
            disposable?.dispose()
        }

        override fun onDestroy(owner: k_2) {
        }
    }

    /**
     * Stays null until the first onStart; onStop uses a safe call, so it is harmless before then.
     */
    private var disposable: b_2? = null

    init {
        presenterView.lifecycle.a(ViewLifecycleObserver())
    }

    fun onRepositoryData(data: WalletRepositoryData) {
        val repoBarcodes: List<BarcodeItem>? = data.response.findBarcodes(barcodesPath)
        when {
            // When loading is done but findBarcodes returns null for the path, the wallet opens
            // instead of an empty screen. While still loading, a null result is shown as a model
            // with no barcodes.
            data.state.isDoneLoading() && repoBarcodes == null -> navigation.goToWallet()
            else -> presenterView.onPresentationModel(
                FullscreenBarcodePresentationModel.from(
                    repositoryState = data.state,
                    barcodes = repoBarcodes,
                )
            )
        }
    }
}
