package com.jaldavia.tiqetsapp.city.di

import dagger.Module

/**
 * The city recommendations page's module: its bindings are the instances handed to
 * CityRecommendationsComponent.Factory.
 */
@Module
object CityRecommendationsModule
