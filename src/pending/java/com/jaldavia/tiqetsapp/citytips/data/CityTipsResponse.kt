/*
 * Moshi-parsed city tips payload: a plain list of UI modules to render.
 */
package com.jaldavia.tiqetsapp.citytips.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.uimodules.UIModule

@JsonClass(generateAdapter = true)
class CityTipsResponse(
    val modules: List<UIModule>
)
