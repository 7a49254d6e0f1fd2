/*
 * Two boolean flags, both false unless set, posted as the PubNub auth request body.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusPubNubAuthBody(val authOrgKeysets: Boolean = false, val authVerified: Boolean = false)
