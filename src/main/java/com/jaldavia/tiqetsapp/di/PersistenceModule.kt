/*
 * Binds the DataPersistence interface to DataPersistenceImpl, which Dagger must be able to
 * construct.
 */
package com.jaldavia.tiqetsapp.di

import com.jaldavia.tiqetsapp.util.DataPersistence
import com.jaldavia.tiqetsapp.util.DataPersistenceImpl

import dagger.Module
import dagger.Provides

@Module
object PersistenceModule {
    @Provides
    fun provideDataPersistence(impl: DataPersistenceImpl): DataPersistence = impl
}
