/*
 * Immutable snapshot of everything the write-review screen renders: star and text inputs, summary
 * label, reviewer identity, anonymity checkbox states and the action button.
 */
package com.jaldavia.tiqetsapp.common.productrating

import com.jaldavia.tiqetsapp.common.StringDesc
import com.jaldavia.tiqetsapp.common.base.view.CtaButtonViewModel

data class ProductRatingWriteReviewPresentationModel(
val stars: Int,
val starsEnabled: Boolean,

val ratingSummary: StringDesc?,
val reviewText: String,
val reviewTextEnabled: Boolean,
val reviewer: StringDesc,
val reviewerCountryCode: String?,
val shareAnonymouslyCheckboxVisible: Boolean,
val shareAnonymouslyCheckboxSelected: Boolean,
val shareAnonymouslyCheckboxEnabled: Boolean,
val button: CtaButtonViewModel,
)
