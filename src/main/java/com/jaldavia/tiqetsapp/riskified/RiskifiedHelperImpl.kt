/*
 * Reports app events to the Riskified beacon and supplies the session token for request headers.
 * Whichever of start, log or resetSession runs first creates the single beacon and starts it with
 * the token held at that moment, and later calls reuse it. resetSession replaces the shared token
 * and passes the new one to the beacon.
 */
package com.jaldavia.tiqetsapp.riskified

import android.content.Context
import android.net.Uri

import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.extension.toLowerCaseForLogic

import com.riskified.android_sdk.RiskifiedBeaconMain

import java.util.UUID

class RiskifiedHelperImpl(
    private val systemTime: SystemTime,
    private val currencyRepository: CurrencyRepository,
    private val personalDetailsRepository: StoredPersonalDetailsRepository,
) : RiskifiedHelper {

    /**
     * Set at construction, so a beacon started before any reset still has a token.
     */
    private var sessionToken: String = generateSessionToken()

    private var beacon: RiskifiedBeaconMain? = null

    override fun start(context: Context) {
        startBeaconIfNeeded(context)
    }

    override fun log(context: Context, dataPoint: RiskifiedDataPoint) {
        // For example, PaymentStarted logged at time 1000 becomes
        // ".../app-riskified/payment_started?timestamp=1000".
        startBeaconIfNeeded(context).logRequest(dataPoint.asRiskifiedUrl())
    }

    override fun resetSession(context: Context) {
        sessionToken = generateSessionToken()
        // The token is replaced first, so a beacon created by this call starts with the new token
        // and is then updated with the same value.
        startBeaconIfNeeded(context).updateSessionToken(sessionToken)
    }

    override fun getSessionTokenHeaderValue(): String? {
        val token = sessionToken
        return when {
            // A null currency also returns null, because null is not equal to "USD".
            currencyRepository.getSelectedCurrency()?.currencyCode != "USD" -> null
            // This is a substring check, and a null phone_country makes the comparison with true
            // fail.
            personalDetailsRepository.personalDetails.phone_country?.contains("US") != true -> null
            else -> token
        }
    }

    // region internal

    /** Creates the beacon on first use and starts it with the session token */
    private fun startBeaconIfNeeded(context: Context): RiskifiedBeaconMain {
        // The instance is stored before startBeacon runs, so a failed start is not retried and
        // later calls reuse the same object.
        return beacon ?: RiskifiedBeaconMain().also { beacon ->
            this.beacon = beacon
            try {
                beacon.startBeacon(RISKIFIED_ACCOUNT_NAME, sessionToken, false, context.applicationContext)
            } catch (e: Exception) {
                // Start failures are ignored
            }
        }
    }

    private fun RiskifiedDataPoint.asRiskifiedUrl(): String = Uri.parse(BASE_LOGGED_URL)
        .buildUpon()
        .appendPath(riskifiedAction)
        .appendQueryParameter("timestamp", systemTime.currentTimeMillis().toString())
        .apply {
            // Attributes come after timestamp, and appendQueryParameter encodes each key and
            // value.
            attributes().forEach { (key, value) ->
                appendQueryParameter(key, value)
            }
        }
        .toString()

    /**
     * Produces a random UUID string, passed through toLowerCaseForLogic.
     */
    private fun generateSessionToken(): String = UUID.randomUUID()
        .toString()
        .toLowerCaseForLogic()

    // endregion

    private companion object {

        /** AKA Shop domain */
        private const val RISKIFIED_ACCOUNT_NAME = "www.shop.example"

        /** Prefix of the logged URLs */
        private const val BASE_LOGGED_URL = "https://shop.example/app-riskified"

    }

}
