package com.jaldavia.tiqetsapp.city.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

/*
 * REST API response model for the city page
 */
@JsonClass(generateAdapter = true)
data class CityPageResponse(
    val app_url_path: String?,
    val hero_header: Header,
    val modules: List<RemoteUiModule>,
    val city_map_app_url: JaldaviaUrlAction?,
    // tell us if the current city contains exhibitions or not
    val contains_exhibitions: Boolean,
) {
    /**
     * Header arrives as a nested JSON object under hero_header and is decoded by its own adapter;
     * title is required and must not be null.
     */
    @JsonClass(generateAdapter = true)
    data class Header(
        val title: String,
    )
}
