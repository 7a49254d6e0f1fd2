/*
 * Immutable view state that the presenter builds and the activity renders.
 */
package com.jaldavia.tiqetsapp.orderimport

data class BasketImportedPresentationModel(
    val imageUrl: String?,
    val message: CharSequence?,
    val callToActionButtonText: String?,
)
