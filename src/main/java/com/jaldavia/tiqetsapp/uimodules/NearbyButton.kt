/*
 * Describes a remotely supplied button that carries only a title, read from a JSON object with a
 * single title key.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearbyButton(val title: String) :
    RemoteUiModule, PresentableUiModule {
    /**
     * Identity uses full data-class equality, so buttons with equal titles match.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = this == other
    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null
}
