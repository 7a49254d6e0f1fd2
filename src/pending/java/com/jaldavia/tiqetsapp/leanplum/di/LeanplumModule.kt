/*
 * Exposes three concrete Leanplum classes under the interfaces that other code asks for. The
 * tracker becomes LeanplumTracker, the application callback becomes ApplicationCallback, and
 * LeanplumAnalytics becomes Analytics. Each function returns its argument unchanged, so the caller
 * must supply the concrete instance.
 */
package com.jaldavia.tiqetsapp.leanplum.di

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.leanplum.LeanplumAnalytics
import com.jaldavia.tiqetsapp.leanplum.LeanplumApplicationCallback
import com.jaldavia.tiqetsapp.leanplum.LeanplumTracker
import com.jaldavia.tiqetsapp.leanplum.LeanplumTrackerImpl
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback

object LeanplumModule {

    fun provideLeanplumTracker(leanplumTrackerImpl: LeanplumTrackerImpl): LeanplumTracker =
        leanplumTrackerImpl

    fun provideLeanplumApplicationCallback(
        leanplumApplicationCallback: LeanplumApplicationCallback
    ): ApplicationCallback = leanplumApplicationCallback

    fun provideLeanplumAnalytics(leanplumAnalytics: LeanplumAnalytics): Analytics =
        leanplumAnalytics
}
