/*
 * Builds a new CrashlyticsLoggerImpl on every call and keeps no instance.
 */
package com.jaldavia.tiqetsapp.crashlytics

internal object CrashlyticsModule {
    fun provideCrashlyticsLogger(): CrashlyticsLogger {
        return CrashlyticsLoggerImpl()
    }
}
