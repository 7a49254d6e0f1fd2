/*
 * Implements Analytics by forwarding every call unchanged to a list of delegates, which holds only
 * the AmplitudeAnalytics passed to the constructor. Each override wraps its single call in forAll,
 * which runs it once per delegate in list order.
 */
package com.jaldavia.tiqetsapp.common.analytics

class CompoundAnalytics(
    amplitude: AmplitudeAnalytics,
) : Analytics {
    private val all = listOf(
        amplitude,
    )

    /**
     * The lambda's receiver is each delegate, so calls inside it bind to the delegate rather than
     * to this class's override, which would recurse; an exception from one delegate propagates and
     * skips the rest.
     */
    private fun forAll(block: Analytics.() -> Unit) {
        all.forEach { it.block() }
    }

    override fun onEvent(event: AnalyticsEvent) {
        forAll { onEvent(event) }
    }

    override fun onVenuePageCompareScreenViewed(comparedProductsCount: Int) {
        forAll { onVenuePageCompareScreenViewed(comparedProductsCount) }
    }

    override fun onVenuePageCompareScreenClosed() {
        forAll { onVenuePageCompareScreenClosed() }
    }

    override fun onVenuePageCompareScreenBookNowInteracted() {
        forAll { onVenuePageCompareScreenBookNowInteracted() }
    }

    override fun onVenuePageCompareScreenItemRemoved() {
        forAll { onVenuePageCompareScreenItemRemoved() }
    }

    override fun onSearchClose(screen: SearchBarScreen, query: String) {
        forAll { onSearchClose(screen, query) }
    }

    override fun onSearchScreenViewed(screen: SearchBarScreen) {
        forAll { onSearchScreenViewed(screen) }
    }

    override fun onRecentSearchesCleared(screen: SearchBarScreen) {
        forAll { onRecentSearchesCleared(screen) }
    }

    /**
     * All four flags are Boolean, so a swapped argument order would still compile; keep the
     * forwarded order matching the parameters.
     */
    override fun onProductReviewSubmitted(
        hasPicture: Boolean,
        hasVideo: Boolean,
        hasText: Boolean,
        isAnonymous: Boolean,
    ) {
        forAll { onProductReviewSubmitted(hasPicture, hasVideo, hasText, isAnonymous) }
    }

    override fun onProductRatingScreenViewed() {
        forAll { onProductRatingScreenViewed() }
    }

    override fun onProductRatingUploadMediaScreenViewed() {
        forAll { onProductRatingUploadMediaScreenViewed() }
    }

    override fun onSearchFilterInteraction(screen: SearchBarScreen, filterValue: String) {
        forAll { onSearchFilterInteraction(screen, filterValue) }
    }
}
