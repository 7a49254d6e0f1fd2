package com.jaldavia.tiqetsapp.uimodules

import androidx.annotation.AttrRes
import com.jaldavia.tiqetsapp.R

/**
 * Badge background color attr of the label, or the default one
 */
@get:AttrRes
val ProductPromoLabel?.badgeBgColorAttrOrDefault: Int
    get() = this?.badgeBgColorAttr ?: R.attr.colorPurple

/**
 * Badge text color attr of the label, or the default one
 */
@get:AttrRes
val ProductPromoLabel?.badgeTextColorAttrOrDefault: Int
    get() = this?.badgeTextColorAttr ?: R.attr.colorOnColorful

/**
 * Text color attr for plain labels, or the default one
 */
@get:AttrRes
val ProductPromoLabel?.onlyTextColorAttrOrDefault: Int
    get() = this?.onlyTextColorAttr ?: R.attr.colorOnBackgroundPurple
