package com.jaldavia.tiqetsapp.riskified

import android.content.Context

/**
 * Tracks activity in the app used to build the Riskified fraud score.
 */
interface RiskifiedHelper {

    /** Starts the Riskified beacon if it is not running yet. */
    fun start(context: Context)

    /** Notifies about the event in app. */
    fun log(context: Context, dataPoint: RiskifiedDataPoint)

    /** Generates a new session token and passes it to the beacon. **/
    fun resetSession(context: Context)

    /**
     * Provides the session token value to send as a header.
     * `null` if session should be ignored.
     */
    fun getSessionTokenHeaderValue(): String?

}
