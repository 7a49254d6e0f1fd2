/*
 * Actions the share dialog reports: share, cancel, or picking an option.
 */
package com.jaldavia.tiqetsapp.trips

sealed interface ShareTicketDialogAction {
    object Share : ShareTicketDialogAction
    object Cancel : ShareTicketDialogAction
    class OptionSelected(val option: ShareTicketDialogOption) : ShareTicketDialogAction
}
