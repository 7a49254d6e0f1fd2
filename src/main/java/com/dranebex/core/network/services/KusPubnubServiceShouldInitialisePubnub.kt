/*
 * Decides whether PubNub should start: chat must be enabled, and a session token, a non-blank
 * customer id and an org id must all exist; it caches the ids on the service along the way.
 */
package com.dranebex.core.network.services

import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusChatSetting

internal suspend fun KusPubnubService.shouldInitialisePubnub(chatSetting: KusChatSetting): Boolean {
    if (!chatSetting.enabled) {
        return false
    }
    val sessionToken = this.trackingTokenRepository.getToken()
    this._customerId = this.trackingTokenRepository.getCustomerId()
    this._orgId = DranebexCore.orgId
    // With no customer id the uuid becomes "system", although the check then returns false.
    this.uuid = this._customerId ?: "system"
    val condition = sessionToken != null && _customerId.isNullOrBlank().not() &&
            _orgId != null
    return condition
}
