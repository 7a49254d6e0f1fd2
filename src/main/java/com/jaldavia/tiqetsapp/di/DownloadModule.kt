/*
 * Provides two FileDownloader bindings, qualified IMAGE and PDF, each wrapping the OkHttpClient
 * with the same qualifier. It also binds ImageLoader to PicassoImageLoader and supplies the
 * network type for workers.
 */
package com.jaldavia.tiqetsapp.di

import androidx.work.NetworkType
import com.jaldavia.tiqetsapp.di.qualifier.ClientType
import com.jaldavia.tiqetsapp.di.qualifier.ClientTypeEnum
import com.jaldavia.tiqetsapp.util.network.FileDownloader
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.util.network.PicassoImageLoader
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object DownloadModule {
    @Provides
    @ClientType(ClientTypeEnum.IMAGE)
    fun provideImageFileDownloader(@ClientType(ClientTypeEnum.IMAGE) okHttpClient: OkHttpClient): FileDownloader =
        FileDownloader(okHttpClient)

    @Provides
    fun provideImageLoader(impl: PicassoImageLoader): ImageLoader = impl

    @Provides
    @ClientType(ClientTypeEnum.PDF)
    fun providePdfFileDownloader(@ClientType(ClientTypeEnum.PDF) okHttpClient: OkHttpClient): FileDownloader =
        FileDownloader(okHttpClient)

    /**
     * CONNECTED is WorkManager's constraint for any working network connection, metered or not.
     */
    @Provides
    fun provideWorkerNetworkType(): NetworkType = NetworkType.CONNECTED
}
