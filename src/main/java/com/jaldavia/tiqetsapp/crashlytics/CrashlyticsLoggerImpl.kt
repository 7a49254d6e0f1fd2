/*
 * Reports each throwable in two places: first to the local logError output, then to Firebase
 * Crashlytics. logOrThrowDebug never throws here and simply forwards to logException.
 */
package com.jaldavia.tiqetsapp.crashlytics

import com.jaldavia.tiqetsapp.common.base.logError
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLoggerImpl : CrashlyticsLogger {
    private val crashlytics = FirebaseCrashlytics.getInstance()

    override fun logException(throwable: Throwable) {
        logError("Logging error to Crashlytics", throwable)
        crashlytics.recordException(throwable)
    }

    override fun logOrThrowDebug(throwable: Throwable) = logException(throwable)
}
