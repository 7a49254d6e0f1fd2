/*
 * Supplies an idling resource named "splash"; the method is unscoped, so each injection builds a
 * new one.
 */
package com.jaldavia.tiqetsapp.di

import com.jaldavia.tiqetsapp.util.espresso.SplashIdlingResource
import dagger.Module
import dagger.Provides

@Module
object IdlingResourceModule {
    @Provides
    fun provideSplashIdlingResource() = SplashIdlingResource("splash")
}
