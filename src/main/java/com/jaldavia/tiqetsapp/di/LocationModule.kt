/*
 * Binds LastKnownLocationRepository to LastKnownLocationRepositoryImpl, which Dagger must be able
 * to build itself, for example through an injectable constructor.
 */
package com.jaldavia.tiqetsapp.di

import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
object LocationModule {

    @Provides
    fun provideLastKnownLocationRepository(impl: LastKnownLocationRepositoryImpl): LastKnownLocationRepository =
        impl
}
