/*
 * Upgrade prompt settings for one platform: only suggest_upgrade_version is required, and the
 * forced-upgrade version and both messages default to null.
 */
package com.jaldavia.tiqetsapp.settings.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpgradeWallInfo(
    val suggest_upgrade_version: Long,
    val suggest_upgrade_message: String? = null,
    val force_upgrade_version: Long? = null,
    val force_upgrade_message: String? = null,
)
