/*
 * Configures and starts the Leanplum SDK when the application is created, then keeps its user ID
 * in step with the logged-in account. onCreate sets up the context, variables, lifecycle tracking,
 * credentials, a push customizer and the device ID, and registers a start handler; only after all
 * of that does it call Leanplum.start. Once start reports success, each account state from
 * AccountRepository is passed to handleAccountState.
 */
package com.jaldavia.tiqetsapp.leanplum

import android.app.Application
import android.app.Notification
import android.os.Bundle

import androidx.core.app.NotificationCompat
import com.leanplum.Leanplum
import com.leanplum.LeanplumActivityHelper
import com.leanplum.LeanplumPushNotificationCustomizer
import com.leanplum.LeanplumPushService
import com.leanplum.annotations.Parser
import com.leanplum.callbacks.StartCallback
import com.jaldavia.tiqetsapp.AppInstallRepository
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository
import com.jaldavia.tiqetsapp.account.repositories.AccountState
import com.jaldavia.tiqetsapp.base.logDebug
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback
import com.jaldavia.tiqetsapp.util.extension.resolveColor

class LeanplumApplicationCallback(
    private val appInstallRepository: AppInstallRepository,
    private val accountRepository: AccountRepository,
) : ApplicationCallback {

    override fun onCreate(application: Application) {
        logDebug("Initializing Leanplum...")
        Leanplum.setApplicationContext(application)
        Parser.parseVariables(application)
        LeanplumActivityHelper.enableLifecycleCallbacks(application)
        Leanplum.setAppIdForProductionMode(
            application.getString(R.string.leanplum_app_id),
            application.getString(R.string.leanplum_api_key),
        )
        // Compat notifications get the app's push icon and a primary-light accent colour, set by
        // writing NotificationCompat.Builder's fields directly. A null builder is skipped, and
        // notifications built with the native Notification.Builder are left unchanged.
        LeanplumPushService.setCustomizer(object : LeanplumPushNotificationCustomizer {
            override fun customize(builder: NotificationCompat.Builder?, notificationData: Bundle?) {
                builder?.apply {
                    mNotification.icon = R.drawable.leanplum_default_push_icon
                    mColor = application.resolveColor(R.attr.colorPrimaryLight)
                }
            }

            override fun customize(
                builder: Notification.Builder?,
                notificationData: Bundle?,
                style: Notification.Style?
            ) {
                // Nothing to do
            }
        })
        // The device ID comes from the install token and is set before start, so Leanplum
        // registers this install under that ID.
        Leanplum.setDeviceId(appInstallRepository.token)
        Leanplum.addStartResponseHandler(object : StartCallback() {
            override fun onResponse(success: Boolean) {
                logDebug(
                    "Leanplum initialized, success: $success, device ID: ${Leanplum.getDeviceId()}" +
                        ", user ID: ${Leanplum.getUserId()}"
                )
                // The account stream is subscribed to only after a successful start; if start
                // fails, the user ID is never synced.
                if (success) {
                    accountRepository.observable.subscribe(::handleAccountState)
                }
            }
        })
        Leanplum.start(application)
    }

    private fun handleAccountState(state: AccountState) {
        // Nothing changes unless the state is logged in with a non-empty email that differs from
        // the current user ID. This avoids repeated content refreshes for the same account. A
        // logged-out state leaves the previous user ID in place.
        val email = (state as? AccountState.LoggedIn)?.account?.personal_details?.email
        if (!email.isNullOrEmpty() && Leanplum.getUserId() != email) {
            Leanplum.setUserId(email)
            Leanplum.forceContentUpdate()
        }
    }
}
