package com.jaldavia.tiqetsapp.city.di

import dagger.Module

/**
 * The city page's module: its bindings are the instances handed to CityComponent.Factory.
 */
@Module
object CityModule
