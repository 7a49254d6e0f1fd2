/*
 * Moshi data model of a country page, where the JSON key country_info fills the shared page_info
 * field and app_url_path and hero_header may be null.
 */
package com.jaldavia.tiqetsapp.country.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.simple.data.SimplePageResponse
import com.jaldavia.tiqetsapp.simple.data.SimplePageResponse.PageInfo

@JsonClass(generateAdapter = true)
data class CountryPageResponse(
    override val app_url_path: String?,
    @Json(name = "country_info") override val page_info: PageInfo,
    override val modules: List<RemoteUiModule>,
    override val hero_header: RemoteUiModule?,
) : SimplePageResponse
