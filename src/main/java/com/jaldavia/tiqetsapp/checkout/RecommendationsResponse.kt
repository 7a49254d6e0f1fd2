/*
 * Response body holding the list of RemoteUiModule entries, read by Moshi.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

@JsonClass(generateAdapter = true)
data class RecommendationsResponse(
    val modules: List<RemoteUiModule>,
)
