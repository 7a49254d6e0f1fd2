/*
 * Parcelable UI state for the checkout screen, in which every field has a default (null or
 * Hidden), so an empty instance is valid before any data is loaded.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutViewModel(
        val stage: CheckoutStage? = null,
        val nextButton: NextButton? = null,
        val productTitleState: ProductTitleState = ProductTitleState.Hidden,
        val bookingViewModel: BookingViewModel? = null
) : Parcelable {
    /**
     * Next-button state, parcelable so it is saved together with the enclosing screen state.
     */
    @Parcelize
    data class NextButton(
            val isEnabled: Boolean,
            val title: String,
            val subtitle: String?
    ) : Parcelable
}
