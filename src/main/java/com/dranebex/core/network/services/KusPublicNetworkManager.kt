/*
 * Builds an OkHttpClient with a 10 MiB disk cache in an app-private directory. It exposes
 * KusPublicChatApi and KusPublicKbApi services from one lazily created Retrofit on that client.
 */
package com.dranebex.core.network.services

import android.content.Context
import com.dranebex.core.network.api.KusPublicChatApi
import com.dranebex.core.network.api.KusPublicKbApi
import com.squareup.moshi.Moshi
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class KusPublicNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String,
    context: Context,
) {

    /**
     * The size is 10 * 1024 * 1024 = 10,485,760 bytes, computed as an Int and then widened, which
     * stays well within Int range.
     */
    private val cacheSize: Long = (10 * 1024 * 1024).toLong() // 10 MiB
    /**
     * getDir creates the directory on first use if it is absent, and MODE_PRIVATE makes it
     * accessible only to this app.
     */
    private val cacheDir = context.getDir("kus_network_cache", Context.MODE_PRIVATE)
    private val cache: Cache = Cache(cacheDir, cacheSize)

    private val cacheHttpClient = httpClientBuilder.apply {
        cache(cache)
    }.build()

    private val cacheRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .apply {
                addConverterFactory(MoshiConverterFactory.create(moshi))
                client(cacheHttpClient)
                baseUrl(baseUrl)
            }
            .build()
    }

    internal val chatService: KusPublicChatApi by lazy {
        cacheRetrofit.create(KusPublicChatApi::class.java)
    }

    internal val kbService: KusPublicKbApi by lazy {
        cacheRetrofit.create(KusPublicKbApi::class.java)
    }
}
