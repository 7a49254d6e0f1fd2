/*
 * Contract the media presenter drives: it renders the model and opens a picker capped at the
 * remaining slots.
 */
package com.jaldavia.tiqetsapp.common.productrating

interface ProductRatingPickMediaView {
    fun updateProductRatingPickMediaView(model: ProductRatingPickMediaPresentationModel)
    fun openMediaPicker(remainingImagesAllowed: Int)
}
