/*
 * Bundles everything a ProductView renders into one immutable value, handed over whole to
 * onPresentationModel; title, bottom button and wish-list icon may be null.
 */
package com.jaldavia.tiqetsapp.product

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListIcon

data class ProductPresentationModel(
    val title: String?,
    val modules: List<PresentableUiModule>,
    val bottomButton: ProductBottomButton?,
    val showShareButton: Boolean,
    val greyBackground: Boolean,
    val wishListIcon: WishListIcon?,
)
