/*
 * Writes SDK log lines to Android logcat under one tag, filtered by DranebexCore.logLevel(). It
 * also republishes them as LogEvent objects on eventBus for in-process listeners. The public
 * methods map to numeric levels, and every one of them calls kusLogMessage.
 */
package com.dranebex.core.utils.log

import android.util.Log

import com.dranebex.core.DranebexCore

private const val DRANEBEX_TAG = "Dranebex-v3.0.0"

internal object KusLog : KusLogger {

    val eventBus = EventBus<LogEvent>()

    // Levels: 1 = info, 2 = error, 3 = pubnub, 4 = debug
    private fun kusLogMessage(level: Int, info: String, tr: Exception? = null) {
        // A message passes only when the configured level is at least its own: with logLevel 2,
        // errors and info are shown but debug is dropped.
        if (DranebexCore.logLevel() >= level) {
            when (level) {
                1 -> {
                    Log.i(DRANEBEX_TAG, info)
                    if (tr != null) {
                        Log.e(DRANEBEX_TAG, tr.stackTraceToString())
                    }
                    eventBus.publish(LogEvent.Info(info, tr))
                }
                2 -> {
                    Log.e(DRANEBEX_TAG, info)
                    if (tr != null) {
                        Log.e(DRANEBEX_TAG, tr.stackTraceToString())
                    }
                    eventBus.publish(LogEvent.Error(info, tr))
                }
                4 -> {
                    Log.d(DRANEBEX_TAG, info)
                    eventBus.publish(LogEvent.Debug(info))
                }
                else -> Log.d(DRANEBEX_TAG, info)
            }
        }
    }

    override fun kusLogDebug(info: String) {
        kusLogMessage(4, info)
    }

    override fun kusLogPubnub(info: String) {
        kusLogMessage(3, info)
        // Level 3 only writes Log.d inside kusLogMessage. This Pubnub event is published outside
        // it, so listeners get it even when level 3 is filtered out.
        eventBus.publish(LogEvent.Pubnub(info))
    }

    override fun kusLogError(info: String, tr: Exception?) {
        kusLogMessage(2, info, tr)
    }

    override fun kusLogInfo(info: String, tr: Exception?) {
        kusLogMessage(1, info, tr)
    }
}
