/*
 * Holds an optional selection-button title, its appearance (default DEFAULT) and a loading flag
 * (default false).
 */
package com.jaldavia.tiqetsapp.common.base.view

data class SelectionButtonViewModel(
    val title: String? = null,
    val appearance: SelectionButtonAppearance = SelectionButtonAppearance.DEFAULT,
    val showLoading: Boolean = false,
)
