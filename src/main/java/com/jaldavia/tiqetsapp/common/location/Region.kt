/*
 * Serializable bounding box built from north-east and south-west corners, with an inclusive point
 * test.
 */
package com.jaldavia.tiqetsapp.common.location

import kotlinx.serialization.Serializable

@Serializable
data class Region(val north_east: Location, val south_west: Location) {
    val east get() = north_east.longitude
    val north get() = north_east.latitude
    val south get() = south_west.latitude
    val west get() = south_west.longitude

    /**
     * Points on any edge count as inside; if west exceeds east, no longitude passes.
     */
    operator fun contains(location: Location): Boolean =
        south <= location.latitude && location.latitude <= north &&
            west <= location.longitude && location.longitude <= east
}
