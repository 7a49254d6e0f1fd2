/*
 * Maps a possibly null TagLabel's style to theme attribute IDs, one for the tag background and a
 * matching colorOn attribute for its text, so callers resolve the real color against the current
 * theme. The two when blocks list the styles in the same order with no else branch. A new style
 * must therefore be added to both, or they stop being exhaustive.
 */
package com.jaldavia.tiqetsapp.util.extension

import androidx.annotation.AttrRes

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.TagLabel
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.TagLabelStyle

@AttrRes
fun TagLabel?.backgroundColor(): Int =
    when (this?.style) {
        // A null receiver reaches this branch through this?.style and shares the grey tag with
        // HOP_ON_HOP_OFF.
        null,
        TagLabelStyle.HOP_ON_HOP_OFF,
        -> R.attr.colorTagGrey
        TagLabelStyle.CRUISE -> R.attr.colorTagPurple2
        TagLabelStyle.TRANSPORTATION -> R.attr.colorTagIndigo2
        TagLabelStyle.FLIGHT -> R.attr.colorTagTeal
        TagLabelStyle.ENTRANCE_TICKET -> R.attr.colorTagInk
        TagLabelStyle.CITY_PASS -> R.attr.colorTagPurple1
        TagLabelStyle.GUIDED_TOUR -> R.attr.colorTagYellow
        TagLabelStyle.DAY_TRIP -> R.attr.colorTagIndigo1
        TagLabelStyle.BUS_TOUR -> R.attr.colorTagRed
    }

@AttrRes
fun TagLabel?.textColor(): Int =
    when (this?.style) {
        // Mirrors the background fallback, so a null label gets grey text on a grey tag.
        null,
        TagLabelStyle.HOP_ON_HOP_OFF,
        -> R.attr.colorOnTagGrey
        TagLabelStyle.CRUISE -> R.attr.colorOnTagPurple2
        TagLabelStyle.TRANSPORTATION -> R.attr.colorOnTagIndigo2
        TagLabelStyle.FLIGHT -> R.attr.colorOnTagTeal
        TagLabelStyle.ENTRANCE_TICKET -> R.attr.colorOnTagInk
        TagLabelStyle.CITY_PASS -> R.attr.colorOnTagPurple1
        TagLabelStyle.GUIDED_TOUR -> R.attr.colorOnTagYellow
        TagLabelStyle.DAY_TRIP -> R.attr.colorOnTagIndigo1
        TagLabelStyle.BUS_TOUR -> R.attr.colorOnTagRed
    }
