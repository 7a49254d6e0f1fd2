/*
 * Screen contract for the discover page: it receives presentation models, asks for location
 * prerequisites or a notification prompt, shows a no-results dialog, and navigates to nearby
 * products, rating, search and trip orders.
 */
package com.jaldavia.tiqetsapp.discovery.home

import android.view.View
import com.jaldavia.tiqetsapp.analytics.Analytics

interface DiscoverView {
    fun onPresentationModel(model: DiscoverPresentationModel)
    fun requestLocationPrerequisites(source: Analytics.LocationRequestSource)
    fun showNoNearbyResultsDialog()
    fun goToNearbyProducts(initialTitle: String)
    fun goToProductRating(reviewToken: String, rating: Int, reviewer: String?, reviewerCountryCode: String?)
    fun goToSearch(anchor: View?)
    fun goToTripOrder(orderId: String, scrollToAddonsCarousel: Boolean)
    fun showNotificationPromptBottomSheet()
}
