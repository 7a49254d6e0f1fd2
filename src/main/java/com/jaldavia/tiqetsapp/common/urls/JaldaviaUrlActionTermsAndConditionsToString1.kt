/*
 * Renders the terms and conditions action with path terms_and_conditions.
 */
package com.jaldavia.tiqetsapp.common.urls

internal fun JaldaviaUrlAction.TermsAndConditions.toString(): String {
    return toString { pathSegments = listOf("terms_and_conditions") }
}
