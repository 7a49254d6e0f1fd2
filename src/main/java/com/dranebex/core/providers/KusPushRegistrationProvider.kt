/*
 * Registers a device token for push notifications or deregisters the device, reporting each
 * outcome as a KusResult.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.KusResult

interface KusPushRegistrationProvider {
    suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean>
    suspend fun registerDeviceToken(deviceToken: String?): KusResult<Boolean>
}
