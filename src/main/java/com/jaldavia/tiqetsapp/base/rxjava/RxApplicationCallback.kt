/*
 * Installs a process-wide RxJava error handler when the application is created, so errors that
 * RxJava cannot deliver to any subscriber end up here. An UndeliverableException wrapping an
 * IOException is only logged locally, and any other throwable is logged and also handed to the
 * Crashlytics logger.
 */
package com.jaldavia.tiqetsapp.base.rxjava

import android.app.Application
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException

class RxApplicationCallback(
    private val crashlyticsLogger: CrashlyticsLogger
) : ApplicationCallback {
    override val priority = ApplicationCallback.Priority.ERROR_HANDLER

    override fun onCreate(application: Application) {
        // setErrorHandler replaces any handler installed earlier, so only the last one set stays
        // active.
        RxJavaPlugins.setErrorHandler(Consumer { throwable ->
            if (throwable is UndeliverableException && throwable.cause is IOException) {
                // Undeliverable IO errors are only noise
                logError("Ignoring RxJava error", throwable)
            } else {
                logError("Logging RxJava error to Crashlytics", throwable)
                crashlyticsLogger.logOrThrowDebug(throwable)
            }
        })
    }
}
