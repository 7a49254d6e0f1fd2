package com.jaldavia.tiqetsapp.lightbox

/**
 * View model that is used to show info of a currently shown review
 */
data class LightboxReviewOverlayViewModel(
    val reviewId: String?,
    val isLoading: Boolean,
    val reviewerNameAndCountry: String?,
    val reviewerCountryFlag: String?,
    val reviewBody: String?,
    val reviewBodyExpanded: Boolean,
    val reviewDate: String?,
    val ratingStars: Float?,
    val ratingTextual: String?,
    val productTitle: String?,
    val ctaButton: String?
)
