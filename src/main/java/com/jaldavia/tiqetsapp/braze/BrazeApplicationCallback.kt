/*
 * Hooks application creation so Braze starts at launch, but only when BrazeHelper's stored state
 * allows it.
 */
package com.jaldavia.tiqetsapp.braze

import android.app.Application
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback

/**
 * Initializes Braze once the app starts.
 */
internal class BrazeApplicationCallback(
    private val brazeHelper: BrazeHelper
) : ApplicationCallback {

    override fun onCreate(application: Application) {
        brazeHelper.initIfNeeded()
    }
}
