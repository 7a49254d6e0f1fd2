/*
 * App configuration payload: the upgrade wall and phone number are required, and both URLs are
 * optional.
 */
package com.jaldavia.tiqetsapp.settings.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigResponse(
    val upgrade_wall: UpgradeWallInfoContainer,
    val cs_whats_app_phone_number: String,
    val app_invite_url: String?,
    val onboarding_video_url: String?,
)
