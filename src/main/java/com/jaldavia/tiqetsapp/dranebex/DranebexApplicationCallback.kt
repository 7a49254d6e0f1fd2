/*
 * Hands the Application to DranebexHelper.initDranebex as soon as the app is created, with the
 * retry flag switched on.
 */
package com.jaldavia.tiqetsapp.dranebex

import android.app.Application
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback

/**
 * Starts the chat SDK when the app starts, retrying once when that fails.
 */
class DranebexApplicationCallback(private val dranebexHelper: DranebexHelper) : ApplicationCallback {

    override fun onCreate(application: Application) {
        dranebexHelper.initDranebex(application, retryOnFailure = true)
    }
}
