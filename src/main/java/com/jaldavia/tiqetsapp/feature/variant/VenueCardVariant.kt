/*
 * The two layouts a venue card can take: the base one or the variant.
 */
package com.jaldavia.tiqetsapp.feature.variant

enum class VenueCardVariant {
    BASE,
    VARIANT
}
