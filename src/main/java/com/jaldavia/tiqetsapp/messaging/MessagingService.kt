/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. A message is dropped if handling
 * is disabled or if its data holds the Leanplum key. Otherwise Braze gets the first chance to
 * handle it, and anything Braze does not take goes to FirebaseMessageHandler. Each new token is
 * handed to RegisterMessagingTokenWorker for upload.
 */
package com.jaldavia.tiqetsapp.messaging

import androidx.annotation.VisibleForTesting
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.messaging.firebase.FirebaseMessageHandler
import javax.inject.Inject

class MessagingService : FirebaseMessagingService() {

    companion object {
        // Key present in the FCM data map of Leanplum messages
        private const val LEANPLUM_PUSH_VERSION = "lp_version"
    }

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var firebaseMessageHandler: FirebaseMessageHandler

    // set this variable to false to disable notifications handling at all (useful for tests)
    @VisibleForTesting
    @JvmField
    internal var isMessagingEnabled = true

    override fun onCreate() {
        // Fields must be injected before onMessageReceived reads firebaseMessageHandler, or the
        // lateinit access throws.
        MainApplication.mainComponent(this).inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logDebug("Got push notification from: ${remoteMessage.from}")

        if (!isMessagingEnabled) {
            logDebug("Notifications handling is disabled, aborting")
            return
        }

        // Order matters: Leanplum messages are excluded first, so neither Braze nor the Firebase
        // handler sees them.
        if (checkLeanplumMessage(remoteMessage)) {
            logDebug("Ignoring Leanplum notification.")
            return
        } else {
            // handle push campaigns from Braze
            if (checkBrazeMessage(remoteMessage)) {
                logDebug("Handled Braze notification")
                return
            }
            logDebug("Handling Firebase notification")
            // handle firebase push notification
            firebaseMessageHandler.handle(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        logDebug("Refreshed token: $token")
        // Registration is left to WorkManager, which waits for a network connection and survives
        // process death.
        RegisterMessagingTokenWorker.scheduleRegistration(this, token)
    }

    private fun checkLeanplumMessage(remoteMessage: RemoteMessage): Boolean {
        return remoteMessage.data.containsKey(LEANPLUM_PUSH_VERSION)
    }

    private fun checkBrazeMessage(remoteMessage: RemoteMessage): Boolean {
        // Returns true only when Braze recognised and handled the message. Otherwise the Firebase
        // handler takes it.
        return BrazeFirebaseMessagingService.Companion.handleBrazeRemoteMessage(this, remoteMessage)
    }
}
