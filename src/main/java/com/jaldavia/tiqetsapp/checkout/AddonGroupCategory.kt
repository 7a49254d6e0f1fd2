/*
 * Lists the addon group categories and binds each one to its display resources: a label string,
 * foreground and background theme colour attributes, an illustration drawable and an icon
 * drawable. forName turns a category name string into a constant by uppercasing it and matching
 * the result exactly against the constant names, returning null when nothing matches.
 */
package com.jaldavia.tiqetsapp.checkout

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.extension.toUpperCaseForLogic

enum class AddonGroupCategory(@StringRes val label: Int,
                                           @AttrRes val foregroundColorAttr: Int,
                                           @AttrRes val backgroundColorAttr: Int,
                                           @DrawableRes val illustration: Int,
                                           @DrawableRes val icon: Int) {
    SOUVENIR(
        R.string.addon_category_souvenir,
        R.attr.colorOnBadgePurple, R.attr.colorBadgePurple,
        R.drawable.ic_addon_souvenir,
        R.drawable.ic_diamond_20
    ),
    GUIDEBOOK(
        R.string.addon_category_guidebook,
        R.attr.colorOnBadgePurple, R.attr.colorBadgePurple,
        R.drawable.ic_addon_guidebook,
        R.drawable.ic_book_20
    ),
    AUDIO_GUIDE(
        R.string.addon_category_audio_guide,
        R.attr.colorOnBadgeTeal, R.attr.colorBadgeTeal,
        R.drawable.ic_addon_audio_guide,
        R.drawable.ic_audio_guide_20
    ),
    GUIDED_TOUR(
        R.string.addon_category_guided_tour,
        R.attr.colorOnBadgeTeal, R.attr.colorBadgeTeal,
        R.drawable.ic_addon_tour_guide,
        R.drawable.ic_guide_20
    ),
    TRANSPORTATION(
        R.string.addon_category_transportation,
        R.attr.colorOnBadgeIndigo, R.attr.colorBadgeIndigo,
        R.drawable.ic_addon_transportation,
        R.drawable.ic_transportation_20
    ),
    PARKING(
        R.string.addon_category_parking,
        R.attr.colorOnBadgeIndigo, R.attr.colorBadgeIndigo,
        R.drawable.ic_addon_parking,
        R.drawable.ic_parking_20
    ),
    FOOD_BEVERAGES(
        R.string.addon_category_food_beverages,
        R.attr.colorOnBadgePurple, R.attr.colorBadgePurple,
        R.drawable.ic_addon_food_beverages,
        R.drawable.ic_cutlery_20
    ),
    LOCKERS(
        R.string.addon_category_lockers,
        R.attr.colorOnBadgePurple, R.attr.colorBadgePurple,
        R.drawable.ic_addon_lockers,
        R.drawable.ic_lock_20
    ),
    SERVICES(
        R.string.addon_category_services,
        R.attr.colorOnBadgeRed, R.attr.colorBadgeRed,
        R.drawable.ic_addon_services,
        R.drawable.ic_heart_20
    ),
    EXHIBITIONS(
        R.string.addon_category_exhibitions,
        R.attr.colorOnBadgeTeal, R.attr.colorBadgeTeal,
        R.drawable.ic_addon_exhibition,
        R.drawable.ic_frame_20
    ),
    SPECIAL_OFFERS(
        R.string.addon_category_special_offers,
        R.attr.colorOnBadgeRed, R.attr.colorBadgeRed,
        R.drawable.ic_addon_pricetag,
        R.drawable.ic_tag_20
    ),
    UPGRADED_ENTRANCES(
        R.string.addon_category_upgraded_entrances,
        R.attr.colorOnBadgeRed, R.attr.colorBadgeRed,
        R.drawable.ic_addon_upgrade,
        R.drawable.ic_priority_20
    );

    companion object {
        /**
         * Returns null when no category matches the name.
         */
        fun forName(categoryName: String): AddonGroupCategory? {
            // valueOf matches constant names exactly, so the uppercased text must equal a name
            // such as FOOD_BEVERAGES, underscore included. Renaming a constant therefore changes
            // which input strings resolve.
            return try {
                val upperCaseCategory = categoryName.toUpperCaseForLogic()
                valueOf(upperCaseCategory)
            } catch (ignored: IllegalArgumentException) {
                null
            }
        }
    }
}
