/*
 * Overrides each listed Analytics callback with an empty body, so a call to any of them records
 * nothing. The class is open, so a subclass can override only the callbacks it needs and inherit
 * silent no-ops for the rest.
 */
package com.jaldavia.tiqetsapp.common.analytics

open class PartialAnalytics : Analytics {
    override fun onSearchScreenViewed(screen: SearchBarScreen) {
    }

    override fun onSearchFilterInteraction(screen: SearchBarScreen, filterValue: String) {
    }

    override fun onSearchClose(screen: SearchBarScreen, query: String) {
    }

    override fun onRecentSearchesCleared(screen: SearchBarScreen) {
    }

    /**
     * The four media flags are discarded here, so a subclass must override this to report review
     * submissions.
     */
    override fun onProductReviewSubmitted(
        hasComment: Boolean,
        hasMedia: Boolean,
        hasImage: Boolean,
        hasVideo: Boolean,
    ) {
    }

    override fun onProductRatingScreenViewed() {
    }

    override fun onProductRatingUploadMediaScreenViewed() {
    }

    override fun onVenuePageCompareScreenViewed(venueCount: Int) {
    }

    override fun onVenuePageCompareScreenItemRemoved() {
    }

    override fun onVenuePageCompareScreenBookNowInteracted() {
    }

    override fun onVenuePageCompareScreenClosed() {
    }

    /**
     * The generic event entry point also ignores its argument unless a subclass overrides it.
     */
    override fun onEvent(event: AnalyticsEvent) {
    }
}
