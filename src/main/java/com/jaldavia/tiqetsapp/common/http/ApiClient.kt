package com.jaldavia.tiqetsapp.common.http

import com.jaldavia.tiqetsapp.common.base.CrashlyticsLogger
import com.jaldavia.tiqetsapp.common.base.Platform
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.serialization.ContentConvertException
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.toMap
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Wrapper for HttpClient for easier request and serialization operations.
 */
class ApiClient(
    private val jaldaviaApiBaseUrl: String,
    val headerHandler: HttpHeadersHandler,
    private val json: Json,
    @PublishedApi internal val crashlyticsLogger: CrashlyticsLogger
) {
    @PublishedApi
    internal val client = HttpClient {
        // With expectSuccess, non-2xx statuses throw ResponseException; the catch block turns them
        // into HttpResult.Error, and attemptToReadUserReadableError reads the response from that
        // exception.
        expectSuccess = true

        install(ContentNegotiation) {
            json(json)
        }

        install(HttpTimeout) {
            socketTimeoutMillis = DEFAULT_SOCKET_TIMEOUT_MILLIS
            connectTimeoutMillis = DEFAULT_CONNECT_TIMEOUT_MILLIS
            requestTimeoutMillis = DEFAULT_REQUEST_TIMEOUT_MILLIS
        }
    }

    /**
     * The inline request functions read this list, so it is PublishedApi, and it grows only
     * through addListener.
     */
    @PublishedApi
    internal val listeners: MutableList<HttpListener> = mutableListOf()

    /**
     * Register a listener that will be notified about request start and end.
     */
    fun addListener(listener: HttpListener) {
        listeners.add(listener)
    }

    /**
     * API client GET request.
     * Will handle statuses 2xx as normal responses, and others as errors.
     *
     * @param url URL to the API method, either a Jaldavia API path or an external URL
     * @param headers Optional headers,
     * see [HttpHeadersHandler.buildDefaultHeaders] for default ones
     */
    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    suspend inline fun <reified T> get(
        url: ApiClientUrl,
        headers: Map<String, String> = emptyMap(),
        timeoutOverrideMillis: Long? = null
    ): HttpResult<T> {
        return request(
            httpMethod = HttpMethod.Get,
            url = url,
            body = null,
            additionalHeaders = headers,
            timeoutOverrideMillis = timeoutOverrideMillis
        )
    }

    /**
     * API client POST request.
     * Will handle statuses 2xx as normal responses, and others as errors.
     *
     * @param url URL to the API method, either a Jaldavia API path or an external URL
     * @param body Optional body request object
     * @param headers Optional headers, see [HttpHeadersHandler.buildDefaultHeaders]
     * for default ones
     * @param contentType Content type of the request body,
     * defaults to json.
     */
    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    suspend inline fun <reified T> post(
        url: ApiClientUrl,
        body: Any?,
        headers: Map<String, String> = emptyMap(),
        timeoutOverrideMillis: Long? = null,
        contentType: ApiClientContentType = ApiClientContentType.JSON
    ): HttpResult<T> {
        return request(
            httpMethod = HttpMethod.Post,
            url = url,
            body = body,
            additionalHeaders = headers,
            timeoutOverrideMillis = timeoutOverrideMillis,
            contentType = contentType
        )
    }

    @PublishedApi
    internal suspend inline fun <reified T> request(
        httpMethod: HttpMethod,
        url: ApiClientUrl,
        body: Any? = null,
        additionalHeaders: Map<String, String> = emptyMap(),
        timeoutOverrideMillis: Long? = null,
        contentType: ApiClientContentType = ApiClientContentType.JSON
    ): HttpResult<T> {
        listeners.forEach { it.onRequestStart() }

        try {
            val ktorUrl = buildKtorUrl(url)
            logDebug("${httpMethod.value} $ktorUrl - before request")
            logDebug("additional headers: $additionalHeaders")

            val response: HttpResponse = client.request(ktorUrl) {
                method = httpMethod
                // Default headers are sent only when Jaldavia API handling is enabled, so external
                // URLs receive only the caller's headers.
                addHeaders(additionalHeaders, includeDefaultHeaders = url.jaldaviaApiHandlingEnabled)
                this.contentType(asKtorContentType(contentType))
                if (body != null) {
                    setBody(body)
                }

                // The override sets request and connect timeouts only; the socket timeout keeps
                // its client-wide default.
                timeoutOverrideMillis?.let {
                    timeout {
                        requestTimeoutMillis = it
                        connectTimeoutMillis = it
                    }
                }
            }
            if (Platform.isDebug()) {
                // The body is read here only for debug logging; response.body() below still has to
                // deserialize it afterwards.
                val stringBody = response.bodyAsText()
                val status = response.status.value
                logDebug("${httpMethod.value} $ktorUrl - response: $status - '$stringBody'")
            }

            // Response headers are passed to the handler only for Jaldavia API calls; multi-valued
            // headers are joined with commas and headers with no values are dropped.
            if (url.jaldaviaApiHandlingEnabled) {
                val responseHeaders = response.headers
                    .toMap()
                    .filterValues { it.isNotEmpty() }
                    .mapValues { it.value.joinToString(",") }
                headerHandler.onResponseHeaders(responseHeaders)
            }

            return HttpResult.Success(response.body<T>())
        } catch (e: CancellationException) {
            // Rethrow exception to let the cancellation continue
            throw e
        } catch (e: Throwable) {
            logError("Request error", e)
            // Only deserialization failures go to Crashlytics; network and status errors are
            // logged locally only.
            if (e is ContentConvertException) {
                crashlyticsLogger.logException(e)
            }
            return HttpResult.Error(deriveErrorCause(e, url.jaldaviaApiHandlingEnabled))
        } finally {
            // Runs on success, error and cancellation alike, so every onRequestStart is matched by
            // exactly one onRequestEnd.
            listeners.forEach { it.onRequestEnd() }
        }
    }

    @PublishedApi
    internal suspend fun deriveErrorCause(
        throwable: Throwable,
        jaldaviaApiHandlingEnabled: Boolean
    ): HttpErrorCause {
        val errorCause: HttpErrorCause? =
            if (jaldaviaApiHandlingEnabled) {
                attemptToReadUserReadableError(throwable)?.let {
                    HttpErrorCause.UserReadable(it)
                }
            } else {
                null
            }

        // A user-readable message takes priority; otherwise IOExceptions map to IO and anything
        // else is wrapped as Other.
        return errorCause ?: if (throwable is IOException) {
            HttpErrorCause.IO
        } else {
            HttpErrorCause.Other(throwable)
        }
    }

    /**
     * Parse the error response body and return [ErrorResponse.user_readable_error]
     * if present, or null otherwise.
     */
    private suspend fun attemptToReadUserReadableError(throwable: Throwable): String? {
        // Any failure while parsing the error body, such as a non-JSON or missing field, becomes
        // null instead of replacing the original error.
        return runCatching {
            // Only ResponseException carries a response, so any other throwable yields null
            // without reading a body.
            val response = (throwable as? ResponseException)?.response ?: return null
            val errorResponse = response.body<ErrorResponse>()
            errorResponse.user_readable_error
        }.getOrNull()
    }

    @PublishedApi
    internal fun asKtorContentType(contentType: ApiClientContentType): ContentType =
        when (contentType) {
            ApiClientContentType.JSON -> ContentType.Application.Json
            ApiClientContentType.MULTIPART_FORM_DATA -> ContentType.MultiPart.FormData
        }

    /**
     * Add default headers and also additional headers via Map to the given request builder
     *
     * @param additionalHeaders Headers to add after the default ones
     * @param includeDefaultHeaders Whether we add default headers together with additional ones.
     */
    @PublishedApi
    internal fun HttpRequestBuilder.addHeaders(
        additionalHeaders: Map<String, String>,
        includeDefaultHeaders: Boolean
    ) {
        headers {
            val defaultHeaders =
                if (includeDefaultHeaders) {
                    headerHandler.buildDefaultHeaders()
                } else {
                    emptyMap()
                }
            // Because the maps are merged first, a key in additionalHeaders replaces the default
            // value with the same key rather than being sent twice.
            for ((key, value) in defaultHeaders + additionalHeaders) {
                append(key, value)
            }
        }
    }

    @PublishedApi
    internal fun buildKtorUrl(url: ApiClientUrl): Url {
        val host = when (url) {
            is ApiClientUrl.JaldaviaApiUrl -> jaldaviaApiBaseUrl
            is ApiClientUrl.ExternalUrl -> url.url
        }

        return URLBuilder(host).apply {
            if (url is ApiClientUrl.JaldaviaApiUrl) {
                // The urlPath is appended to the path of the base URL.
                appendPathSegments(url.urlPath)
            }

            // Plain query params are appended before list params, so a key present in both gets
            // all of its values.
            for ((key, value) in url.queryParams) {
                parameters.append(key, value)
            }
            for ((key, value) in url.queryParamLists) {
                // Each value in the list is added under the same key, for example a=1&a=2.
                parameters.appendAll(key, value)
            }
        }.build()
    }

    @Suppress("PropertyName")
    @Serializable
    data class ErrorResponse(val user_readable_error: String)

    private companion object {
        /**
         * All three timeouts default to 20 seconds.
         */
        const val DEFAULT_CONNECT_TIMEOUT_MILLIS = 20_000L
        const val DEFAULT_REQUEST_TIMEOUT_MILLIS = 20_000L
        const val DEFAULT_SOCKET_TIMEOUT_MILLIS = 20_000L
    }
}
