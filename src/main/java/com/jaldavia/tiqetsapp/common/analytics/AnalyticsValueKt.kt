/*
 * Builds AnalyticsValue wrappers through functions named like the types, so AnalyticsValue(true)
 * yields a Primitive holding a BooleanValue, and get() turns any wrapper back into plain Kotlin
 * values; the JvmName keeps the Java-facing class name as AnalyticsValueKt.
 */
@file:JvmName("AnalyticsValueKt")

package com.jaldavia.tiqetsapp.common.analytics

fun AnalyticsValue(value: Boolean): AnalyticsValue.Primitive {
    return AnalyticsValue.Primitive(PrimitiveValue(value))
}

/**
 * A bare integer literal resolves to this overload, but an Int variable matches no overload and
 * needs toLong() first.
 */
fun AnalyticsValue(value: Long): AnalyticsValue.Primitive {
    return AnalyticsValue.Primitive(PrimitiveValue(value))
}

fun AnalyticsValue(value: Double): AnalyticsValue.Primitive {
    return AnalyticsValue.Primitive(PrimitiveValue(value))
}

fun AnalyticsValue(value: String): AnalyticsValue.Primitive {
    return AnalyticsValue.Primitive(PrimitiveValue(value))
}

fun AnalyticsValue(values: List<AnalyticsValue>): AnalyticsValue.Collection {
    return AnalyticsValue.Collection(values)
}

fun PrimitiveValue(value: Boolean): PrimitiveValue.BooleanValue {
    return PrimitiveValue.BooleanValue(value)
}

fun PrimitiveValue(value: Long): PrimitiveValue.LongValue {
    return PrimitiveValue.LongValue(value)
}

fun PrimitiveValue(value: Double): PrimitiveValue.DoubleValue {
    return PrimitiveValue.DoubleValue(value)
}

fun PrimitiveValue(value: String): PrimitiveValue.StringValue {
    return PrimitiveValue.StringValue(value)
}

/**
 * Both whens are exhaustive without an else branch and collections recurse, so a Collection of
 * Long 1 and a Collection holding "a" yields listOf(1L, listOf("a")).
 */
fun AnalyticsValue.get(): Any = when (this) {
    is AnalyticsValue.Primitive -> when (primitive) {
        is PrimitiveValue.BooleanValue -> primitive.value
        is PrimitiveValue.LongValue -> primitive.value
        is PrimitiveValue.DoubleValue -> primitive.value
        is PrimitiveValue.StringValue -> primitive.value
    }
    is AnalyticsValue.Collection -> values.map { it.get() }
}
