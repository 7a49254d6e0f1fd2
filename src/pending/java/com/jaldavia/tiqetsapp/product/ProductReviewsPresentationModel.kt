/*
 * The defaults give isEmpty false with no modules, so an empty state must set the flag explicitly.
 */
package com.jaldavia.tiqetsapp.product

import com.jaldavia.tiqetsapp.uimodules.UIModule

data class ProductReviewsPresentationModel(
    val isEmpty: Boolean = false,
    val modules: List<UIModule> = emptyList()
)
