/*
 * Holds IS_PRODUCTION, a compile-time constant set to true.
 */
package com.jaldavia.tiqetsapp.util

object BuildUtil {

    const val IS_PRODUCTION: Boolean = true
}
