/*
 * Forwards tagged messages at four levels to android.util.Log. It also exposes the receiver's
 * class name, which the LoggerKt extensions reduce to a tag.
 */
package com.jaldavia.tiqetsapp.common.base

import android.util.Log

/**
 * Interface to the underlying logging system
 */
object Logger {

    /**
     * Returns the full JVM name, for example com.example.Foo, or Outer$Inner for a nested class.
     */
    fun getClassName(source: Any): String = source::class.java.name

    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun logWarn(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun logError(tag: String, message: String, t: Throwable) {
        Log.e(tag, message, t)
    }
}
