/*
 * Adds a fixed set of client headers to each request passing through this OkHttp interceptor, and
 * reads a polling interval from each response into the PollerConfigProvider. If building or
 * sending the request throws an IllegalArgumentException whose message mentions "url", it first
 * logs the matching on-disk cache entry. It then evicts that entry, or the whole cache when no URL
 * matches, and retries the request once. setCache must be called before such a failure, because
 * the read and eviction steps use the lateinit cache.
 */
package com.dranebex.core.network.interceptors

import android.os.Build
import com.dranebex.core.listeners.PollerConfigProvider
import com.dranebex.core.utils.extensions.formattedLanguage
import com.dranebex.core.utils.log.KusLog
import java.io.File
import java.util.Locale
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.ByteString
import okio.buffer
import okio.source

/**
 * Interceptor responsible for injecting our common headers
 */
class KusHeadersInterceptor(
    val locale: Locale?,
    private val pollerConfigProvider: PollerConfigProvider,
) : Interceptor {
    /**
     * Rebuilt from device properties on every read, so Android release 14 gives
     * "com.dranebex.core/3.0.0 (<model>; android 14;)".
     */
    val userAgentHeaderValue: String
        get() = "com.dranebex.core/3.0.0 (" +
            Build.MODEL + "; " + "android " + Build.VERSION.RELEASE + ";" + ")"

    private lateinit var cache: Cache

    fun setCache(cache: Cache) {
        this.cache = cache
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response

        try {
            val builder = chain.request().newBuilder().apply {
                addHeader("X-Dranebex", "dranebex")
                // addHeader appends rather than replaces, so values already on the incoming
                // request stay alongside these. When locale is null, the language falls back to
                // the default locale's code, such as "en".
                addHeader("Accept-Language", locale?.formattedLanguage() ?: Locale.getDefault().language)
                addHeader("x-dranebex-client", "customer-android")
                addHeader("x-dranebex-version", "release-v3.0.0")
                addHeader("Content-Type", "application/json")
                addUserAgentHeader(this)
            }
            response = chain.proceed(builder.build())
            updateChatPollingInterval(response)
        } catch (e: IllegalArgumentException) {
            KusLog.kusLogError("Exception thrown while intercepting the headers 3.0.0")
            if (e.message?.contains("url", ignoreCase = true) == true) {
                val newRequest = chain.request()
                val isDeleted = deleteCacheEntry(newRequest.url, e)
                KusLog.kusLogInfo("Cache deleted = $isDeleted")
                // The retry proceeds with the request as it arrived, so none of the headers added
                // above are on it, and any exception from this call propagates to the caller.
                response = chain.proceed(newRequest)
            } else {
                throw e
            }
        }
        return response
    }

    private fun updateChatPollingInterval(response: Response) {
        var interval: Long? = null
        try {
            // A header value of "30000" becomes 30000L. A missing header yields null and a
            // non-numeric one is swallowed, so in both cases the provider is left unchanged.
            interval = response.headers["x-dranebex-chat-messages-global-poller"]?.toLong()
        } catch (e: NumberFormatException) {
            // Malformed interval values are ignored.
        }
        interval?.let {
            pollerConfigProvider.updateRefreshInterval(it)
        }
    }

    private fun addUserAgentHeader(requestBuilder: Request.Builder): Request.Builder {
        try {
            val osVersionName = userAgentHeaderValue
            requestBuilder.addHeader("User_Agent", osVersionName)
        } catch (e: Exception) {
            // A failure here only skips the User_Agent header; the request is still built and
            // sent.
            KusLog.kusLogInfo("Error while adding UserAgentHeader", e)
        }
        return requestBuilder
    }

    /**
     * Deletes corrupted cache entry responsible for an IllegalArgumentException related to the url.
     */
    private fun deleteCacheEntry(urlToDelete: HttpUrl, cause: Throwable): Boolean {
        val readCache = readCacheEntry(urlToDelete) ?: "Empty cache entry."
        val result = evictCorruptedCacheEntry(urlToDelete)
        reportUrlCacheException(readCache, cause)
        return result
    }

    private fun evictCorruptedCacheEntry(url: HttpUrl): Boolean {
        var result = false
        val urlString = url.toString()
        KusLog.kusLogInfo("Searching for matching url: $urlString")
        // cache.urls() returns a mutable iterator, so remove() evicts the entry currently visited.
        // The match is an exact comparison of the full URL strings.
        val iterator = cache.urls()
        iterator.forEach {
            if (it == urlString) {
                KusLog.kusLogInfo("Found matching URL and Evicting cache entry.")
                // Remove/evict the cache entry.
                iterator.remove()
                result = true
            }
        }
        if (!result) {
            KusLog.kusLogInfo("No matching URL found.")
            // Clear the entire cache - just in case.
            cache.evictAll()
        }
        return result
    }

    private fun reportUrlCacheException(cacheEntry: String, e: Throwable) {
        KusLog.kusLogError("*** CACHE ENTRY START ***")
        KusLog.kusLogInfo(cacheEntry)
        KusLog.kusLogInfo("Reported exception on our end was : ${e.message} ")
        KusLog.kusLogError("*** CACHE ENTRY END ***")
    }

    private fun readCacheEntry(url: HttpUrl): String? {
        // Retrieve the cache directory and extract the file name from the URL and add .0 extension
        val urlString = url.toString()
        // The entry file is named by the MD5 hex digest of the full URL string with a ".0" suffix,
        // inside the cache's own directory.
        val key = ByteString.of(*urlString.toByteArray()).md5().hex()
        val cacheDirectory = cache.directory
        val file = File(cacheDirectory, "$key.0")
        val bufferedSource = file.source().buffer()
        bufferedSource.use { source ->
            return source.readUtf8()
        }
    }
}
