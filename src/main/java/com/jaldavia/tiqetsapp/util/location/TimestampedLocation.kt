package com.jaldavia.tiqetsapp.util.location

import com.jaldavia.tiqetsapp.common.location.Location

/**
 * A location together with the elapsed-realtime moment it was taken.
 */
data class TimestampedLocation(
    val location: Location,
    val timestamp: Long,
)
