package com.jaldavia.tiqetsapp.common.http

/**
 * Represents the result of HTTP request
 *
 * @param T type of the value of a successful result
 */
sealed class HttpResult<out T> {

    /**
     * Covariant with out T, so Error, typed as Nothing, fits any HttpResult<T>.
     */
    data class Success<T>(val value: T) : HttpResult<T>()
    data class Error(val cause: HttpErrorCause) : HttpResult<Nothing>()

    /**
     * Null for Error, and also for a Success that holds null.
     */
    val successValueOrNull: T?
        get() = when (this) {
            is Success -> value
            is Error -> null
        }

    val errorCauseOrNull: HttpErrorCause?
        get() = when (this) {
            is Success -> null
            is Error -> cause
        }
}
