/*
 * Receives the two choices on the notifications reminder: accept or dismiss.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

interface NotificationsReminderListener {
    fun onNotifyReminderOkButtonClicked()
    fun onNotifyReminderDismissClicked()
}
