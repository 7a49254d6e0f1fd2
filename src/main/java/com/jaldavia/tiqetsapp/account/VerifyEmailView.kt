/*
 * Actions the email verification screen offers: render a model, close, or navigate.
 */
package com.jaldavia.tiqetsapp.account

interface VerifyEmailView {
    fun onPresentationModel(presentationModel: VerifyEmailPresentationModel)
    fun close()
    fun openEmailClient()
    fun navigateToHome()
    fun navigateToTrips()
}
