package com.jaldavia.tiqetsapp.crashlytics

import com.jaldavia.tiqetsapp.common.base.CrashlyticsWrapper
import nk.e_2
import uk.c_2

class AndroidCrashlyticsWrapper : CrashlyticsWrapper {
    /**
     * Looked up once at construction; a null result throws, so creation fails immediately.
     */
    private val crashlytics: c_2 = e_2.c().b(c_2::class.java)
        ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

    override fun logException(throwable: Throwable) {
        crashlytics.a(throwable)
    }
}
