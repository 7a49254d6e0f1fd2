/*
 * Serializable named event; the properties map may be null, and each value, nullable, is encoded
 * by AnalyticsValueSerializer.
 */
package com.jaldavia.tiqetsapp.common.analytics

import com.jaldavia.tiqetsapp.common.serialization.AnalyticsValueSerializer
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsEvent(
    val name: String,
    val properties: Map<String, @Serializable(with = AnalyticsValueSerializer::class) AnalyticsValue?>?,
)
