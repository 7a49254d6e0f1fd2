/*
 * Declares what any simple page response exposes: page info, an optional hero header and app URL
 * path, and a list of UI modules; PageInfo is marked for a Moshi adapter.
 */
package com.jaldavia.tiqetsapp.simple.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

interface SimplePageResponse {

    val page_info: PageInfo
    val hero_header: RemoteUiModule?
    val app_url_path: String?
    val modules: List<RemoteUiModule>

    @JsonClass(generateAdapter = true)
    data class PageInfo(
        val title: String,
        val name_en: String,
        val map_app_url: JaldaviaUrlAction?,
    )
}
