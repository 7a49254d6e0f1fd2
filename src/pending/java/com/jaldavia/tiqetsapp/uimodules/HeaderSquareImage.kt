/*
 * Module carrying one required image URL, marked for a Moshi JSON adapter.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderSquareImage(
    val image_url: String
) : UIModule
