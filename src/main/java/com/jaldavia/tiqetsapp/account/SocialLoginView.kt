/*
 * Callbacks the social login presenter uses to render progress and close.
 */
package com.jaldavia.tiqetsapp.account

interface SocialLoginView {
    fun onPresentationModel(presentationModel: SocialLoginPresentationModel)
    fun startLogin()
    fun closeWithSuccess()
    fun closeWithError(message: String)
}
