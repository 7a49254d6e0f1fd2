/*
 * Callbacks that drive the combi-deals screen: render a presentation model, open the date,
 * timeslot or variant pickers, show an error, or open a product screen.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import com.jaldavia.tiqetsapp.checkout.ProductId

interface CheckoutCombiDealsView {

    fun onPresentationModel(presentationModel: CheckoutCombiDealsPresentationModel)

    fun navigateToDatePicker()
    fun navigateToTimeslotPicker()
    fun navigateToVariantsPicker()

    fun showCheckoutDetailsError(message: String)

    fun navigateToSimplifiedProductScreen(productId: ProductId)
}
