/*
 * Immutable value holder for an organization's id, name and pod name.
 */
package com.dranebex.core

internal data class DranebexAPIInfo(
    val orgId: String,
    val orgName: String,
    val podName: String
)
