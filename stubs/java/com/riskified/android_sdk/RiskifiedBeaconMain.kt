// Stand-in for the Riskified beacon SDK's RiskifiedBeaconMain (not served): a fraud-detection beacon. It keeps the
// shop, session token and context it was started with and writes each request it would send to the device log;
// nothing is sent anywhere.
package com.riskified.android_sdk

import android.content.Context
import android.util.Log
import java.net.MalformedURLException
import java.net.URL

class RiskifiedBeaconMain {
    private var shopName: String? = null
    private var context: Context? = null
    var sessionToken: String? = null
        private set

    private val isStarted get() = shopName != null && context != null

    fun startBeacon(shopName: String, sessionToken: String, debugInfo: Boolean, context: Context?) {
        if (context == null) {
            Log.i(TAG, "Cannot start the beacon without a shop name and an application context")
            return
        }
        this.shopName = shopName
        this.sessionToken = sessionToken
        this.context = context
    }

    fun updateSessionToken(token: String) {
        if (!isStarted) {
            Log.d(TAG, "Cannot update the session token, the beacon is not started")
            return
        }
        sessionToken = token
    }

    fun logRequest(url: String) {
        if (!isStarted) {
            Log.d(TAG, "Cannot log url, the beacon is not started")
            return
        }
        try {
            Log.d(TAG, "$shopName [$sessionToken] ${URL(url)}")
        } catch (e: MalformedURLException) {
            Log.d(TAG, "Cannot log url: $url")
        }
    }

    private companion object {
        const val TAG = "RiskifiedBeacon"
    }
}
