/*
 * Sets up the Amplitude client when the application is created. It initializes the client with the
 * API key from resources, then turns on foreground and session tracking and limits logging to
 * warnings. The priority places this callback among analytics callbacks.
 */
package com.jaldavia.tiqetsapp.amplitude

import android.app.Application
import android.util.Log
import com.amplitude.api.AmplitudeClient
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback

class AmplitudeApplicationCallback(
        private val amplitudeClient: AmplitudeClient,
) : ApplicationCallback {

    override fun onCreate(application: Application) {
        // Initialization must come first in the chain, because each later call acts on the client
        // it returns.
        amplitudeClient
                .initialize(
                        application,
                        application.getString(R.string.amplitude_api_key),
                )
                .enableForegroundTracking(application)
                .trackSessionEvents(true)
                .setLogLevel(Log.WARN)
    }

    override val priority = ApplicationCallback.Priority.ANALYTICS
}
