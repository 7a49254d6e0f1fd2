/*
 * Parcelable, JSON-mapped UI module holding a title, body text and an optional analytics event
 * under amplitude_event. amplitude_event is parcelled through AnalyticsEventParceler, yet
 * viewedAnalyticsEvent is always null.
 */
package com.jaldavia.tiqetsapp.uimodules

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.analytics.AnalyticsEventParceler
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@JsonClass(generateAdapter = true)
data class DescriptionBox(
    val title: String,
    val text: String,
    @TypeParceler<AnalyticsEvent?, AnalyticsEventParceler>()
    val amplitude_event: AnalyticsEvent?
) : RemoteUiModule, PresentableUiModule, Parcelable {
    /**
     * Identity rests on title alone, so a box whose text or event changes is still the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
    other is DescriptionBox && title == other.title

    override val viewedAnalyticsEvent: AnalyticsEvent?
    get() = null
}
