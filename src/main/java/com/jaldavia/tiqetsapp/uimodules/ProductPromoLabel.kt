/*
 * Lists the promo label kinds a product can carry, each keyed by its JSON string and holding three
 * theme attribute ids: a badge background color, a badge text color and a color for showing the
 * label as text alone.
 */
package com.jaldavia.tiqetsapp.uimodules

import androidx.annotation.AttrRes
import com.squareup.moshi.Json
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull

/**
 * badgeTextColorAttr defaults to colorOnColorful and only TEMPORARILY_UNAVAILABLE overrides it;
 * onlyTextColorAttr has no default, so every new constant must set it.
 */
@FallbackToNull
enum class ProductPromoLabel(
    @AttrRes val badgeBgColorAttr: Int,
    @AttrRes
    val badgeTextColorAttr: Int = R.attr.colorOnColorful,
    @AttrRes
    val onlyTextColorAttr: Int
) {
    @Json(name = "jaldavia_exclusive")
    JALDAVIA_EXCLUSIVE(
        badgeBgColorAttr = R.attr.colorInk,
        onlyTextColorAttr = R.attr.colorOnBackgroundInk
    ),

    @Json(name = "sells_out_fast")
    SELLS_OUT_FAST(
        badgeBgColorAttr = R.attr.colorRed,
        onlyTextColorAttr = R.attr.colorOnBackgroundRed
    ),

    @Json(name = "bestseller")
    BESTSELLER(
        badgeBgColorAttr = R.attr.colorPurple,
        onlyTextColorAttr = R.attr.colorOnBackgroundPurple
    ),

    @Json(name = "new_on_jaldavia")
    NEW_ON_JALDAVIA(
        badgeBgColorAttr = R.attr.colorIndigo,
        onlyTextColorAttr = R.attr.colorOnBackgroundIndigo
    ),

    @Json(name = "out_of_season")
    OUT_OF_SEASON(
        badgeBgColorAttr = R.attr.colorInkLight,
        onlyTextColorAttr = R.attr.colorOnBackgroundInkLight
    ),

    /**
     * The one constant with its own badge text color, colorOnGrey, to go with its grey badge
     * background.
     */
    @Json(name = "temporarily_unavailable")
    TEMPORARILY_UNAVAILABLE(
        badgeBgColorAttr = R.attr.colorGrey,
        badgeTextColorAttr = R.attr.colorOnGrey,
        onlyTextColorAttr = R.attr.colorOnBackgroundGrey
    )
}
