/*
 * Enumerates tag label styles, each mapped by @SerialName to the lowercase snake_case string used
 * in serialized data, so renaming a constant keeps the wire format unchanged.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TagLabelStyle {
    @SerialName("cruise") CRUISE,
    @SerialName("transportation") TRANSPORTATION,
    @SerialName("flight") FLIGHT,
    @SerialName("entrance_ticket") ENTRANCE_TICKET,
    @SerialName("city_pass") CITY_PASS,
    @SerialName("guided_tour") GUIDED_TOUR,
    @SerialName("day_trip") DAY_TRIP,
    @SerialName("hop_on_hop_off") HOP_ON_HOP_OFF,
    @SerialName("bus_tour") BUS_TOUR,
}
