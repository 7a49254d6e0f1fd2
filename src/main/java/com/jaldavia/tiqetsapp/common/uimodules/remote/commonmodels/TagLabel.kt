/*
 * Serializable tag label; style defaults to HOP_ON_HOP_OFF when absent.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels

import kotlinx.serialization.Serializable

@Serializable
data class TagLabel(
    val text: String,
    val style: TagLabelStyle = TagLabelStyle.HOP_ON_HOP_OFF
)
