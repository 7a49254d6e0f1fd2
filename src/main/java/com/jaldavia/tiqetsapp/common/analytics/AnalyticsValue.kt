package com.jaldavia.tiqetsapp.common.analytics

import com.jaldavia.tiqetsapp.common.serialization.AnalyticsValueSerializer
import kotlinx.serialization.Serializable

/**
 * Serialization goes through the custom serializer rather than a generated one; the companion
 * serializer() the plugin writes returns that same serializer.
 */
@Serializable(with = AnalyticsValueSerializer::class)
sealed interface AnalyticsValue {

    data class Primitive(val primitive: PrimitiveValue) : AnalyticsValue

    /**
     * Elements may themselves be collections, so values nest to any depth.
     */
    data class Collection(val values: List<AnalyticsValue>) : AnalyticsValue
}
