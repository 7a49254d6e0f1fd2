/*
 * Immutable state for one render of the checkout screen: an optional title and step counter, the
 * sub-screens to show, an optional next button, terms visibility and an optional dialog with
 * CheckoutDialogAction actions.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.base.view.SimpleDialogData

data class CheckoutPresentationModel(
    val title: String?,
    val stepsIndicator: StepsIndicator?,
    val subScreens: List<CheckoutSubScreen>,
    val nextButton: NextButton?,
    val showTermsAndConditions: Boolean,
    val dialog: SimpleDialogData<CheckoutDialogAction>?,
) {

    data class StepsIndicator(
        val currentStep: Int,
        val stepsCount: Int,
    )

    data class NextButton(
        val isEnabled: Boolean,
        val title: String,
        val subtitle: String?,
    )
}
