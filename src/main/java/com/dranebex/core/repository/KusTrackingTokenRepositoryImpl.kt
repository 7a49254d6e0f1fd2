package com.dranebex.core.repository

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.models.KusTrackingTokenJsonAdapter
import com.dranebex.core.network.api.KusPublicTTApi
import com.dranebex.core.utils.helpers.KusSharedPreferences

/**
 * Keeps the token in memory and in the shared preferences, so the customer stays the same across
 * launches; a token read back from the preferences is marked isSharedPref.
 */
internal class KusTrackingTokenRepositoryImpl(
    private val ttService: KusPublicTTApi,
    private val sharedPreferences: KusSharedPreferences
) : KusTrackingTokenRepository {

    private val tokenAdapter = KusTrackingTokenJsonAdapter(KusServiceLocator.moshi)

    @Volatile
    private var token: KusTrackingToken? = null

    override fun getToken(): KusTrackingToken? = token ?: sharedPreferences.trackingToken
        ?.let { runCatching { tokenAdapter.fromJson(it) }.getOrNull() }
        ?.copy(isSharedPref = true)
        ?.also { token = it }

    override fun getCustomerId(): String? = getToken()?.customerId

    override fun setCustomerId(customerId: String) {
        getToken()?.let { saveTrackingToken(it.copy(customerId = customerId)) }
    }

    override fun saveTrackingToken(trackingToken: KusTrackingToken) {
        token = trackingToken
        sharedPreferences.trackingToken = tokenAdapter.toJson(trackingToken.copy(rawJson = null))
    }

    /**
     * After a login the token issued for the identified customer replaces the anonymous one.
     */
    override fun updateTokenWithCustomer(customer: KusIdentifiedCustomer) {
        val newToken = customer.token ?: return
        saveTrackingToken(
            KusTrackingToken(
                id = customer.id,
                customerId = customer.customerId,
                trackingId = customer.trackingId,
                token = newToken,
                verified = customer.verified,
                email = customer.email,
                externalId = customer.externalId
            )
        )
    }

    override fun clear() {
        token = null
        sharedPreferences.trackingToken = null
    }
}
