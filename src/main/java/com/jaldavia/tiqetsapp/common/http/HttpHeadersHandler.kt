package com.jaldavia.tiqetsapp.common.http

/**
 * Provides default request headers and receives response headers.
 */
interface HttpHeadersHandler {

    /**
     * Builds the default headers for a request.
     */
    fun buildDefaultHeaders(): Map<String, String>

    /**
     * Receives the headers of a response.
     */
    fun onResponseHeaders(headers: Map<String, String>)
}
