package com.jaldavia.tiqetsapp.common.http

/**
 * Why a request failed, so callers can choose what to show.
 */
sealed class HttpErrorCause {

    /**
     * Human-readable error message that can be shown to the user.
     */
    data class UserReadable(val userReadableMessage: String) : HttpErrorCause()

    /**
     * Technical error, wrapping the [Throwable] that caused it.
     */
    data class Other(val throwable: Throwable) : HttpErrorCause()

    /**
     * Network error.
     */
    object IO : HttpErrorCause()
}
