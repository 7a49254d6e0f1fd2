package com.jaldavia.tiqetsapp.country.data

import io.reactivex.rxjava3.core.n_2
import wv.f_2
import wv.t_2

interface CountryApi {
    /**
     * Relative path, resolved against the base URL of the client that builds this interface.
     */
    @f_2("v4/country")
    fun getCountryPage(
        @t_2("country_id") countryId: String,
    ): n_2<CountryPageResponse>
}
