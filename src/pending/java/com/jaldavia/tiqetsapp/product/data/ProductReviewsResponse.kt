/*
 * Moshi-read venue reviews reply: UI modules to show, plus a nullable app_url_path.
 */
package com.jaldavia.tiqetsapp.product.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.uimodules.UIModule

@JsonClass(generateAdapter = true)
data class ProductReviewsResponse(
    val app_url_path: String?,
    val modules: List<UIModule>
)
