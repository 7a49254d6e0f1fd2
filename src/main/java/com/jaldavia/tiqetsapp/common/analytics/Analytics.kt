package com.jaldavia.tiqetsapp.common.analytics

/** Capture analytics events */
interface Analytics {

    /** User viewed the Product Rating screen */
    fun onProductRatingScreenViewed()

    /** User viewed the Product Rating upload media screen */
    fun onProductRatingUploadMediaScreenViewed()

    /** User submitted a product review */
    fun onProductReviewSubmitted(
        hasPicture: Boolean,
        hasVideo: Boolean,
        hasText: Boolean,
        isAnonymous: Boolean,
    )

    /** User view search screen */
    fun onSearchScreenViewed(screen: SearchBarScreen)

    /** User closed search screen */
    fun onSearchClose(screen: SearchBarScreen, query: String)

    /** User cleared recent search recommendations */
    fun onRecentSearchesCleared(screen: SearchBarScreen)

    /** User interacted with search screen filters */
    fun onSearchFilterInteraction(screen: SearchBarScreen, filterValue: String)

    /** User viewed the Compare Venue Page screen */
    fun onVenuePageCompareScreenViewed(itemCount: Int)

    /** User closed the Compare Venue Page screen */
    fun onVenuePageCompareScreenClosed()

    /** User tapped Book Now on the Compare Venue Page screen */
    fun onVenuePageCompareScreenBookNowInteracted()

    /** User removed an item on the Compare Venue Page screen */
    fun onVenuePageCompareScreenItemRemoved()

    /** Generic event with a name and properties map */
    fun onEvent(event: AnalyticsEvent)
}
