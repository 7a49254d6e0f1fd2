package com.jaldavia.tiqetsapp.trips

// TEMPORARY STAND-IN for a compile check only: never commit (signature of the pending TripsRepository)
class TripsRepository {
    fun fetch(manual: Boolean = false) {}
}
