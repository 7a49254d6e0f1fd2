/*
 * Binds SystemTime to SystemTimeImpl, so SystemTime injections receive the implementation.
 */
package com.jaldavia.tiqetsapp.di

import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.SystemTimeImpl
import dagger.Module
import dagger.Provides

@Module
object DeviceModule {
    @Provides
    fun provideSystemTime(impl: SystemTimeImpl): SystemTime = impl
}
