/*
 * Enum holding a single dialog action constant.
 */
package com.jaldavia.tiqetsapp.discovery.home

enum class DiscoverDialogAction {
    DISMISS_IN_PREPARATION_DIALOG
}
