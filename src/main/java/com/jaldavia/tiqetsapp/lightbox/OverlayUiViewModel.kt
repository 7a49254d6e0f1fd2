/*
 * Groups overlay and video-control visibility with an optional review overlay.
 */
package com.jaldavia.tiqetsapp.lightbox

data class OverlayUiViewModel(
    val overlaysVisible: Boolean,
    val videoControlsVisible: Boolean,
    val reviewOverlay: LightboxReviewOverlayViewModel?
)
