/*
 * Models the wish list response as a list of remote UI modules for Moshi.
 */
package com.jaldavia.tiqetsapp.wishlist.repository

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

@JsonClass(generateAdapter = true)
data class WishListResponse(
    val modules: List<RemoteUiModule>,
)
