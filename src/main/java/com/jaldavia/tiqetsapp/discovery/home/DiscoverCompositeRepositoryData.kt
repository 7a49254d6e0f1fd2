/*
 * Immutable snapshot of the three responses, one summarized RepositoryState and the last dismissal
 * date. Callers change single fields through copy().
 */
package com.jaldavia.tiqetsapp.discovery.home

import com.jaldavia.tiqetsapp.base.RepositoryState
import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverResponse
import com.jaldavia.tiqetsapp.discovery.home.data.HeroCarouselsResponse
import com.jaldavia.tiqetsapp.trips.TripsResponse
import kotlinx.datetime.LocalDateTime

data class DiscoverCompositeRepositoryData(
    val discoverResponse: DiscoverResponse,
    val heroCarouselsResponse: HeroCarouselsResponse,
    val tripsResponse: TripsResponse,
    val state: RepositoryState,
    val lastDismissedRateProductDate: LocalDateTime,
)
