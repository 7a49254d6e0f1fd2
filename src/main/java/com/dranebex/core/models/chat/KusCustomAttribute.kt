/*
 * Pairs an attribute name with its declared type and an untyped value.
 */
package com.dranebex.core.models.chat

/**
 * A custom customer attribute; a Date value is in epoch milliseconds.
 */
data class KusCustomAttribute(val name: String, val type: KusCustomAttributeType, val value: Any?)

enum class KusCustomAttributeType { Date, String, Double, Bool, Undefined }
