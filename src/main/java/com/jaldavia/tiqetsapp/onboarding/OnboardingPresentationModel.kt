/*
 * Snapshot that the presenter pushes to the view, holding the optional onboarding video URL.
 */
package com.jaldavia.tiqetsapp.onboarding

data class OnboardingPresentationModel(
    val videoUrl: String?,
)
