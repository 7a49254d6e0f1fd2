/*
 * Parsed list payload: a required title and the modules to render.
 */
package com.jaldavia.tiqetsapp.productlist.data

import com.squareup.moshi.g_2
import com.jaldavia.tiqetsapp.uimodules.UIModule

@g_2(generateAdapter = true)
data class ProductListResponse(
    val title: String,
    val modules: List<UIModule>
)
