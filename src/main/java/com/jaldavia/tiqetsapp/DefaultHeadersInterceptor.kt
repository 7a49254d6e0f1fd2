/*
 * Stamps each outgoing request with the handler's default headers, then hands the response's
 * headers back to that same handler.
 */
package com.jaldavia.tiqetsapp

import okhttp3.Interceptor
import okhttp3.Response

class DefaultHeadersInterceptor(
    private val defaultHeadersHandler: DefaultHttpHeadersHandler,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val updatedRequest = chain.request()
            .newBuilder()
            .apply {
                // header() replaces any value the caller already set under that name.
                defaultHeadersHandler.buildDefaultHeaders().forEach { (key, value) ->
                    header(key, value)
                }
            }
            .build()

        return chain.proceed(updatedRequest)
            .also { defaultHeadersHandler.onResponseHeaders(it.headers.toMap()) }
    }
}
