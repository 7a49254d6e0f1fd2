/*
 * Checks when NotificationSettingsHelper wants the notification prompt shown for a source screen,
 * using Robolectric's shadow NotificationManager to switch the system setting. The helper and the
 * presenter share one SettingsRepository, so a dismissal the presenter records is what the helper
 * reads back. Dismissal is kept per screen: dismissing on HOME leaves PAYMENT_RESULT still
 * prompting. Once notifications are enabled, the prompt is suppressed on any screen.
 */
package com.jaldavia.tiqetsapp.messaging

import android.app.NotificationManager
import android.content.Context
import com.jaldavia.tiqetsapp.analytics.SimpleAnalytics
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptPresenter
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptSourceScreen.HOME
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptSourceScreen.PAYMENT_RESULT
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper
import com.jaldavia.tiqetsapp.util.SettingsRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationPromptTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The package name plus "_preferences" is the name Android gives an app's default shared
     * preferences, so these are the preferences the app itself uses.
     */
    private val settings = SettingsRepository(context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE))
    private val helper = NotificationSettingsHelper(context, settings)

    @Test
    fun `the prompt shows while notifications are off, until dismissed on that screen`() {
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        assertTrue(helper.shouldShowPrompt(HOME))

        NotificationPromptPresenter(context, HOME, helper, object : SimpleAnalytics() {}, settings).onDismissed()
        assertFalse(helper.shouldShowPrompt(HOME))
        assertTrue(helper.shouldShowPrompt(PAYMENT_RESULT))

        notifications.setNotificationsEnabled(true)
        assertFalse(helper.shouldShowPrompt(PAYMENT_RESULT))
    }
}
