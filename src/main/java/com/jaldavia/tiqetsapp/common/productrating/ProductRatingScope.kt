/*
 * Ties one rating session together: the same repository is shared by the main presenter, the
 * write-review presenter and the pick-media presenter, so an edit made in one sheet is visible in
 * the others. onSaveState passes straight to the repository, which owns the saved draft.
 */
package com.jaldavia.tiqetsapp.common.productrating

import com.jaldavia.tiqetsapp.common.analytics.Analytics
import com.jaldavia.tiqetsapp.common.persistence.PresenterStateWriter

class ProductRatingScope(
    private val reviewToken: String,
    private val initialStars: Int,
    private val reviewer: String?,
    private val reviewerCountryCode: String?,
    private val repository: ProductRatingRepository,
    private val analytics: Analytics
) {
    fun onSaveState(writer: PresenterStateWriter) {
        repository.onSaveState(writer)
    }

    fun productRatingPresenter() =
        ProductRatingPresenter(
            reviewToken = reviewToken,
            repository = repository,
            analytics = analytics
        )

    /**
     * initialStars and the reviewer fields reach the presenter as given, not through the
     * repository.
     */
    fun productRatingWriteReviewPresenter() =
        ProductRatingWriteReviewPresenter(
            initialStars = initialStars,
            reviewer = reviewer,
            reviewerCountryCode = reviewerCountryCode,
            repository = repository,
            analytics = analytics
        )

    fun productRatingPickMediaPresenter() =
        ProductRatingPickMediaPresenter(
            repository = repository,
            analytics = analytics
        )
}
