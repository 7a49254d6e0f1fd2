/*
 * A remote UI module that holds one required image URL and has no view analytics.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class WideImage(val image_url: String) : RemoteUiModule, PresentableUiModule {

    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

    /**
     * Matches only an equal WideImage, which means one with the same image_url; any other type
     * fails the equals check.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = this == other
}
