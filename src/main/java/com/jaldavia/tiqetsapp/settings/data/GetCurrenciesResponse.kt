/*
 * Wraps the currencies array in the backend's currency list response.
 */
package com.jaldavia.tiqetsapp.settings.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCurrenciesResponse(val currencies: List<BackendCurrency>)
