/*
 * Renders the privacy policy action with path privacy_policy.
 */
package com.jaldavia.tiqetsapp.common.urls

internal fun JaldaviaUrlAction.PrivacyPolicy.toString(): String {
    return toString { pathSegments = listOf("privacy_policy") }
}
