/*
 * Represents an operation's outcome as one of three states: Success holding data, Error holding an
 * exception, or Loading. Callers read the data through dataOrNull or successOr instead of casting.
 */
package com.dranebex.core.models

sealed class KusResult<out R> {

    data class Success<out T>(val data: T) : KusResult<T>()
    data class Error(val exception: Exception) : KusResult<Nothing>()
    /**
     * Loading carries no data, so dataOrNull gives null for it just as for Error.
     */
    object Loading : KusResult<Nothing>()

    private val succeeded: Boolean
        get() = this is Success

    val dataOrNull: R?
        get() = if (succeeded)
            (this as Success).data
        else
            null

    fun successOr(fallback: @UnsafeVariance R): R {
        return (this as? Success)?.data ?: fallback
    }

    override fun toString(): String {
        return when(this) {
            is Success<*> -> "KusResult - Success[data=$data]"
            is Error -> "KusResult - Failure[exception=$exception]"
            Loading -> "KusResult - Loading"
        }
    }
}
