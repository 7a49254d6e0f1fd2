/*
 * Injects a LocationRequestActivity; its Factory builds one from the request's analytics source
 * and the saved state, which may be null.
 */
package com.jaldavia.tiqetsapp.util.location

import android.os.Bundle
import com.jaldavia.tiqetsapp.analytics.Analytics

interface LocationRequestComponent {

    interface Factory {
        fun create(
            source: Analytics.LocationRequestSource,
            savedInstanceState: Bundle?,
        ): LocationRequestComponent
    }

    fun inject(activity: LocationRequestActivity)
}
