/*
 * Creates two OfflineFilesManager instances, one storing images in the wallet_images folder and
 * one storing PDFs in the pdf folder. Each is paired with the FileDownloader of the same
 * ClientTypeEnum and with a lambda that turns a URL into a file name, so one URL always maps to
 * the same file. The module also adds the offline image provider and the PDF tickets repository to
 * the ApplicationCallback set.
 */
package com.jaldavia.tiqetsapp.di

import android.content.Context

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.di.qualifier.ClientType
import com.jaldavia.tiqetsapp.di.qualifier.ClientTypeEnum
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback
import com.jaldavia.tiqetsapp.util.network.FileDownloader
import com.jaldavia.tiqetsapp.util.offline.OfflineFilesManager
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProvider

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import okio.ByteString.Companion.encodeUtf8

@Module
object OfflineFilesModule {
    @Provides
    @ClientType(ClientTypeEnum.IMAGE)
    fun provideImageFilesManager(
        context: Context,
        @ClientType(ClientTypeEnum.IMAGE) fileDownloader: FileDownloader,
        crashlyticsLogger: CrashlyticsLogger,
    ): OfflineFilesManager = OfflineFilesManager(
        context = context,
        typeFolder = "wallet_images",
        fileDownloader = fileDownloader,
        crashlyticsLogger = crashlyticsLogger,
        generateFileName = { url ->
            url.encodeUtf8().sha1().hex()
        },
    )

    /**
     * OfflineImageProvider is also injected into providePicasso's downloader, and here it is added
     * to the callback set.
     */
    @Provides
    @IntoSet
    fun provideOfflineImagesApplicationCallback(
        offlineImageProvider: OfflineImageProvider,
    ): ApplicationCallback = offlineImageProvider

    /**
     * The PDF name keeps the first 10 bytes of the URL's SHA-1, which gives 20 hex characters, for
     * example "jaldavia-<20 hex>.pdf".
     */
    @Provides
    @ClientType(ClientTypeEnum.PDF)
    fun providePdfFilesManager(
        context: Context,
        @ClientType(ClientTypeEnum.PDF) fileDownloader: FileDownloader,
        crashlyticsLogger: CrashlyticsLogger,
    ): OfflineFilesManager = OfflineFilesManager(
        context = context,
        typeFolder = "pdf",
        fileDownloader = fileDownloader,
        crashlyticsLogger = crashlyticsLogger,
        generateFileName = { url ->
            "jaldavia-${url.encodeUtf8().sha1().substring(0, 10).hex()}.pdf"
        },
    )

    @Provides
    @IntoSet
    fun providePdfTicketsApplicationCallback(
        pdfTicketsRepository: PdfTicketsRepository
    ): ApplicationCallback = pdfTicketsRepository
}
