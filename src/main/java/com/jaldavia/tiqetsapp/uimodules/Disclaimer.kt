/*
 * Parcelable, JSON-mapped UI module wrapping one required text string, and it reports no viewed
 * analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Disclaimer(val text: String) : RemoteUiModule, PresentableUiModule, Parcelable {
    /**
     * Any two disclaimers count as the same item whatever their text, so a changed text does not
     * make it a new item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
    other is Disclaimer

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null
}
