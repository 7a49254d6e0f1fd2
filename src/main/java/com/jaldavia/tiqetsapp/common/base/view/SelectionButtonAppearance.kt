/*
 * Lists four looks for a selection button, where APPEAR_DISABLED is a separate value from
 * DISABLED.
 */
package com.jaldavia.tiqetsapp.common.base.view

enum class SelectionButtonAppearance {
    DEFAULT, LIGHT, DISABLED, APPEAR_DISABLED
}
