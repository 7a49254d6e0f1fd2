/*
 * Renders the unknown action with path none.
 */
package com.jaldavia.tiqetsapp.common.urls

internal fun JaldaviaUrlAction.Unknown.toString(): String {
    return toString { pathSegments = listOf("none") }
}
