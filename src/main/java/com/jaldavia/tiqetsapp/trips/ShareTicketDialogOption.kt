/*
 * Which tickets a share covers: only the selected one, or all of them.
 */
package com.jaldavia.tiqetsapp.trips

enum class ShareTicketDialogOption {
    SHARE_SELECTED_TICKET,
    SHARE_ALL_TICKETS;
}
