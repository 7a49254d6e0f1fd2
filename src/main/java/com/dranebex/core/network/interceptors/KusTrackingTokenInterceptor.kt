/*
 * Attaches a tracking token header to each request. When the repository holds no token, it fetches
 * and stores one first. Any response that comes back 401 clears the stored token, so the next
 * request fetches a new one. The fetch reuses the original request's builder with its URL replaced
 * and the network forced. The original request then proceeds with the new token, or without one if
 * the fetch fails or throws.
 */
package com.dranebex.core.network.interceptors

import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class KusTrackingTokenInterceptor(
    private val moshi: Moshi,
    private val baseUrl: String,
    private val trackingTokenRepository: KusTrackingTokenRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val currentTrackingToken: String? = trackingTokenRepository.getToken()?.token
        val originalRequest: Request = chain.request()
        return try {
            // A blank stored token such as "  " counts as missing and triggers a fetch.
            return if (currentTrackingToken.isNullOrBlank()) {
                KusLog.kusLogDebug("TT is null, fetching in interceptor")
                val requestBuilder: Request.Builder = originalRequest.newBuilder().apply {
                    cacheControl(CacheControl.FORCE_NETWORK)
                    url("$baseUrl/c/v1/tracking/tokens/current")
                }
                val response: Response = proceedDeletingTokenOnError(chain, requestBuilder.build())
                if (response.isSuccessful) {
                    val trackingTokenAdapter = moshi.adapter<KusTrackingToken>(KusTrackingToken::class.java)
                    // Reading the body text also closes the token response before the next proceed.
                    val trackingToken: KusTrackingToken? = response.body?.string()?.let { trackingTokenAdapter.fromJson(it) }
                    KusLog.kusLogDebug("TT Response received")
                    trackingToken?.let { kusTrackingToken ->
                        if (!kusTrackingToken.token.isNullOrBlank()) {
                            trackingTokenRepository.saveTrackingToken(kusTrackingToken)
                        }
                    }
                    // When parsing gives no token, the header is still added with an empty value.
                    // Only a non-blank token is saved to the repository.
                    val newRequest = originalRequest.newBuilder().addHeaders(trackingToken?.token.orEmpty()).build()
                    proceedDeletingTokenOnError(chain, newRequest)
                } else {
                    // Closing the unused error response frees its connection before the original
                    // request proceeds without a token header.
                    response.close()
                    proceedDeletingTokenOnError(chain, originalRequest)
                }
            } else {
                val newRequest = originalRequest.newBuilder().addHeaders(currentTrackingToken).build()
                proceedDeletingTokenOnError(chain, newRequest)
            }
        } catch (error: Exception) {
            KusLog.kusLogError("Error fetching TT in interceptor for url ${originalRequest.url}", error)
            // Any exception ends here, including one thrown after an earlier proceed, and the
            // original request is sent without the header. A failure of this proceed propagates to
            // the caller.
            proceedDeletingTokenOnError(chain, originalRequest)
        }
    }

    /**
     * Proceeds with the request and clears the stored tracking token
     * if our API responds with a 401
     */
    private fun proceedDeletingTokenOnError(
        chain: Interceptor.Chain,
        request: Request,
    ): Response {
        val response: Response = chain.proceed(request)
        if (response.code == 401) {
            trackingTokenRepository.clear()
        }
        return response
    }

    private fun Request.Builder.addHeaders(token: String): Request.Builder {
        addHeader("x-dranebex-tracking-token", token)
        return this
    }
}
