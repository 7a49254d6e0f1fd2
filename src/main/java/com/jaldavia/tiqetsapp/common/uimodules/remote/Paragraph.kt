/*
 * Holds a text-only module decoded from remote JSON under the type name "paragraph"; it reports no
 * viewed analytics event.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("paragraph")
data class Paragraph(val text: String) : RemoteUiModule, PresentableUiModule {
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        // Identity is full data-class equality, so a paragraph whose text changes counts as a
        // different item.
        return this == other
    }

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null
}
