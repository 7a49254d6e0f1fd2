/*
 * Pairs an id with the UI modules of one recommendation entry. Entries count as the same item when
 * their type and id match, whatever their modules.
 */
package com.jaldavia.tiqetsapp.city

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class CityRecommendationsContent(
    val id: Int,
    val modules: List<PresentableUiModule>,
) : VisuallyComparable {

    override fun isTheSameItemAs(other: VisuallyComparable) =
        other is CityRecommendationsContent && id == other.id
}
