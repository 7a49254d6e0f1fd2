package com.jaldavia.tiqetsapp.crashlytics

import com.jaldavia.tiqetsapp.common.base.CrashlyticsWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AndroidCrashlyticsWrapper : CrashlyticsWrapper {
    /**
     * Looked up once at construction; a missing component throws, so creation fails immediately.
     */
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun logException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }
}
