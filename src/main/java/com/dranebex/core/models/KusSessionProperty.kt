/*
 * Wraps a single KusSessionPropertyType value in a data class.
 */
package com.dranebex.core.models

data class KusSessionProperty(
    val propertyType: KusSessionPropertyType
)
