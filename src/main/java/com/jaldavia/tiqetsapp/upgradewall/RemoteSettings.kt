package com.jaldavia.tiqetsapp.upgradewall

import com.jaldavia.tiqetsapp.util.BasicErrorState

/**
 * Settings loaded remotely, together with their loading and error state.
 */
data class RemoteSettings(
    val isLoading: Boolean,
    val error: BasicErrorState?,
    val upgradeState: UpgradeState,
    val whatsAppPhoneNumber: String?,
    val inviteUrl: String?,
    val onboardingVideoUrl: String?
)
