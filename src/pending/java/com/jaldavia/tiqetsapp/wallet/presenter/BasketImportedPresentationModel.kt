/*
 * View state for the basket-imported screen; every field defaults to null.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

data class BasketImportedPresentationModel(
    val imageUrl: String? = null,
    val message: CharSequence? = null,
    val callToActionButtonText: String? = null
)
