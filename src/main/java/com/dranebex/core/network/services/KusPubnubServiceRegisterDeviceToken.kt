/*
 * Registers the device's FCM token on the service's push channel through PubNub. Any different
 * token stored earlier is deregistered first, and the new token is saved to shared preferences.
 * Any exception is logged and returned as an error result instead of being thrown.
 */
package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.enums.PNPushType

internal suspend fun KusPubnubService.registerDeviceTokenOnPubnub(deviceToken: String):
     KusResult<Boolean> {
    return try {
        // A different token was registered before: remove it from push notifications first
        sharedPreferences.currentDeviceToken?.let {
            if (it != deviceToken) {
                deregisterDeviceForPushNotifications()
            }
        }

        KusLog.kusLogDebug("Adding Push Notification on ${this.pushChannelName()} in Pubnub")
        await(this._pushNotificationPubnub.addPushNotificationsOnChannels(
            PNPushType.FCM,
            listOf(this.pushChannelName()),
            deviceToken
        ))
        // The token is saved only after the add call succeeds, so a failure keeps the old token
        // stored.
        sharedPreferences.currentDeviceToken = deviceToken
        KusResult.Success(true)
    }
    catch (e: Exception) {
        KusLog.kusLogError("Error while registering device token on pubnub", e)
        KusResult.Error(e)
    }
}
