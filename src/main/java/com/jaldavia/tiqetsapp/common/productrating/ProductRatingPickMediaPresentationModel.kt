/*
 * Immutable state for the review media picker screen: the items, flags for the items and the add
 * and back buttons, the footer variant and the call-to-action button.
 */
package com.jaldavia.tiqetsapp.common.productrating

import com.jaldavia.tiqetsapp.common.base.view.CtaButtonViewModel

data class ProductRatingPickMediaPresentationModel(
    val mediaItems: List<MediaItem>,
    val mediaItemsEnabled: Boolean,
    val showAddMediaButton: Boolean,
    val footer: Footer,
    val backButtonEnabled: Boolean,
    val button: CtaButtonViewModel,
) {
    enum class Footer {
        OPTIONAL,
        TERMS_AND_CONDITIONS,
    }
}
