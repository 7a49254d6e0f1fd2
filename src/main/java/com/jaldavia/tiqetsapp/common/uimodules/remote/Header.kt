/*
 * Models a section header decoded from remote JSON tagged "header", with a style, a title and an
 * optional subtitle.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("header")
data class Header(
    val header_type: Type = Type.MEDIUM,
    val title: String,
    val subtitle: String? = null
) : RemoteUiModule, PresentableUiModule {
    /**
     * Wire names for each header style; when header_type is absent from the JSON, MEDIUM is used.
     */
    @Serializable
    enum class Type {
        @SerialName("title-header")
        TITLE,

        @SerialName("medium-header")
        MEDIUM,

        @SerialName("small-header")
        SMALL,

        @SerialName("info-header")
        INFO;
    }

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Headers with equal titles count as the same item even if their style or subtitle differ.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is Header && title == other.title
}
