package com.dranebex.ui.utils

import androidx.lifecycle.LiveData

/**
 * Reports connectivity and decides when a lost connection has come back.
 */
internal interface KusNetworkMonitor {

    /**
     * Returns a Connection State Live Data.
     *
     */
    fun observeNetworkState(): LiveData<Boolean>

    /**
     *
     * If false -> true, we should attempt a reconnect.
     *
     */
    fun shouldReconnect(currentlyConnected: Boolean): Boolean
}
