/*
 * Builds the state shown on the fullscreen barcode screen from the wallet repository's state and
 * the barcodes found for one path.
 */
package com.jaldavia.tiqetsapp.fullbarcode.presenter

import com.jaldavia.tiqetsapp.wallet.model.BarcodeItem
import com.jaldavia.tiqetsapp.wallet.model.WalletRepositoryState
import nd.n_2

/**
 * Contains all the data to display on FullscreenBarcodeActivity.
 */
data class FullscreenBarcodePresentationModel(
    val loading: Boolean,
    val barcodes: List<BarcodeItem>
) {
    companion object {

        fun from(
            repositoryState: WalletRepositoryState,
            barcodes: List<BarcodeItem>?
        ): FullscreenBarcodePresentationModel {
            // Loading is true only while the state is Fetching, and a null barcode list is
            // replaced by n_2.f0, so the model never holds null.
            return FullscreenBarcodePresentationModel(
                loading = repositoryState is WalletRepositoryState.Fetching,
                barcodes = barcodes ?: n_2.f0
            )
        }
    }
}
