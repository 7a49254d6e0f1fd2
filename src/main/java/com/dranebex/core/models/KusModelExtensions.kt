package com.dranebex.core.models

import com.dranebex.core.exception.KusMissingPropertyException

/**
 * Checks for the presence of a required value.
 *
 * @param requiredValues The required value to be present
 * @throws KusMissingPropertyException If a required value is missing
 */
@Throws(KusMissingPropertyException::class)
internal fun KusModel.checkRequiredValuePresence(requiredValues: List<String>) {
    // The unchecked cast means a non-map attributes value fails here with a cast exception rather
    // than a missing-property error.
    val attributes = this.attributes as Map<String, Any>
    // Stops at the first absent key, so only that key is reported; an empty list always passes.
    requiredValues.forEach { key ->
        attributes[key] ?: throw KusMissingPropertyException(key)
    }
}

/**
 * Gets the brand ID from the relationships object. If a brand doesn't
 * exist, returns null.
 */
internal val KusRelationships.brandId: String?
    get() = this.brand?.data?.id
