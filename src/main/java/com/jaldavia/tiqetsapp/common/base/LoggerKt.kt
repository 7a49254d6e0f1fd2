/*
 * Adds logging extensions on Any that tag each message with the receiver's class name after its
 * last dot, derived by getTag from Logger.getClassName. Debug messages are dropped unless
 * Platform.isDebug() is true. logErrorOrThrowDebug logs, then throws in debug.
 */
@file:JvmName("LoggerKt")

package com.jaldavia.tiqetsapp.common.base

/**
 * Keeps the text after the last dot, so com.a.Foo$Bar becomes Foo$Bar. A name without a dot is
 * returned whole.
 */
private fun getTag(source: Any): String {
    val name = Logger.getClassName(source)
    for (i in name.lastIndex downTo 0) {
        if (name[i] == '.') {
            return name.substring(i + 1)
        }
    }
    return name
}

fun Any.logInfo(message: String) {
    Logger.logInfo(getTag(this), message)
}

fun Any.logDebug(message: String) {
    if (Platform.isDebug()) {
        Logger.logDebug(getTag(this), message)
    }
}

fun Any.logWarn(message: String) {
    Logger.logWarn(getTag(this), message)
}

fun Any.logError(message: String, e: Throwable? = null) {
    if (e == null) {
        Logger.logError(getTag(this), message)
    } else {
        Logger.logError(getTag(this), message, e)
    }
}

fun logErrorOrThrowDebug(message: String, e: Throwable? = null) {
    Logger.logError(message, e)
    if (Platform.isDebug()) {
        // Throws the given exception itself when present, otherwise a new IllegalStateException
        // carrying the message.
        throw e ?: IllegalStateException(message)
    }
}
