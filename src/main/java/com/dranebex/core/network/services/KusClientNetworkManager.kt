/*
 * Builds the HTTP client and Retrofit services whose requests all pass through
 * KusTrackingTokenInterceptor. The OkHttpClient is built eagerly at construction. The Retrofit
 * instance and each service are created on first access and share that one client.
 */
package com.dranebex.core.network.services

import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.api.KusPubnubDranebexApi
import com.dranebex.core.network.interceptors.KusTrackingTokenInterceptor
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class KusClientNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String,
    trackingTokenRepository: KusTrackingTokenRepository,
) {

    /**
     * apply mutates the builder that was passed in, so the interceptor stays added to that builder
     * after this client is built.
     */
    internal val authHttpClient: OkHttpClient = httpClientBuilder.apply {
        addInterceptor(
            KusTrackingTokenInterceptor(
                moshi = moshi,
                baseUrl = baseUrl,
                trackingTokenRepository = trackingTokenRepository,
            )
        )
    }.build()

    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses of the two services
     * still get one shared Retrofit instance.
     */
    private val clientRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .apply {
                addConverterFactory(MoshiConverterFactory.create(moshi))
                client(authHttpClient)
                baseUrl(baseUrl)
            }
            .build()
    }

    val chatService: KusClientChatApi by lazy {
        clientRetrofit.create(KusClientChatApi::class.java)
    }

    val pubnubService: KusPubnubDranebexApi by lazy {
        clientRetrofit.create(KusPubnubDranebexApi::class.java)
    }
}
