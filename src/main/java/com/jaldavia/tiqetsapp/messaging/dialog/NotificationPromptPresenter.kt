/*
 * Decides what the notification prompt shows and reports each step of the permission flow to
 * analytics. The source screen chosen at construction picks the analytics source and the first
 * benefit string, and decides which dismissal flag is saved. Views attach through
 * PresenterViewHolder, which is given onViewUpdate and onViewActive as callbacks. Action methods
 * return early when no view is attached. A positive tap logs the choice, launches the system
 * request through the view and logs which surface appeared. The fragment then reports back through
 * onSystemNotificationPermissionResult.
 */
package com.jaldavia.tiqetsapp.messaging.dialog

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptSourceScreen.HOME
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptSourceScreen.PAYMENT_RESULT
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper
import com.jaldavia.tiqetsapp.util.SettingsRepository

class NotificationPromptPresenter(
    val context: Context,
    private val sourceScreen: NotificationPromptSourceScreen,
    private val settingsHelper: NotificationSettingsHelper,
    private val analytics: Analytics,
    private val settingsRepository: SettingsRepository,
) {
    /**
     * Exposed as observable for the fragment to subscribe with. Its view may be null, in which
     * case the button handlers do nothing.
     */
    private val viewHolder: PresenterViewHolder<NotificationPromptView> =
        PresenterViewHolder(::onViewUpdate, ::onViewActive)
    val observable: PresenterObservable<NotificationPromptView> = viewHolder

    /**
     * HOME stays HOME, while PAYMENT_RESULT is reported as CHECKOUT. The when is exhaustive, so a
     * new enum value does not compile until it is mapped.
     */
    private val analyticsScreen: Analytics.NotificationPermissionRequestSource =
        when (sourceScreen) {
            HOME -> Analytics.NotificationPermissionRequestSource.HOME
            PAYMENT_RESULT -> Analytics.NotificationPermissionRequestSource.CHECKOUT
        }

    private fun onViewActive() {
        analytics.onNotificationPermissionCustomRequestViewed(analyticsScreen)
    }

    /**
     * Renders the text on each update. If notifications are already enabled, the prompt is also
     * closed, and the model is still sent after that dismiss call.
     */
    private fun onViewUpdate(view: NotificationPromptView) {
        if (settingsHelper.areNotificationsEnabled) {
            // Close the prompt once notifications are enabled
            viewHolder.view?.dismiss()
        }
        // HOME shows benefit_one and PAYMENT_RESULT shows benefit_three as the first line; the
        // second line is benefit_two for both.
        val benefitOne = context.getString(
            when (sourceScreen) {
                HOME -> R.string.notification_prompt_benefit_one
                PAYMENT_RESULT -> R.string.notification_prompt_benefit_three
            },
        )
        val benefitTwo = context.getString(R.string.notification_prompt_benefit_two)
        view.onPresentationModel(NotificationPromptPresentationModel(benefitOne, benefitTwo))
    }

    /**
     * Saves a flag for each source, HOME into the Discover flag and PAYMENT_RESULT into the
     * payment-result flag, then logs DISMISS. Called on every dismissal, so it also follows
     * DECLINE and any close after notifications are enabled.
     */
    fun onDismissed() {
        when (sourceScreen) {
            HOME -> settingsRepository.hasDismissedNotificationPermissionDialogOnDiscover = true
            PAYMENT_RESULT -> settingsRepository
                .hasDismissedNotificationPermissionDialogOnPaymentResult = true
        }
        analytics.onNotificationPermissionCustomRequestInteracted(
            screen = analyticsScreen,
            interactionType = Analytics.NotificationPermissionRequestInteractionType.DISMISS,
        )
    }

    /**
     * Example: on API 33 the view launches the dialog and returns PERMISSION_DIALOG, which is
     * logged as DIALOG; on older versions SYSTEM_SETTINGS is logged as SYSTEM_SETTINGS. ALLOW here
     * records the choice on the custom prompt, not the system outcome.
     */
    fun onPositiveButtonClicked() {
        val view = viewHolder.view ?: return
        analytics.onNotificationPermissionCustomRequestInteracted(
            screen = analyticsScreen,
            interactionType = Analytics.NotificationPermissionRequestInteractionType.ALLOW,
        )
        val systemView = view.requestSystemNotificationPermission()
        val permissionRequestType = when (systemView) {
            NotificationPromptView.SystemView.PERMISSION_DIALOG ->
                Analytics.NotificationPermissionSystemRequestType.DIALOG
            NotificationPromptView.SystemView.SYSTEM_SETTINGS ->
                Analytics.NotificationPermissionSystemRequestType.SYSTEM_SETTINGS
        }
        analytics.onNotificationPermissionSystemRequestViewed(analyticsScreen, permissionRequestType)
    }

    /**
     * Logs DECLINE and closes the sheet; the fragment's onDismiss then saves the dismissal flag
     * and logs a DISMISS event.
     */
    fun onNegativeButtonClicked() {
        val view = viewHolder.view ?: return
        analytics.onNotificationPermissionCustomRequestInteracted(
            screen = analyticsScreen,
            interactionType = Analytics.NotificationPermissionRequestInteractionType.DECLINE,
        )
        view.dismiss()
    }

    /**
     * Reads the current state from settingsHelper rather than a passed result, so ALLOW is logged
     * whenever notifications end up enabled. updateView asks the holder, which was built with
     * onViewUpdate, to refresh the view, so an enabled state can close the prompt.
     */
    fun onSystemNotificationPermissionResult() {
        val permissionGranted = settingsHelper.areNotificationsEnabled
        analytics.onNotificationPermissionSystemRequestInteracted(
            screen = analyticsScreen,
            interactionType = if (permissionGranted) {
                Analytics.NotificationPermissionRequestInteractionType.ALLOW
            } else {
                Analytics.NotificationPermissionRequestInteractionType.DECLINE
            }
        )
        viewHolder.updateView()
    }
}
