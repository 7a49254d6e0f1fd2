/*
 * Log tag constants written in square brackets, such as the one for polling.
 */
package com.dranebex.core.utils.log

/** Prefixes that group related log lines. */
internal object Tags {
    const val POLLING = "[Polling]"
}
