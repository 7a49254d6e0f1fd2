/*
 * Builds three OkHttp clients from one root client that has 20-second connect and read timeouts.
 * The image and PDF clients derive from the root through newBuilder, which shares its connection
 * pool and dispatcher and changes only the cache and the interceptors. ClientTypeEnum qualifiers
 * keep the three OkHttpClient bindings apart, and other modules inject the client they need by
 * that qualifier.
 */
package com.jaldavia.tiqetsapp.di

import android.content.Context
import android.os.Build

import com.jaldavia.tiqetsapp.debug.BaseUrlRepository
import com.jaldavia.tiqetsapp.di.qualifier.ClientType
import com.jaldavia.tiqetsapp.di.qualifier.ClientTypeEnum
import com.jaldavia.tiqetsapp.util.extension.addDebugLoggingInterceptor
import com.jaldavia.tiqetsapp.util.network.PicassoUtils
import com.jaldavia.tiqetsapp.util.network.WebpNetworkInterceptor

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
object NetworkingModule {
    private val supportsLetsEncrypt: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /**
     * The image client adds a disk cache from PicassoUtils and WebpNetworkInterceptor as an
     * application interceptor, and this client is the one providePicasso receives.
     */
    @Provides
    @ClientType(ClientTypeEnum.IMAGE)
    fun provideImageOkHttpClient(
        @ClientType(ClientTypeEnum.ROOT) rootOkHttpClient: OkHttpClient,
        context: Context
    ): OkHttpClient = rootOkHttpClient.newBuilder()
        .cache(PicassoUtils.createDefaultCache(context))
        .addInterceptor(WebpNetworkInterceptor)
        .addDebugLoggingInterceptor(HttpLoggingInterceptor.Level.BASIC)
        .build()

    @Provides
    @ClientType(ClientTypeEnum.PDF)
    fun providePdfOkHttpClient(
        @ClientType(ClientTypeEnum.ROOT) rootOkHttpClient: OkHttpClient
    ): OkHttpClient = rootOkHttpClient.newBuilder()
        .cache(null)
        .addDebugLoggingInterceptor(HttpLoggingInterceptor.Level.BASIC)
        .build()

    @Provides
    @ClientType(ClientTypeEnum.ROOT)
    fun provideRootOkHttpClient(
        baseUrlRepository: BaseUrlRepository
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()
}
