/*
 * Decodes an availability label from JSON: display text plus an optional kind, mapped from its
 * wire names by SerialName.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An unknown type decodes as null.
 */
@Serializable
data class AvailabilityLabel(
    val text: String,
    val type: Type? = null,
) {
    /**
     * Decoded from the lower-case wire names below, not from the constant names.
     */
    @Serializable
    enum class Type {
        @SerialName("available") AVAILABLE,
        @SerialName("available_neutral") AVAILABLE_NEUTRAL,
        @SerialName("available_warning") AVAILABLE_WARNING,
        @SerialName("unavailable") UNAVAILABLE,
    }
}
