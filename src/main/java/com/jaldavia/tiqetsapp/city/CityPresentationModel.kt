/*
 * Immutable snapshot a city screen renders: an optional title, ordered UI modules and two display
 * flags.
 */
package com.jaldavia.tiqetsapp.city

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

data class CityPresentationModel(
    val title: String?,
    val modules: List<PresentableUiModule>,
    val greyBackground: Boolean,
    val showMapIcon: Boolean
)
