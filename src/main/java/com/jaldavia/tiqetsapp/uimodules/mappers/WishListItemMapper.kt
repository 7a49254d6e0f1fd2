/*
 * Turns a WishListItem into a display Module whose flags depend on whether a selection set was
 * given. A non-null set, even an empty one, means select mode: the image is dimmed, the image
 * label is hidden, and each item shows a checked or unchecked edit icon depending on whether its
 * wishlist_id is in the set.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import androidx.annotation.DrawableRes
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.uimodules.WishListItem

class WishListItemMapper(
    private val selectedItems: Set<String>?
) : UiModuleMapper<WishListItem>(
    WishListItem::class
) {

    override fun onMap(module: WishListItem): Module {
        val selectMode = selectedItems != null
        // Example: with selectedItems = {"a"} and wishlist_id "a", select mode is on, the label is
        // hidden and the checked icon is chosen. An item with id "b" gets the unchecked icon
        // instead.
        val selected = selectedItems != null && selectedItems.contains(module.wishlist_id)
        val showLabel = !selectMode && module.image_label != null
        val editIcon = if (selectMode) {
            if (selected)
                R.drawable.ic_edit_checked_24
            else
                R.drawable.ic_edit_unchecked_24
        } else {
            // Outside select mode no edit icon is picked, so 0 stands for no drawable.
            0
        }

        return Module(
            wishListItem = module,
            dimImage = selectMode,
            showImageLabel = showLabel,
            editIcon = editIcon
        )
    }

    data class Module(
        val wishListItem: WishListItem,
        val dimImage: Boolean,
        val showImageLabel: Boolean,
        @DrawableRes
        val editIcon: Int
    ) : PresentableUiModule {

        override val viewedAnalyticsEvent: AnalyticsEvent? = null

        /**
         * Only titles are compared, so two items with equal titles but different wishlist_ids
         * count as the same item.
         */
        override fun isTheSameItemAs(other: VisuallyComparable) =
            other is Module && wishListItem.title == other.wishListItem.title

    }
}
