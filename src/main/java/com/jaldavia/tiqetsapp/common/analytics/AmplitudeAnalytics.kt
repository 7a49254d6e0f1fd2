/*
 * Implements Analytics by forwarding each callback to the wrapper's logEvent with a fixed event
 * name and, when the callback has arguments, a map of snake_case keys to AnalyticsValue. These
 * name strings and keys are what the analytics backend receives, so changing one starts a separate
 * event or property there.
 */
package com.jaldavia.tiqetsapp.common.analytics

import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper

class AmplitudeAnalytics(
    private val wrapper: AmplitudeAnalyticsWrapper,
) : Analytics {

    override fun onEvent(event: AnalyticsEvent) {
        // Generic path: name and properties pass through unchanged, including a null map or null
        // values.
        wrapper.logEvent(event.name, properties = event.properties)
    }

    override fun onProductRatingScreenViewed() {
        wrapper.logEvent("Product Rating Screen Viewed")
    }

    override fun onProductRatingUploadMediaScreenViewed() {
        wrapper.logEvent("Product Rating Upload Media Screen Viewed")
    }

    override fun onProductReviewSubmitted(
        hasPicture: Boolean,
        hasVideo: Boolean,
        hasText: Boolean,
        isAnonymous: Boolean,
    ) {
        // All four flags are always sent, true or false, so every submitted review event carries
        // the same keys.
        wrapper.logEvent("Product Review Submitted", mapOf(
            "has_picture" to AnalyticsValue(hasPicture),
            "has_video" to AnalyticsValue(hasVideo),
            "has_text" to AnalyticsValue(hasText),
            "is_anonymous" to AnalyticsValue(isAnonymous),
        ))
    }

    override fun onRecentSearchesCleared(
        screen: SearchBarScreen,
    ) {
        // The enum's value string is sent rather than the enum itself.
        wrapper.logEvent("Recent Search Recommendations Cleared", mapOf(
            "screen" to AnalyticsValue(screen.value),
        ))
    }

    override fun onSearchClose(
        screen: SearchBarScreen,
        query: String,
    ) {
        wrapper.logEvent("Search Closed", mapOf(
            "screen" to AnalyticsValue(screen.value),
            "search_query" to AnalyticsValue(query),
        ))
    }

    override fun onSearchFilterInteraction(screen: SearchBarScreen, filterValue: String) {
        wrapper.logEvent("Search Filter Interacted", mapOf(
            "filter_value" to AnalyticsValue(filterValue),
        ))
    }

    override fun onSearchScreenViewed(
        screen: SearchBarScreen,
    ) {
        wrapper.logEvent("Search Screen Viewed", mapOf(
            "screen" to AnalyticsValue(screen.value),
        ))
    }

    override fun onVenuePageCompareScreenBookNowInteracted() {
        wrapper.logEvent("Venue Page Compare Screen Book Now Interacted")
    }

    override fun onVenuePageCompareScreenClosed() {
        wrapper.logEvent("Venue Page Compare Screen Closed")
    }

    override fun onVenuePageCompareScreenItemRemoved() {
        wrapper.logEvent("Venue Page Compare Screen Item Removed")
    }

    override fun onVenuePageCompareScreenViewed(itemCount: Int) {
        // The Int is widened to Long before wrapping, so a count of 3 is sent as 3L.
        wrapper.logEvent("Venue Page Compare Screen Viewed", mapOf(
            "item_count" to AnalyticsValue(itemCount.toLong()),
        ))
    }
}
