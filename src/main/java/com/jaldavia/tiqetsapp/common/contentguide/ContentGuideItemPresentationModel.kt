/*
 * Display state: an optional title, a list of UI modules to present, and an optional error
 * message.
 */
package com.jaldavia.tiqetsapp.common.contentguide

import com.jaldavia.tiqetsapp.common.StringDesc
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

data class ContentGuideItemPresentationModel(
    val title: String?,
    val modules: List<PresentableUiModule>,
    val errorMessage: StringDesc?
)
