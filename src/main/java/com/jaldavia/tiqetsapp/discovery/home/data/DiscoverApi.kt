/*
 * Declares two Retrofit GET calls, home/v2 and home/hero_carousels, each delivering one parsed
 * response through an RxJava Single.
 */
package com.jaldavia.tiqetsapp.discovery.home.data

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface DiscoverApi {
    @GET("home/v2")
    fun getDiscover(): Single<DiscoverResponse>

    @GET("home/hero_carousels")
    fun getDiscoverHeroCarousels(): Single<HeroCarouselsResponse>
}
