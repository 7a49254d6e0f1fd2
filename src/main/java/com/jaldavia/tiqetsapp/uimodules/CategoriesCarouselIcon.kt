/*
 * Lists the icon names a carousel button may carry, each bound by @Json to the exact string
 * expected in the payload so Moshi maps that string to the constant.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull

@FallbackToNull
enum class CategoriesCarouselIcon {
    @Json(name = "rollercoster") ROLLERCOSTER,
    @Json(name = "kayak") KAYAK,
    @Json(name = "castle") CASTLE,
    @Json(name = "card") CARD,
    @Json(name = "plate") PLATE,
    @Json(name = "masks") MASKS,
    @Json(name = "family") FAMILY,
    @Json(name = "helicopter") HELICOPTER,
    @Json(name = "trees") TREES,
    @Json(name = "temple") TEMPLE,
    @Json(name = "ancient_temple") ANCIENT_TEMPLE,
    @Json(name = "umbrella") UMBRELLA,
    @Json(name = "painting") PAINTING,
    @Json(name = "boat") BOAT,
    @Json(name = "stadium") STADIUM,
    /**
     * The wire name tour_guide maps to TOUR_OPERATOR, so renaming the constant leaves parsing
     * unchanged while editing the string changes which payload value matches.
     */
    @Json(name = "tour_guide") TOUR_OPERATOR,
    @Json(name = "pulman") PULMAN,
    @Json(name = "binoculars") BINOCULARS,
    @Json(name = "spa") SPA,
    @Json(name = "nemo") NEMO,
}
