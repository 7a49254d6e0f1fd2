/*
 * Screen contract for package booking details: it renders each presentation model it receives and
 * opens the selection or product screen it is told to.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.ProductId

interface PackageBookingDetailsView {
    fun onPresentationModel(model: PackageBookingDetailsPresentationModel)
    fun navigateToSimplifiedProductScreen(productId: ProductId)
    fun navigateToPackageVariantsSelection()
    fun navigateToPackageStartDateSelection()
    fun navigateToTicketOptionsSelection(productId: String)
}
