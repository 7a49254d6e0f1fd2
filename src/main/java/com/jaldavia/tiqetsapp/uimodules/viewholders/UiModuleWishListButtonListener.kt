/*
 * Callback for a wish-list button click, carrying the module id and an optional list type.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType

interface UiModuleWishListButtonListener {
    fun onUiModuleWishListButtonClicked(
            uiModuleId: String,
            type: WishListType?
    )
}
