package com.jaldavia.tiqetsapp.common.http

/**
 * Target of a request, either a Jaldavia API path or a full external URL, with its query parameters.
 */
sealed interface ApiClientUrl {

    val queryParams: Map<String, String>

    /**
     * Each key may repeat in the query, once per value in its list.
     */
    val queryParamLists: Map<String, List<String>>

    /**
     * Whether the api client should apply its Jaldavia API specific handling to the request.
     */
    val jaldaviaApiHandlingEnabled: Boolean

    /**
     * Holds only a path, so the api client must supply the base; Jaldavia handling is always
     * enabled.
     */
    data class JaldaviaApiUrl(
        val urlPath: String,
        override val queryParams: Map<String, String> = emptyMap(),
        override val queryParamLists: Map<String, List<String>> = emptyMap(),
    ) : ApiClientUrl {
        override val jaldaviaApiHandlingEnabled: Boolean = true
    }

    /**
     * A complete URL that always skips the Jaldavia API specific handling.
     */
    data class ExternalUrl(
        val url: String,
        override val queryParams: Map<String, String> = emptyMap(),
        override val queryParamLists: Map<String, List<String>> = emptyMap(),
    ) : ApiClientUrl {
        override val jaldaviaApiHandlingEnabled: Boolean = false
    }
}
