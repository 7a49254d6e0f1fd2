package com.dranebex.core.models

/**
 * A customer property, given by its type and an optional name
 */
data class KusCustomerProperty(
    val propertyType : KusCustomerPropertyType,
    val name : String? = null
)
