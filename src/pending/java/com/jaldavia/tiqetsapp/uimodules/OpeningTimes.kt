/*
 * UIModule holding the list of OpeningTime entries; the list is required.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningTimes(val opening_times: List<OpeningTime>) : UIModule
