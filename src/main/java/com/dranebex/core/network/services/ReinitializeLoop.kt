/*
 * Waits one re-auth cycle, with the fraction of a millisecond dropped, then reruns
 * initAndSubscribe, and repeats until the scope is cancelled. The first refresh only comes after
 * the first full delay.
 */
package com.dranebex.core.network.services

import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Re-initializes Pubnub
 */
internal suspend fun KusPubnubService.reinitializeLoop(scope: CoroutineScope, reAuthCycleTime: Double) {
    while(scope.isActive) {
        delay(reAuthCycleTime.toLong())
        KusLog.kusLogDebug("Reinitializing PubNub")
        // Init pubnub with updated tokens
        this.initAndSubscribe()
    }
}
