/*
 * Which quantity buttons of a variant are enabled: FULLY_ENABLED enables both, DISABLED neither,
 * each ONLY_ value one side.
 */
package com.jaldavia.tiqetsapp.checkout

enum class VariantStatus {
    DISABLED,
    FULLY_ENABLED,
    ONLY_MINUS_ENABLED,
    ONLY_PLUS_ENABLED,
    ;

    val isMinusEnabled: Boolean
        get() = this == FULLY_ENABLED || this == ONLY_MINUS_ENABLED

    val isPlusEnabled: Boolean
        get() = this == FULLY_ENABLED || this == ONLY_PLUS_ENABLED
}
