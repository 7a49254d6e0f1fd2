package com.jaldavia.tiqetsapp.city.di

import javax.inject.Qualifier

/**
 * Marks the recommendations pager's list among the RecyclerView bindings.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CityRecommendationsRecyclerView
