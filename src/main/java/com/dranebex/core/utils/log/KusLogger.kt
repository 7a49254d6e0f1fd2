/*
 * Debug, PubNub, error and info logging; the error and info calls take an optional exception.
 */
package com.dranebex.core.utils.log

internal interface KusLogger {
    fun kusLogDebug(info: String)
    fun kusLogPubnub(info: String)
    fun kusLogError(info: String, tr: Exception? = null)
    fun kusLogInfo(info: String, tr: Exception? = null)
}
