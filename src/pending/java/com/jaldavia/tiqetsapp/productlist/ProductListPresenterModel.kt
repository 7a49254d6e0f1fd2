/*
 * Immutable screen state; defaults mean loading, with no title or modules yet.
 */
package com.jaldavia.tiqetsapp.productlist

import com.jaldavia.tiqetsapp.uimodules.UIModule

data class ProductListPresenterModel(
    val isLoading: Boolean = true,
    val title: String? = null,
    val modules: List<UIModule> = emptyList()
)
