/*
 * UIModule carrying a single required text string, nothing else.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paragraph(val text: String) : UIModule
