/*
 * Value holder combining the list of PresentableUiModule items to present with an error message
 * that may be null.
 */
package com.jaldavia.tiqetsapp.common.reviews

import com.jaldavia.tiqetsapp.common.StringDesc
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

data class ReviewsPresentationModel(
    val modules: List<PresentableUiModule>,
    val errorMessage: StringDesc?
)
