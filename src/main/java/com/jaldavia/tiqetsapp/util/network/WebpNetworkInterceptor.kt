/*
 * When the device supports WebP, adds an Accept header that lists WebP first to every request;
 * otherwise it passes the request on unchanged.
 */
package com.jaldavia.tiqetsapp.util.network

import com.jaldavia.tiqetsapp.util.WebPUtils

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object WebpNetworkInterceptor : Interceptor {

    /**
     * Evaluated once, when the object is first initialized, not on each request.
     */
    private val isWebpSupported: Boolean = WebPUtils.isWebPSupported()

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (isWebpSupported) {
            val request: Request = chain.request()
            val acceptRequest: Request = request.newBuilder()
                .addHeader("Accept", "image/webp, image/jpeg, **;q=0.")
                .build()
            chain.proceed(acceptRequest)
        } else {
            chain.proceed(chain.request())
        }
    }
}
