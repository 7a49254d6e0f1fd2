/*
 * Snapshot pairing the repository's loading state with its latest trips response.
 */
package com.jaldavia.tiqetsapp.trips

data class TripsRepositoryData(
    val state: TripsRepositoryState,
    val response: TripsResponse,
)
