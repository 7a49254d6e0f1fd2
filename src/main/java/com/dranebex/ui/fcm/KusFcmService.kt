/*
 * Handles Firebase Cloud Messaging callbacks: a new token is passed to Dranebex for registration
 * on a background coroutine, and each incoming message goes to KusNotificationService. Because
 * every constructor parameter has a default, Kotlin also generates the no-argument constructor
 * that Android uses to create the service.
 */
package com.dranebex.ui.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import com.dranebex.ui.utils.helpers.KusNotificationService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The SupervisorJob keeps one failed coroutine from cancelling the scope for later token
 * registrations.
 */
class KusFcmService(
    private val job: Job = SupervisorJob(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + job)
) :
    FirebaseMessagingService() {


    private fun registerDeviceToken(token: String) {
        KusLog.kusLogDebug("Registering Device Token from FCM Service $token")
        // The launch runs on Dispatchers.Default, off the callback's thread; any Exception from
        // registration is only logged, and nothing here retries the token.
        scope.launch {
            try {
                Dranebex.getInstance().registerDeviceToken(token)
            } catch (e: Exception) {
                KusLog.kusLogDebug("Error while registerDeviceToken from KusFcmService with token : $token")
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        KusLog.kusLogDebug("Push notification received : $remoteMessage")
        // The returned flag is only logged; pushes that are not Dranebex's get no further handling
        // here.
        val isDranebexPush = KusNotificationService.onMessageReceived(remoteMessage, this)
        KusLog.kusLogDebug("isDranebexPush : $isDranebexPush")
    }

    override fun onNewToken(token: String) {
        KusLog.kusLogDebug("New FCM Token received in FCM Service $token ")
        registerDeviceToken(token)
    }
}
