/*
 * Maps wish-list enums to UI resources and analytics values. Each icon state gets a heart drawable
 * and a title string, and each wish-list type maps one-to-one onto the Analytics type of the same
 * name.
 */
package com.jaldavia.tiqetsapp.util.extension

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListIcon
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType

val WishListIcon.drawableRes: Int
    get() = when (this) {
        // ADD_TO uses the outlined heart, and REMOVE_FROM uses the filled one.
        WishListIcon.ADD_TO -> R.drawable.ic_heart_outline_24
        WishListIcon.REMOVE_FROM -> R.drawable.ic_heart_24
    }

val WishListIcon.titleRes: Int
    get() = when (this) {
        WishListIcon.ADD_TO -> R.string.add_to_wish_list
        WishListIcon.REMOVE_FROM -> R.string.remove_from_wish_list
    }

val WishListType.analyticsType: Analytics.WishListType
    get() = when (this) {
        // The when has no else branch, so adding a WishListType value will not compile until it is
        // mapped here.
        WishListType.PRODUCT -> Analytics.WishListType.PRODUCT
        WishListType.VENUE -> Analytics.WishListType.VENUE
        WishListType.TEMPORARY_EVENT -> Analytics.WishListType.TEMPORARY_EVENT
    }
