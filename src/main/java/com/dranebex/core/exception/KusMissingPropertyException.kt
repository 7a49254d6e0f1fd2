package com.dranebex.core.exception

/**
 * Thrown when a document lacks a property the SDK needs.
 */
class KusMissingPropertyException(property: String) : Exception("Missing required property $property")
