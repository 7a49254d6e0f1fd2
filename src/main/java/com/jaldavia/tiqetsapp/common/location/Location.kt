/*
 * Serializable latitude/longitude coordinate shared by map markers and region bounds.
 */
package com.jaldavia.tiqetsapp.common.location

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val latitude: Double,
    val longitude: Double,
)
