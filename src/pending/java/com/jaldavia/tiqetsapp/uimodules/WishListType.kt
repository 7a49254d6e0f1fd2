/*
 * Maps the wishlist type strings "product", "venue" and "temporary-event" onto enum values, each
 * tied to its matching analytics wishlist type.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.squareup.moshi.Json

@FallbackToNull
enum class WishListType(val analyticsType: Analytics.WishListType) {
    @Json(name = "product")
    PRODUCT(Analytics.WishListType.PRODUCT),

    @Json(name = "venue")
    VENUE(Analytics.WishListType.VENUE),

    /**
     * The JSON name is hyphenated, so it differs from the constant name.
     */
    @Json(name = "temporary-event")
    TEMPORARY_EVENT(Analytics.WishListType.TEMPORARY_EVENT);
}
