package com.jaldavia.tiqetsapp.di

import android.content.Context

import com.jaldavia.tiqetsapp.di.qualifier.ClientType
import com.jaldavia.tiqetsapp.di.qualifier.ClientTypeEnum
import com.jaldavia.tiqetsapp.util.network.FileDownloader
import com.jaldavia.tiqetsapp.wallet.model.WalletOfflineFilesManager

import af.k_2

object WalletOfflineFilesModule {

    /**
     * Images live under "wallet_images", fetched with the IMAGE-qualified downloader.
     */
    fun provideImageFilesManager(
        context: Context,
        @ClientType(ClientTypeEnum.IMAGE) fileDownloader: FileDownloader,
    ): WalletOfflineFilesManager {
        // Image files are named after a hash of their URL
        return WalletOfflineFilesManager(context, "wallet_images", fileDownloader) {
            // The returned string is used directly as the file name, so the same URL always maps
            // to the same stored image.
            k_2.j0_3.c(it).s().j()
        }
    }

    /**
     * PDFs live under "pdf"; names keep only bytes 0 to 10 of the hash, wrapped as
     * "jaldavia-<hash>.pdf".
     */
    fun providePdfFilesManager(
        context: Context,
        @ClientType(ClientTypeEnum.PDF) fileDownloader: FileDownloader,
    ): WalletOfflineFilesManager {
        // PDF files are named after the first bytes of a hash of their URL
        return WalletOfflineFilesManager(context, "pdf", fileDownloader) {
            "jaldavia-${k_2.j0_3.c(it).s().u(0, 10).j()}.pdf"
        }
    }
}
