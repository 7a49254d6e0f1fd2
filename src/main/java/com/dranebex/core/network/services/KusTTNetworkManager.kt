/*
 * Builds a Retrofit service for KusPublicTTApi that uses Moshi for conversion. The OkHttp client
 * is built once, at construction, from the given builder; Retrofit and the service are created
 * lazily on the first access to ttService.
 */
package com.dranebex.core.network.services

import com.dranebex.core.network.api.KusPublicTTApi
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class KusTTNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String
) {

    private val retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(httpClient)
            .baseUrl(baseUrl)
            .build()
    }

    val ttService by lazy {
        retrofit.create(KusPublicTTApi::class.java)
    }

    /**
     * This is declared after the lazy blocks, but it is set during construction, so it is ready
     * before any lazy access.
     */
    private val httpClient = httpClientBuilder.build()

}
