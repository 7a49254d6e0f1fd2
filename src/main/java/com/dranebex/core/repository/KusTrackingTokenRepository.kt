package com.dranebex.core.repository

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusTrackingToken

/**
 * The tracking token that identifies this device's customer to the chat API.
 */
interface KusTrackingTokenRepository {
    fun getToken(): KusTrackingToken?
    fun getCustomerId(): String?
    fun setCustomerId(customerId: String)
    fun saveTrackingToken(trackingToken: KusTrackingToken)
    fun updateTokenWithCustomer(customer: KusIdentifiedCustomer)
    fun clear()
}
