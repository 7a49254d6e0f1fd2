/*
 * Holds a parsed region page in the shared SimplePageResponse shape, so code written for generic
 * pages can consume it.
 */
package com.jaldavia.tiqetsapp.region.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.simple.data.SimplePageResponse

/**
 * The JSON key region_info fills page_info; all other properties use their own names as keys.
 */
@JsonClass(generateAdapter = true)
data class RegionPageResponse(

    override val app_url_path: String?,

    @Json(name = "region_info")
    override val page_info: SimplePageResponse.PageInfo,

    override val modules: List<RemoteUiModule>,

    override val hero_header: RemoteUiModule?

) : SimplePageResponse
