/*
 * Holds an external domain name, which may be null, for Moshi's generated JSON binding.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusExternalDomain(val domainName: String?)
