/*
 * Registration reply; success is false when the server omits it.
 */
package com.jaldavia.tiqetsapp.messaging.repositories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response(
    val success: Boolean = false,
)
