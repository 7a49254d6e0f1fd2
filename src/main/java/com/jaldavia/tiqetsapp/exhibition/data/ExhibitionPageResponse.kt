/*
 * Holds one decoded exhibition page. The JSON key exhibition_info fills page_info, and wishlist_id
 * is the only field beyond what SimplePageResponse requires.
 */
package com.jaldavia.tiqetsapp.exhibition.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.simple.data.SimplePageResponse

@JsonClass(generateAdapter = true)
data class ExhibitionPageResponse(
    override val app_url_path: String?,
    @Json(name = "exhibition_info") override val page_info: SimplePageResponse.PageInfo,
    override val modules: List<RemoteUiModule>,
    override val hero_header: RemoteUiModule?,
    val wishlist_id: String?,
) : SimplePageResponse
