/*
 * Defines the contract the presenter drives: render the text, start the system permission request
 * and close the prompt.
 */
package com.jaldavia.tiqetsapp.messaging.dialog

interface NotificationPromptView {
    fun onPresentationModel(model: NotificationPromptPresentationModel)
    fun requestSystemNotificationPermission(): SystemView

    fun dismiss()

    /**
     * Names which system surface a request opened, so analytics can tell the two apart.
     */
    enum class SystemView { PERMISSION_DIALOG, SYSTEM_SETTINGS }
}
