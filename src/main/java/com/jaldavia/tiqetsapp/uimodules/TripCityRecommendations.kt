/*
 * Carries a carousel of small offering cards plus an explore-more title and action, all nullable,
 * as a UI module with no viewed analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

data class TripCityRecommendations(
    val carouselTitle: String?,
    val carouselCards: List<OfferingCardSmall>?,
    val exploreMoreTitle: String?,
    val exploreMoreAppUrl: JaldaviaUrlAction?,
    val carouselCardAmplitudeEvent: AnalyticsEvent?,
) : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? = null

    /**
     * Matches on both titles only, so two modules whose titles are both null count as the same
     * item whatever their cards.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is TripCityRecommendations &&
            carouselTitle == other.carouselTitle &&
            exploreMoreTitle == other.exploreMoreTitle
    }
}
