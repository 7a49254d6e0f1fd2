/*
 * Wraps the list of UI modules returned by the recommendations endpoint.
 */
package com.jaldavia.tiqetsapp.checkout.repositories

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.uimodules.UIModule

@JsonClass(generateAdapter = true)
data class RecommendationsResponse(
    val modules: List<UIModule>
)
