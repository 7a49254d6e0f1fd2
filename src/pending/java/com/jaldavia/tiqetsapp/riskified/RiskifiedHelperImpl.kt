package com.jaldavia.tiqetsapp.riskified

import android.content.Context
import android.net.Uri

import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.extension.toLowerCaseForLogic

import hn.d_2

import `in`.a_2
import `in`.b_2

import java.net.MalformedURLException
import java.net.URL
import java.util.UUID

class RiskifiedHelperImpl(
    private val systemTime: SystemTime,
    private val currencyRepository: CurrencyRepository,
    private val personalDetailsRepository: StoredPersonalDetailsRepository,
) : RiskifiedHelper {

    private var sessionToken: String = generateSessionToken()

    private var beacon: a_2? = null

    override fun start(context: Context) {
        startBeaconIfNeeded(context)
    }

    override fun log(context: Context, dataPoint: RiskifiedDataPoint) {
        val currentBeacon = startBeaconIfNeeded(context)
        val url = dataPoint.asRiskifiedUrl()
        val beaconMain = currentBeacon.a
        // URLs are logged only when both fields are set; otherwise a debug message is written and
        // nothing is sent.
        if (beaconMain.a != null && beaconMain.e != null) {
            val parsedUrl = try {
                URL(url)
            } catch (e: MalformedURLException) {
                beaconMain.d("RX_DEBUG", "Cannot log url: $url")
                return
            }
            beaconMain.b(parsedUrl.toString())
            return
        }
        beaconMain.d("RX_DEBUG", "Cannot log url, RXBeacon is not properly initialized")
    }

    override fun resetSession(context: Context) {
        // The new token is stored even if the beacon is not initialized, so the header value
        // changes regardless.
        sessionToken = generateSessionToken()

        val beaconMain = startBeaconIfNeeded(context).a
        if (!(beaconMain.a != null && beaconMain.e != null)) {
            beaconMain.d("RX_DEBUG", "Cannot update the session token, RXBeacon is not properly initialized")
        } else {
            beaconMain.b = sessionToken
            beaconMain.d("RX_DEBUG", "Recollecting device info after session token update")
            // These flags are set before the background task so device info is collected again
            // under the new token.
            b_2.k = true
            b_2.j = false
            b_2.m = false
            // Collects the device info again in the background
            d_2(beaconMain).execute()
        }
    }

    override fun getSessionTokenHeaderValue(): String? {
        // Read once so both checks and the returned value use the same token even if resetSession
        // runs meanwhile.
        val token = sessionToken
        return when {
            // The token is sent only when the selected currency is USD and the stored phone
            // country contains "US"; otherwise null, so the session is ignored.
            currencyRepository.getSelectedCurrency()?.currencyCode != "USD" -> null
            personalDetailsRepository.getPersonalDetails().phone_country?.contains("US") != true -> null
            else -> token
        }
    }

    // region internal

    /** Creates the beacon on first use, sharing the single beacon main instance, and starts it with the session token */
    private fun startBeaconIfNeeded(context: Context): a_2 {
        // The shared beacon main in b_2.l is created once per process; each a_2 instance points at
        // it, and later calls reuse the cached beacon without restarting.
        return beacon ?: a_2().also { beacon ->
            if (b_2.l == null) {
                val created = b_2()
                created.d = false
                created.f = 0L
                b_2.l = created
            }
            val beaconMain = b_2.l
            beacon.a = beaconMain
            this.beacon = beacon
            val token = sessionToken
            val appContext = context.applicationContext
            // With no application context the beacon stays cached but unstarted, so later log
            // calls report it as not initialized.
            if (appContext == null) {
                beaconMain.d(
                    "RX_INFO",
                    "Cannot initialize class 'RiskifiedBeaconMain', parameters shopDomain and appContext cannot be null",
                )
            } else {
                // Any exception from starting is swallowed so tracking can never break the calling
                // screen.
                try {
                    beaconMain.c(token, appContext)
                } catch (e: Exception) {
                    // Start failures are ignored
                }
            }
        }
    }

    /**
     * Builds e.g. BASE_LOGGED_URL/payment_started?timestamp=1700000000000, with attributes
     * appended after the timestamp.
     */
    private fun RiskifiedDataPoint.asRiskifiedUrl(): String = Uri.parse(BASE_LOGGED_URL)
        .buildUpon()
        .appendPath(riskifiedAction)
        .appendQueryParameter("timestamp", systemTime.currentTimeMillis().toString())
        .apply {
            attributes().forEach { (key, value) ->
                appendQueryParameter(key, value)
            }
        }
        .toString()

    /**
     * Lowercased random UUID, e.g. 36 characters with hyphens.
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
