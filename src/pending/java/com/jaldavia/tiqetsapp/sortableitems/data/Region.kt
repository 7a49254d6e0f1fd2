/*
 * Models a latitude/longitude rectangle used in JSON and in geometry checks. contains tests a
 * point against inclusive ranges on both axes, and containing builds the bounding box of a list of
 * locations. The nested lets compute the max and min of each axis. The box is then widened around
 * its centre on any axis narrower than minSize, so a single point or a tight cluster still yields
 * a usable area.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.util.location.Location

/**
 * Rectangular area bounded by its north-east and south-west corners
 */
@JsonClass(generateAdapter = true)
data class Region(
    val north_east: Location,
    val south_west: Location
) {
    /** Check if location fits in the region */
    fun contains(location: Location): Boolean =
        location.latitude in south_west.latitude..north_east.latitude &&
            location.longitude in south_west.longitude..north_east.longitude

    companion object {
        /**
         * Generates a region containing all provided locations.
         * The region is at least [minSize] in each axis. Returns null for an empty list.
         */
        fun containing(locations: List<Location>, minSize: Double = 0.01) =
            locations
                .maxOfOrNull { it.latitude }
                ?.let { maxLat ->
                    locations.minOfOrNull { it.latitude }?.let { minLat ->
                        locations.maxOfOrNull { it.longitude }?.let { maxLng ->
                            locations.minOfOrNull { it.longitude }?.let { minLng ->

                                var north = maxLat
                                var south = minLat
                                var east = maxLng
                                var west = minLng

                                // Example with minSize 0.01: latitudes 52.000 and 52.004 span
                                // 0.004, so the centre 52.002 gives north 52.007 and south 51.997.
                                if (north - south < minSize) {
                                    val center = (north + south) / 2.0
                                    val halfMin = minSize / 2.0
                                    north = center + halfMin
                                    south = center - halfMin
                                }

                                // Longitude is widened the same way but independently, so one axis
                                // can be stretched while the other keeps its exact extent.
                                if (east - west < minSize) {
                                    val center = (east + west) / 2.0
                                    val halfMin = minSize / 2.0
                                    east = center + halfMin
                                    west = center - halfMin
                                }

                                // North pairs with east and south with west, giving the two
                                // corners that contains compares against.
                                Region(
                                    north_east = Location(
                                        latitude = north,
                                        longitude = east
                                    ),
                                    south_west = Location(
                                        latitude = south,
                                        longitude = west
                                    )
                                )
                            }
                        }
                    }
                }
    }
}
