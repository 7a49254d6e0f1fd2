package com.jaldavia.tiqetsapp.city.di

import javax.inject.Qualifier

/**
 * Marks the city page's toolbar view among the View bindings.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CityToolbar
