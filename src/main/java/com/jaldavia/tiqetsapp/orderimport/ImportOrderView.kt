/*
 * Lets the presenter render loading and errors, close the screen, and navigate after a successful
 * import.
 */
package com.jaldavia.tiqetsapp.orderimport

interface ImportOrderView {
    fun onPresentationModel(presentationModel: ImportOrderPresentationModel)

    fun close()

    fun navigateToTripOrder(orderId: String)

    fun navigateToImportBasketSuccess(order: ImportBasketResponse.Order)
}
