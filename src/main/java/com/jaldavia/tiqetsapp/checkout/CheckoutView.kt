/*
 * Operations a checkout screen exposes: render a model, show or hide a snackbar, open a web URL
 * and close.
 */
package com.jaldavia.tiqetsapp.checkout

interface CheckoutView {

    fun close()

    fun onPresentationModel(presentationModel: CheckoutPresentationModel)

    fun showSnackbar(text: String, actionTitle: String? = null)

    fun hideSnackbar()

    fun redirectToWeb(url: String)
}
