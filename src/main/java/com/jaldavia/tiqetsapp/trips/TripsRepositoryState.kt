/*
 * Loading states of the trips repository. Offline and Error record whether the failed fetch was
 * manual.
 */
package com.jaldavia.tiqetsapp.trips

sealed class TripsRepositoryState {
    object Initializing : TripsRepositoryState()
    object Fetching : TripsRepositoryState()
    object Fetched : TripsRepositoryState()
    data class Offline(val manualFetch: Boolean) : TripsRepositoryState()
    data class Error(val manualFetch: Boolean) : TripsRepositoryState()

    /**
     * True for Fetched, Offline and Error.
     */
    fun isDoneLoading(): Boolean {
        return this != Initializing && this != Fetching
    }
}
