/*
 * Exposes a Fetched state's day list through one property; any other state gives null.
 */
@file:JvmName("PackageAvailabilityRepositoryKt")

package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.DayAvailability

val PackageAvailabilityState.availability: List<DayAvailability>?
    get() = (this as? PackageAvailabilityState.Fetched)?.availability
