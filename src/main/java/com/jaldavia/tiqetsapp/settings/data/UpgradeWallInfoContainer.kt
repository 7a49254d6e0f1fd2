/*
 * Groups upgrade settings by platform, and only the android entry is modeled.
 */
package com.jaldavia.tiqetsapp.settings.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpgradeWallInfoContainer(
    val android: UpgradeWallInfo,
)
