/*
 * Variants of the home screen improvements step 1 A/B test.
 */
package com.jaldavia.tiqetsapp.feature.variant

enum class HomeScreenImprovementsStep1Variant {
    BASE,
    VARIANT
}
