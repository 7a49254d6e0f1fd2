/*
 * Holds one header title; Moshi maps it to and from JSON.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmallHeader(
    override val title: String
) : BaseHeader
