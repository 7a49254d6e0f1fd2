/*
 * Immutable snapshot of what an area screen shows; defaults mean no title, modules, grey
 * background or map icon.
 */
package com.jaldavia.tiqetsapp.area

import com.jaldavia.tiqetsapp.uimodules.UIModule

data class BaseAreaPresentationModel(
    val title: String? = null,
    val modules: List<UIModule> = emptyList(),
    val greyBackground: Boolean = false,
    val showMapIcon: Boolean = false,
)
