/*
 * Exposes FacebookAnalytics as Analytics and FacebookApplicationCallback as ApplicationCallback,
 * returning each given instance unchanged so that consumers see only the interface types.
 */
package com.jaldavia.tiqetsapp.facebook

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback

object FacebookModule {
    fun provideFacebookAnalytics(facebookAnalytics: FacebookAnalytics): Analytics {
        return facebookAnalytics
    }

    fun provideFacebookApplicationCallback(facebookApplicationCallback: FacebookApplicationCallback): ApplicationCallback {
        return facebookApplicationCallback
    }
}
