/*
 * Contributes AdjustAnalytics to the injected set of Analytics and AdjustApplicationCallback to
 * the set of ApplicationCallback, so code that consumes those sets picks up Adjust without
 * referring to it.
 */
package com.jaldavia.tiqetsapp.adjust

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
object AdjustModule {

    @IntoSet
    @Provides
    fun provideAdjustAnalytics(adjustAnalytics: AdjustAnalytics): Analytics = adjustAnalytics

    @IntoSet
    @Provides
    fun provideAdjustApplicationCallback(adjustApplicationCallback: AdjustApplicationCallback): ApplicationCallback = adjustApplicationCallback
}
