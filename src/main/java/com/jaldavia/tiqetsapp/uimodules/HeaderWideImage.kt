/*
 * Remote UI module that only shows a wide header image from a required URL and reports no viewed
 * event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class HeaderWideImage(
    val image_url: String,
) : RemoteUiModule, PresentableUiModule {

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Any two headers count as the same item, even with different URLs.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is HeaderWideImage
    }
}
