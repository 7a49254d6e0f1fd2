/*
 * Contract for objects hooked into application start: onCreate is required, configuration changes
 * are optional, and priority carries a number (1, 2 or 100).
 */
package com.jaldavia.tiqetsapp.util.app

import android.app.Application
import android.content.res.Configuration

/**
 * Implement this interface to get application callbacks.
 */
interface ApplicationCallback {

    fun onCreate(application: Application)

    fun onConfigurationChange(newConfig: Configuration) {}

    val priority: Priority get() = Priority.NORMAL

    enum class Priority(val value: Int) {
        ERROR_HANDLER(1),
        ANALYTICS(2),
        NORMAL(100),
    }
}
