/*
 * Request body that wraps one timestamped URL under the key touchpoint.
 */
package com.jaldavia.tiqetsapp.util.network

import com.jaldavia.tiqetsapp.checkout.util.TimestampedUrl

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackTouchpointRequest(val touchpoint: TimestampedUrl)
