/*
 * Binds the notifications reminder module, which has a close button and a "notify me" button. Both
 * click listeners are attached once, when the view is inflated, because they depend only on this
 * binder's listener and not on the module's data. Each button reports to its matching listener
 * method.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleNotificationsReminderBinding
import com.jaldavia.tiqetsapp.uimodules.NotificationsReminder

class NotificationsReminderViewHolderBinder(
    private val listener: NotificationsReminderListener
) : BaseModuleViewHolderBinder<NotificationsReminder, ModuleNotificationsReminderBinding>(NotificationsReminder::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleNotificationsReminderBinding {
        // Attaching listeners here rather than in `onBindView` is enough because no module data is
        // involved, so recycled views need no rebinding.
        return ModuleNotificationsReminderBinding.inflate(layoutInflater, parent, false).apply {
            closeButton.setOnClickListener { onDismissClicked(this@NotificationsReminderViewHolderBinder) }
            notifyMeButton.setOnClickListener { onOkClicked(this@NotificationsReminderViewHolderBinder) }
        }
    }

    /**
     * The module is never read, so rebinding a recycled view changes nothing on screen.
     */
    override fun onBindView(
        binding: ModuleNotificationsReminderBinding,
        module: NotificationsReminder,
        position: Int
    ) {
        // click listeners are set in inflate()
    }

    companion object {

        private fun onOkClicked(binder: NotificationsReminderViewHolderBinder) {
            binder.listener.onNotifyReminderOkButtonClicked()
        }

        private fun onDismissClicked(binder: NotificationsReminderViewHolderBinder) {
            binder.listener.onNotifyReminderDismissClicked()
        }
    }
}
