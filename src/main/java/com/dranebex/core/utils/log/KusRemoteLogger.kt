/*
 * Reports a tagged error message, optionally with the exception behind it.
 */
package com.dranebex.core.utils.log

internal interface KusRemoteLogger {
    fun logError(tag: String, message: String, tr: Exception? = null)
}
