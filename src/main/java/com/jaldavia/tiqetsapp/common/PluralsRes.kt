/*
 * Keys for plural string resources used by quantity-based string descriptions.
 */
package com.jaldavia.tiqetsapp.common

enum class PluralsRes {
    N_OTHER_TOP_THINGS_TO_DO,
    UPCOMING_EXPERIENCES,
}
