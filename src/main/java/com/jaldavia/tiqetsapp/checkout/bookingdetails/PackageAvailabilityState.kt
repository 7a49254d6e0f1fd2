/*
 * Holds one month's availability: a request in flight, a failed request, or the loaded per-day
 * entries.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.DayAvailability

sealed interface PackageAvailabilityState {

    object Fetching : PackageAvailabilityState

    object Error : PackageAvailabilityState

    data class Fetched(val availability: List<DayAvailability>) : PackageAvailabilityState
}
