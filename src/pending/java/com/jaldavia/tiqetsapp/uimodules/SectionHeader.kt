/*
 * Header model carrying just a required title, exposed through BaseHeader.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionHeader(
    override val title: String
) : BaseHeader
