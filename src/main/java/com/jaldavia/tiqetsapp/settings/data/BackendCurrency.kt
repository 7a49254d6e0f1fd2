/*
 * Holds one currency entry from the backend, identified only by its code.
 */
package com.jaldavia.tiqetsapp.settings.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackendCurrency(
    val code: String,
)
