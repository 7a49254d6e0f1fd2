/*
 * The analytics event name and parameters that the repository logs to Amplitude after a successful
 * upload.
 */
package com.jaldavia.tiqetsapp.installreferrer

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstallReferrerResponse(
    val name: String,
    val parameters: Map<String, AnalyticsValue>,
)
