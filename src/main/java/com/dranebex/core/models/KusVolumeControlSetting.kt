/*
 * Holds an optional custom wait message for volume control, serialized through Moshi.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusVolumeControlSetting(
    val customWaitMessage: String?
)
