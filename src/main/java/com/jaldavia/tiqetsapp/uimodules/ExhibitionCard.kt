/*
 * Holds one exhibition card read from JSON: a required title and URL action plus optional shape,
 * texts, image, analytics and wish-list fields.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class ExhibitionCard(
    val shape_type: Shape?,
    val title: String,
    val subtitle: String?,
    val image_url: String?,
    val subimage_title: String?,
    val app_url: JaldaviaUrlAction,
    val amplitude_event: AnalyticsEvent?,
    val wishlist_id: String?,
    val wishlist_type: WishListType?
) : RemoteUiModule, PresentableUiModule {

    @FallbackToNull
    enum class Shape {
        @Json(name = "portrait")
        PORTRAIT,

        @Json(name = "medium")
        MEDIUM
    }

    /**
     * This is fixed to null, so a card never supplies its own viewed event, whatever the JSON
     * holds.
     */
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Other fields are ignored here: two PORTRAIT cards titled "Louvre" with different images
     * match, and a null shape matches only another null shape.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return (other is ExhibitionCard) && shape_type == other.shape_type && title == other.title
    }
}
