/*
 * Defines the fields an area response must expose: a hero header, UI modules, area info and an app
 * path.
 */
package com.jaldavia.tiqetsapp.area.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

public interface BaseAreaResponse {
    public val hero_header: UIModule
    public val modules: List<UIModule>
    public val area_info: AreaInfo
    public val app_url_path: String

    /**
     * Only map_app_url in AreaInfo may be null.
     */
    @JsonClass(generateAdapter = true)
    public data class AreaInfo(val title: String, val name_en: String, val map_app_url: JaldaviaUrlAction?)
}
