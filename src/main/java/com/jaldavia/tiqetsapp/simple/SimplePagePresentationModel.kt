/*
 * Holds the immutable state that one simple page renders: its title, its modules and its display
 * flags.
 */
package com.jaldavia.tiqetsapp.simple

import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListIcon

/**
 * dialog and wishListIcon are nullable, and null means none is shown.
 */
data class SimplePagePresentationModel(
    val title: String?,
    val modules: List<PresentableUiModule>,
    val greyBackground: Boolean,
    val showMapIcon: Boolean,
    val wishListIcon: WishListIcon?,
    val dialog: SimpleDialogData<SimpleDialogAction>?,
)
