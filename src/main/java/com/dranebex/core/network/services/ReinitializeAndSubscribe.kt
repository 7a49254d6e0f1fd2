package com.dranebex.core.network.services

/**
 * (Re)initialise pubnub instance and subscribes it
 */
internal suspend fun KusPubnubService.reinitializeAndSubscribe() {
    // Runs the same init path as the periodic loop, so a fresh auth token is fetched before
    // subscribing.
    initAndSubscribe()
}
