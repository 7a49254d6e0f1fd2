/*
 * Carries a web host, a deep-link scheme and a crashlytics wrapper together as one read-only
 * bundle.
 */
package com.jaldavia.tiqetsapp.common.di

import com.jaldavia.tiqetsapp.common.base.CrashlyticsWrapper

class SerializerDependencies(
    val jaldaviaWebHost: String,
    val deepLinkScheme: String,
    val crashlytics: CrashlyticsWrapper,
)
