/*
 * Commands the presenter sends to the package ticket options screen: render a model, show a
 * message, close, or navigate elsewhere.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.ProductId

interface PackageTicketOptionsView {

    fun onPresentationModel(presentationModel: PackageTicketOptionsPresentationModel)
    fun showToast(message: String)
    fun close()
    fun openCalendar()
    fun navigateToTimeslotPicker()
    fun navigateToSimplifiedProductScreen(productId: ProductId)
}
