/*
 * Defines a closed set of four wrappers, for Long, Double, String and Boolean, so a caller can
 * pass a typed value where PrimitiveValue is expected.
 */
package com.jaldavia.tiqetsapp.common.analytics

/**
 * A primitive value
 */
sealed interface PrimitiveValue {
    data class LongValue(val value: Long) : PrimitiveValue
    data class DoubleValue(val value: Double) : PrimitiveValue
    data class StringValue(val value: String) : PrimitiveValue
    data class BooleanValue(val value: Boolean) : PrimitiveValue
}
