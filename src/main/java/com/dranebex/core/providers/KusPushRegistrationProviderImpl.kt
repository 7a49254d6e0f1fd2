/*
 * Registers and deregisters the device for push notifications through the Pubnub API service,
 * saving each new token to shared preferences first. Deregistration goes straight to the service.
 * Registration rejects a null or blank token with an error result before anything is stored or
 * sent.
 */
package com.dranebex.core.providers

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.log.KusLog

internal class KusPushRegistrationProviderImpl(
    private val pubnubService: KusPubnubApi,
    private val sharedPreferences: KusSharedPreferences
) : KusPushRegistrationProvider {

    override suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean> {
        // No token check or preference change happens here; the service's result is returned
        // unchanged.
        return pubnubService.deregisterDeviceForPushNotifications()
    }

    override suspend fun registerDeviceToken(deviceToken: String?): KusResult<Boolean> {
        // For example, a token of "   " is blank, so neither the preferences nor the service are
        // touched.
        if (deviceToken.isNullOrBlank()) return KusResult.Error(KusApplicationException("Blank device token"))
        KusLog.kusLogDebug("Saving New Device Token")
        // The token is stored before registration, and the registration call's result is
        // returned to the caller.
        sharedPreferences.setNewDeviceToken(deviceToken)
        return pubnubService.registerDeviceToken(deviceToken)
    }
}
