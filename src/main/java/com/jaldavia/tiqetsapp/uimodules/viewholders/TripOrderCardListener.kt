/*
 * Callbacks a trip order card invokes for opening, rating and reviewing orders.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

interface TripOrderCardListener {
    fun onOrderClicked(orderId: String)
    fun onRatingStarClicked(orderId: String, rating: Int)
    fun onCompleteYourReviewClicked(orderId: String)
}
