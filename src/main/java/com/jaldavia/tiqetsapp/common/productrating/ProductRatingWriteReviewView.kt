/*
 * Callback through which the presenter pushes each newly built presentation model.
 */
package com.jaldavia.tiqetsapp.common.productrating

interface ProductRatingWriteReviewView {

fun updateProductRatingWriteReviewView(model: ProductRatingWriteReviewPresentationModel)
}
