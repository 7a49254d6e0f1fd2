package com.jaldavia.tiqetsapp.di

import dagger.Module
import dagger.Provides
import idling.NamedIdlingResource

@Module
object IdlingResourceModule {
    /**
     * Unscoped, so every injection site gets a new resource named "splash" rather than a shared
     * instance.
     */
    @Provides
    fun provideSplashIdlingResource() = NamedIdlingResource("splash")
}
