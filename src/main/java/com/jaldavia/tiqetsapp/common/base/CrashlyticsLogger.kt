/*
 * Forwards exceptions to a CrashlyticsWrapper. When Platform.isDebug() is true, logOrThrowDebug
 * logs and rethrows the exception instead, so failures surface immediately.
 */
package com.jaldavia.tiqetsapp.common.base

class CrashlyticsLogger(private val wrapper: CrashlyticsWrapper) {
    fun logException(throwable: Throwable) {
        wrapper.logException(throwable)
    }

    fun logOrThrowDebug(throwable: Throwable) {
        if (Platform.isDebug()) {
            logError("Rethrowing in debug mode", throwable)
            // In debug mode the throwable is never sent to the wrapper.
            throw throwable
        } else {
            logException(throwable)
        }
    }
}
