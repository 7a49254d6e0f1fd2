/*
 * Immutable state for the venue screen, handed whole to VenueView.onPresentationModel; title and
 * wishListIcon may be null.
 */
package com.jaldavia.tiqetsapp.venue

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListIcon

data class VenuePresentationModel(
    val title: String?,
    val showShareButton: Boolean,
    val modules: List<PresentableUiModule>,
    val greyBackground: Boolean,
    val wishListIcon: WishListIcon?,
    val showCompareButton: Boolean,
)
