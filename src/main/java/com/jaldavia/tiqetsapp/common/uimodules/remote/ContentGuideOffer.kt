/*
 * Models a guide offer card decoded from remote JSON tagged "content-guide-offer"; its link action
 * is decoded by a contextual serializer looked up at runtime.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("content-guide-offer")
data class ContentGuideOffer(
    val image_url: String?,
    val title: String,
    @Contextual
    val app_url: JaldaviaUrlAction,
    val amplitude_event_interacted: AnalyticsEvent?
) : RemoteUiModule, PresentableUiModule {
    /**
     * No view event is reported; only the interaction event comes from the payload.
     */
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Identity rests on the title alone, so offers differing only in image or link count as the
     * same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) =
        other is ContentGuideOffer && title == other.title
}
