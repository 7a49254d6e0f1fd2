/*
 * Holds the display-ready state of one venue product card: identity, title, rating, availability,
 * image, price strings, detail rows, compare flags, the navigation action and an interaction
 * analytics event. List code uses it through PresentableUiModule: full content equality comes from
 * the data class, while item identity is decided by title alone.
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers

import com.jaldavia.tiqetsapp.common.StringDesc
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.AvailabilityLabel
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.Rating
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.TagLabel
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

data class VenueProductCard2(
    val productId: String,
    val tagLabel: TagLabel?,
    val title: String,
    val rating: Rating?,
    val availability: AvailabilityLabel?,
    val imageUrl: String,
    val isLoading: Boolean,
    val checkMarksForBullets: Boolean,
    val details: List<String>,
    val moreThingsToDoLabel: StringDesc?,
    val showBottomSeparator: Boolean,
    val showCompare: Boolean,
    val isSelectedForCompare: Boolean,
    val prediscountPrice: String?,
    val price: String,
    val discount: String?,
    val appUrl: JaldaviaUrlAction,
    val amplitudeEventInteracted: AnalyticsEvent?
) : PresentableUiModule {
    /**
     * Two cards count as the same item whenever their titles match, even if their productId values
     * differ.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is VenueProductCard2 && title == other.title
    /**
     * This card never reports a viewed event; the Nothing? type allows only null.
     */
    override val viewedAnalyticsEvent: Nothing?
        get() = null
}
