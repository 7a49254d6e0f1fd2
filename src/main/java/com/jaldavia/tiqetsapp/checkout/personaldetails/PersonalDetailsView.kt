/*
 * Screen contract that receives presentation models to render, plus commands to scroll, open a
 * product or start Google login.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import com.jaldavia.tiqetsapp.checkout.ProductId

interface PersonalDetailsView {

    fun scrollTo(field: PersonalDetailsField)
    fun onPresentationModel(model: PersonalDetailsPresentationModel)
    fun navigateToSimplifiedProductScreen(productId: ProductId)
    fun startGoogleLogin()
}
