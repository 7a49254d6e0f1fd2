package com.jaldavia.tiqetsapp.city.di

import javax.inject.Qualifier

/**
 * Marks the city page's module list among the RecyclerView bindings.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CityPageRecyclerView
