/*
 * Remote module decoded for the type name "useful-download": a titled file link with one of a
 * fixed set of icon names and an optional file type.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A downloadable file: images open in a viewer, other files are downloaded.
 */
@Serializable
@SerialName("useful-download")
data class UsefulDownload(
    val title: String,
    val url: String,
    val icon: Icon,
    val file_type: FileType? = null,
) : RemoteUiModule, PresentableUiModule {
    @Serializable
    enum class Icon {
        @SerialName("location_map") LOCATION_MAP,
        @SerialName("schedule") SCHEDULE,
        @SerialName("restaurant") RESTAURANT,
        @SerialName("info") INFO,
    }

    @Serializable
    enum class FileType {
        @SerialName("image") IMAGE,
        @SerialName("other") OTHER,
    }

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Identity rests on the url alone, so a changed title or icon keeps the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is UsefulDownload && url == other.url
}
