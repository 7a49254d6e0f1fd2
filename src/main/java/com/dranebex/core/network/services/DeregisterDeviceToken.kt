/*
 * Removes all FCM push registrations for the given device token through the push-notification
 * PubNub client, and returns Success(true), or logs any exception and returns it as an Error.
 */
package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.enums.PNPushType

/**
 * De-registers the device from push notification
 */
internal suspend fun KusPubnubService.deregisterDeviceToken(deviceToken: String): KusResult<Boolean> {
    return try {
        await(
            _pushNotificationPubnub.removeAllPushNotificationsFromDeviceWithPushToken(
                PNPushType.FCM, deviceToken
            )
        )
        KusResult.Success(true)
    } catch (e: Exception) {
        KusLog.kusLogError("Error while de registering device token on pubnub", e)
        KusResult.Error(e)
    }
}
