package com.dranebex.core.exception

/**
 * Thrown when a document lacks a property the SDK needs.
 */
class KusMissingPropertyException(val propertyName: String) : Exception("Missing required property $propertyName")
