/*
 * Container state holding the sheet shown and whether dismissing first asks for confirmation.
 */
package com.jaldavia.tiqetsapp.common.productrating

data class ProductRatingPresentationModel(
    val showExitConfirmationOnDismiss: Boolean,
    val currentSheet: ProductRatingSheet,
)
