/*
 * Lists the three states a filter button can take.
 */
package com.jaldavia.tiqetsapp.common.base.view

enum class FilterButtonState {
    NORMAL, SELECTED, DISABLED
}
