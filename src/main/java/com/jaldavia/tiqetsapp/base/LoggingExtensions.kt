/*
 * Logging helpers available on any object that write to Android's log, tagging each message with
 * the caller's class name after its last dot. The throwable variant also adds the error body of an
 * HTTP failure and the stack trace.
 */
package com.jaldavia.tiqetsapp.base

import android.util.Log

import java.io.IOException

import retrofit2.HttpException

fun Any.logError(msg: String) {
    Log.e(tag(), msg)
}

fun Any.logWarn(msg: String) {
    Log.w(tag(), msg)
}

fun Any.logInfo(msg: String) {
    Log.i(tag(), msg)
}

// Debug messages are not logged.
fun Any.logDebug(msg: String) {
}

fun Any.logError(msg: String, t: Throwable) {
    val stacktrace = Log.getStackTraceString(t)
    // Only a retrofit HttpException carries a response body, so other throwables leave this null.
    val errorBody = (t as? HttpException)?.getErrorBody()
    Log.e(
        tag(), buildString {
            append(msg)
            if (errorBody != null) append("\n$errorBody")
            append('\n')
            // The stack trace string can come back empty, so the throwable's own text is used
            // instead.
            append(stacktrace.ifEmpty { t })
        }
    )
}

fun Any.logErrorOrThrowDebug(msg: String, t: Throwable? = null) {
    if (t == null) logError(msg)
    else logError(msg, t)
}

private fun HttpException.getErrorBody() = try {
    response()?.errorBody()?.string()?.trim()
} catch (e: IOException) {
    null
}

/**
 * For example, "a.b.Foo$Bar" gives "Foo$Bar", and a name with no dot is returned whole.
 */
private fun Any.tag(): String {
    val className = javaClass.name
    for (i in className.length - 1 downTo 0) {
        if (className[i] == '.') return className.substring(i + 1)
    }
    return className
}
