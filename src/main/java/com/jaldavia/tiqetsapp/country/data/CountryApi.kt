/*
 * Retrofit endpoint that fetches one country page, sending the id as the country_id query
 * parameter.
 */
package com.jaldavia.tiqetsapp.country.data

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface CountryApi {
    @GET("v4/country")
    fun getCountryPage(
        @Query("country_id") countryId: String,
    ): Observable<CountryPageResponse>
}
