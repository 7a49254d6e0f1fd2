/*
 * Reviews screen: receives models, and url actions through UrlActionView.
 */
package com.jaldavia.tiqetsapp.common.reviews

import com.jaldavia.tiqetsapp.common.base.UrlActionView

interface ReviewsView : UrlActionView {
    fun updateReviewsView(model: ReviewsPresentationModel)
}
