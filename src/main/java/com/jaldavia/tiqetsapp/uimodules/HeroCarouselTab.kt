/*
 * Carousel tab with a selection flag, where tabs count as the same item when their titles match,
 * even if selection differs.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class HeroCarouselTab(val title: String, val isSelected: Boolean) : VisuallyComparable {

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is HeroCarouselTab && title == other.title
    }

}
