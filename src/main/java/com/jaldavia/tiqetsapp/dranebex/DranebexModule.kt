package com.jaldavia.tiqetsapp.dranebex

import com.jaldavia.tiqetsapp.util.DranebexWrapper
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * Binds the Android implementation to the DranebexWrapper interface. It also adds the Dranebex
 * callback to the set of ApplicationCallback instances that Dagger collects.
 */
@Module
object DranebexModule {

    @Provides
    fun provideDranebexWrapper(dranebexWrapper: AndroidDranebexWrapper): DranebexWrapper = dranebexWrapper

    @Provides
    @IntoSet
    fun provideDranebexApplicationCallback(dranebexCallback: DranebexApplicationCallback): ApplicationCallback = dranebexCallback

}
