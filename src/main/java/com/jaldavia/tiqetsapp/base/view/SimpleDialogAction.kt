/*
 * A one-constant enum naming the dialog action DISMISS.
 */
package com.jaldavia.tiqetsapp.base.view

enum class SimpleDialogAction {
    DISMISS
}
