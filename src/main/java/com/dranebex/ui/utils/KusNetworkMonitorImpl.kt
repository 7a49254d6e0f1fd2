/*
 * Tracks connectivity by registering a callback for an unrestricted network request and keeping a
 * list of the networks reported as available. The exposed LiveData becomes true when a network
 * becomes available and false once the last tracked network is lost. shouldReconnect compares its
 * argument with the value passed on the previous call, so callers should call it once per observed
 * state change.
 */
package com.dranebex.ui.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.utils.log.KusLog

internal class KusNetworkMonitorImpl(context: Context) : KusNetworkMonitor {

    /**
     * Starts as true, so observers see "connected" before any callback arrives.
     */
    private val isConnected = MutableLiveData<Boolean>(true)

    /**
     * Keeping every network means losing one while another remains does not report a
     * disconnection.
     */
    private val availableNetworks = mutableListOf<Network>()

    init {
        // Uses the application context rather than the context passed in. The callback stays
        // registered for the life of this object.
        with(
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as
                    ConnectivityManager
        ) {
            registerNetworkCallback(
                NetworkRequest.Builder().build(),
                object : ConnectivityManager.NetworkCallback() {

                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        availableNetworks.add(network)
                        if (availableNetworks.isNotEmpty()) {
                            KusLog.kusLogDebug("Network available $network")
                            // postValue is used because these callbacks may run off the main
                            // thread.
                            isConnected.postValue(true)
                        }
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)
                        availableNetworks.remove(network)
                        if (availableNetworks.isEmpty()) {
                            KusLog.kusLogDebug("Network unavailable $network")
                            isConnected.postValue(false)
                        }
                    }
                }
            )
        }
    }

    override fun observeNetworkState(): LiveData<Boolean> = isConnected

    /**
     * Null until the first call, so the first call always returns false.
     */
    private var oldNetworkValue: Boolean? = null

    override fun shouldReconnect(currentlyConnected: Boolean): Boolean {
        // Previous false and current true gives true. True then true, or null then true, gives
        // false.
        val shouldReconnect = oldNetworkValue == false && currentlyConnected
        oldNetworkValue = currentlyConnected

        return shouldReconnect
    }
}
