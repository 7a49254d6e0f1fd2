/*
 * Variants of the debug background A/B test.
 */
package com.jaldavia.tiqetsapp.feature.variant

enum class DebugBackgroundVariant {
    BASE,
    YELLOW,
    GREEN,
}
