/*
 * Says which stepper buttons are usable: FULLY_ENABLED allows both, DISABLED neither, and each
 * ONLY_ value allows one.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

enum class VariantStatus {
    DISABLED,
    FULLY_ENABLED,
    ONLY_MINUS_ENABLED,
    ONLY_PLUS_ENABLED;

    fun isMinusEnabled(): Boolean = this == FULLY_ENABLED || this == ONLY_MINUS_ENABLED

    fun isPlusEnabled(): Boolean = this == FULLY_ENABLED || this == ONLY_PLUS_ENABLED
}
