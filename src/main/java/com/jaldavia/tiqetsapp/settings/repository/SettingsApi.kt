/*
 * Retrofit endpoints for settings data, resolved against the client's base URL. Each returns a
 * Single that emits one parsed response or an error.
 */
package com.jaldavia.tiqetsapp.settings.repository

import com.jaldavia.tiqetsapp.settings.data.ConfigResponse
import com.jaldavia.tiqetsapp.settings.data.GetCurrenciesResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface SettingsApi {
    @GET("settings/currencies")
    fun getCurrencies(): Single<GetCurrenciesResponse>

    @GET("settings/config")
    fun getConfig(): Single<ConfigResponse>
}
