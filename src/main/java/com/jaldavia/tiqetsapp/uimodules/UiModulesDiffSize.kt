/*
 * Three graded sizes, from none to large, for a UI module diff.
 */
package com.jaldavia.tiqetsapp.uimodules

enum class UiModulesDiffSize {
    NONE, SMALL, LARGE,
}
