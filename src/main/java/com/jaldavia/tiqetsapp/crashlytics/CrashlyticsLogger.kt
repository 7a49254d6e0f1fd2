/*
 * Reporting contract with two entry points, each taking the throwable to report.
 */
package com.jaldavia.tiqetsapp.crashlytics

interface CrashlyticsLogger {

    fun logException(t: Throwable)

    fun logOrThrowDebug(t: Throwable)
}
