/*
 * Contract for the trips screen: onPresentationModel renders a complete presentation model, while
 * the other methods trigger one-off navigation, a message, order import or auto-login.
 */
package com.jaldavia.tiqetsapp.trips.trips

import com.jaldavia.tiqetsapp.orderimport.ImportData

interface TripsView {
    fun onPresentationModel(presentationModel: TripsPresentationModel)
    fun goToDiscover()
    fun openLoginScreen()
    fun navigateToNotificationsSettings()
    fun navigateToOrder(orderId: String)
    fun navigateToProductRating(reviewToken: String, rating: Int, reviewer: String?, reviewerCountry: String?)
    fun openEmailVerificationScreen()
    fun showOrderImportedMessage(orderReferenceId: String)
    fun startImport(importData: ImportData, afterFailedAutoLogin: Boolean)
    fun autoLogin(emailVerificationToken: String)
}
