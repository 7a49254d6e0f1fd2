/*
 * Groups the services that common code needs, such as serialization, HTTP headers, storage,
 * analytics, media reading and trips data, into one holder so they travel as a single object.
 */
package com.jaldavia.tiqetsapp.common.di

import com.jaldavia.tiqetsapp.common.JaldaviaCommonSerializerProvider
import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper
import com.jaldavia.tiqetsapp.common.http.HttpHeadersHandler
import com.jaldavia.tiqetsapp.common.persistence.KeyValueStore
import com.jaldavia.tiqetsapp.common.persistence.KeyValueStoreMigrationHelper
import com.jaldavia.tiqetsapp.common.persistence.MediaFileReader
import com.jaldavia.tiqetsapp.common.trips.TripsDataSource

/**
 * Every property is a read-only val fixed at construction, and apiBaseUrl is stored exactly as
 * given, with no checking.
 */
class Dependencies(
    val serializerProvider: JaldaviaCommonSerializerProvider,
    val apiBaseUrl: String,
    val httpHeadersHandler: HttpHeadersHandler,
    val keyValueStore: KeyValueStore,
    val keyValueStoreMigrationHelper: KeyValueStoreMigrationHelper,
    val amplitudeAnalytics: AmplitudeAnalyticsWrapper,
    val mediaFileReader: MediaFileReader,
    val tripsDataSource: TripsDataSource
)
