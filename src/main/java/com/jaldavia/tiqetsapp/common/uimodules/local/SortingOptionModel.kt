/*
 * Holds one sorting choice's label and whether it is currently selected.
 */
package com.jaldavia.tiqetsapp.common.uimodules.local

data class SortingOptionModel(
    val title: String,
    val isSelected: Boolean
)
