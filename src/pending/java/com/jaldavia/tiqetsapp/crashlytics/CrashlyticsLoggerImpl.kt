package com.jaldavia.tiqetsapp.crashlytics

import com.jaldavia.tiqetsapp.common.base.logError
import nk.e_2
import uk.c_2

class CrashlyticsLoggerImpl : CrashlyticsLogger {
    private val crashlytics = e_2.c().b(c_2::class.java)
        ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

    override fun logException(throwable: Throwable) {
        // Also writes the error to the local log before reporting it.
        logError("Logging error to Crashlytics", throwable)
        crashlytics.a(throwable)
    }

    /**
     * This implementation never throws; it always just reports.
     */
    override fun logOrThrowDebug(throwable: Throwable) = logException(throwable)
}
