/*
 * Starts the Adjust SDK when the application is created and keeps its sessions in step with
 * activity pauses and resumes. The config always uses the production environment and the app token
 * from resources. Attribution changes are routed to AdjustAttributionTracker. The listener is set
 * before Adjust.onCreate so that no attribution callback is missed. The tracker's startup poll
 * begins only after the SDK exists.
 */
package com.jaldavia.tiqetsapp.adjust

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback

class AdjustApplicationCallback(
        private val context: Context,
        private val attributionTracker: AdjustAttributionTracker
) : ApplicationCallback {

    override fun onCreate(application: Application) {

        val appToken = context.getString(R.string.adjust_sdk_app_token)
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val adjustConfig = AdjustConfig(context, appToken, environment)
        // Buffering lets the SDK batch events instead of sending each one as soon as it is
        // tracked.
        adjustConfig.setEventBufferingEnabled(true)
        adjustConfig.setOnAttributionChangedListener { attribution ->
            attributionTracker.onAttributionChanged(attribution)
        }

        Adjust.onCreate(adjustConfig)

        // Only pause and resume are forwarded; the other lifecycle callbacks are left empty.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause()
            }

            override fun onActivityResumed(activity: Activity) {
                Adjust.onResume()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

        // This runs last, so any polling calls Adjust.getAttribution only after Adjust.onCreate
        // has run.
        attributionTracker.onApplicationCreate()
    }
}
