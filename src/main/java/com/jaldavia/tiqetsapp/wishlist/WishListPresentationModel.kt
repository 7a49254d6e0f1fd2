/*
 * Snapshot of the wish-list screen state; showLoading, showEmpty and showModules are separate
 * flags, and notification is null when no message is requested.
 */
package com.jaldavia.tiqetsapp.wishlist

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

data class WishListPresentationModel(
    /**
     * Defines if the edit mode should be shown.
     */
    val toolbarInEditMode: Boolean,
    val toolbarButton: WishListToolbarButton?,
    val showLoading: Boolean,
    val showEmpty: Boolean,
    val showModules: Boolean,
    val modules: List<PresentableUiModule>,
    val notification: WishListNotification?
)
