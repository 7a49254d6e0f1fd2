/*
 * Wraps the optional customer relationship change carried by a session update.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SessionUpdateRelationships(
    val customer: SessionUpdateObjectRelationship?
)
