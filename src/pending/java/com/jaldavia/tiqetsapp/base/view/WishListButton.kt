/*
 * Pairs each wish-list button state with the drawable and string resources the button shows for
 * it.
 */
package com.jaldavia.tiqetsapp.base.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jaldavia.tiqetsapp.R

enum class WishListButton(@DrawableRes val icon: Int, @StringRes val title: Int) {
    ADD_TO(R.drawable.ic_heart_outline_24, R.string.add_to_wish_list),
    REMOVE_FROM(R.drawable.ic_heart_24, R.string.remove_from_wish_list)
}
