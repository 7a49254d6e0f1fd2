/*
 * The choices carried by the auto-login dialog's SimpleDialogData: close it or retry.
 */
package com.jaldavia.tiqetsapp.account

enum class AutoLoginDialogAction {
    CLOSE,
    RETRY
}
