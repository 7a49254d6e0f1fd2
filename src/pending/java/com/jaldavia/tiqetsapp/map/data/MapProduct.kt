/*
 * Describes a product shown on the map, with its price texts, optional rating and position.
 */
package com.jaldavia.tiqetsapp.map.data

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapProduct(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    var image: String? = null,
    var price: String,
    var price_decimal: String? = null,
    var pre_discount_price: String? = null,
    var rating: Float? = null,
    var geolocation: Geolocation
) {
    /**
     * This is computed once at construction, so reassigning geolocation later does not move
     * latLng.
     */
    @Transient val latLng: LatLng = LatLng(geolocation.lat, geolocation.lng)
}
