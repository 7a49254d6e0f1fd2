/*
 * Runs the search as a GET to the v4/search endpoint through the shared ApiClient and wraps the
 * outcome in HttpResult. The client's listeners get onRequestStart before the request and
 * onRequestEnd in a finally block, so an end follows each start whether the call succeeds, fails
 * or is cancelled. Inside, the request is built, logged, sent and its body decoded. When the url
 * enables it, the response headers are first passed to the client's header handler. Any failure
 * other than cancellation becomes HttpResult.Error.
 */
package com.jaldavia.tiqetsapp.common.search

import com.jaldavia.tiqetsapp.common.base.Platform
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.http.ApiClient
import com.jaldavia.tiqetsapp.common.http.ApiClientContentType
import com.jaldavia.tiqetsapp.common.http.HttpResult
import com.jaldavia.tiqetsapp.common.util.asJaldaviaApiUrl
import com.jaldavia.tiqetsapp.common.util.mapOfNotNullValues
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.serialization.ContentConvertException
import io.ktor.util.toMap
import java.util.concurrent.CancellationException

internal class SearchApiImpl(private val client: ApiClient) : SearchApi {

    override suspend fun search(
        query: String?,
        filter: String?,
        visitedSearchPaths: String?,
    ): HttpResult<SearchResponse> {
        // Null query parameters are expected to be dropped by asJaldaviaApiUrl, so the caller may
        // omit either one.
        val url = "v4/search".asJaldaviaApiUrl(
            "query" to query,
            "filter_value" to filter,
        )
        val extraHeaders = mapOfNotNullValues(
            "X-Visited-Search-Paths" to visitedSearchPaths,
        )
        val method = HttpMethod.Get
        val contentType = ApiClientContentType.JSON

        for (listener in client.listeners) {
            listener.onRequestStart()
        }

        try {
            try {
                val response = client.buildKtorUrl(url).let { ktorUrl ->
                    client.logDebug("${method.value} $ktorUrl - before request")
                    client.logDebug("additional headers: " + extraHeaders.toString())

                    val response = client.client.request {
                        url(ktorUrl)
                        this.method = method
                        // The same url flag also decides whether response headers are handled
                        // below and how the error cause is derived.
                        with(client) { addHeaders(extraHeaders, url.jaldaviaApiHandlingEnabled) }
                        contentType(client.asKtorContentType(contentType))
                    }
                    // Only debug builds read the body as text for logging; other builds skip this
                    // extra read.
                    if (Platform.isDebug()) {
                        val responseText = response.bodyAsText(Charsets.UTF_8)
                        client.logDebug(
                            "${method.value} $ktorUrl - response: ${response.status.value} - '$responseText'",
                        )
                    }

                    if (url.jaldaviaApiHandlingEnabled) {
                        // Header names with no values are dropped, and multiple values are joined
                        // with commas, so values [a, b] become "a,b".
                        client.headerHandler.onResponseHeaders(
                            response.headers.toMap()
                                .filterValues { it.isNotEmpty() }
                                .mapValues { (_, values) ->
                                    values.joinToString(",")
                                },
                        )
                    }

                    return@let response
                }

                // body() decodes into SearchResponse inside the try, so a decoding failure is
                // caught below and returned as an Error.
                return HttpResult.Success(response.body())
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops, rather than the cancellation
                // being turned into an Error result.
                if (e is CancellationException) throw e
                client.logError("Request error", e)
                // Decoding failures are also sent to the crash logger; other errors are only
                // logged.
                if (e is ContentConvertException) {
                    client.crashlyticsLogger.logException(e)
                }
                return HttpResult.Error(
                    cause = client.deriveErrorCause(e, url.jaldaviaApiHandlingEnabled),
                )
            }
        } finally {
            for (listener in client.listeners) {
                listener.onRequestEnd()
            }
        }

    }
}
