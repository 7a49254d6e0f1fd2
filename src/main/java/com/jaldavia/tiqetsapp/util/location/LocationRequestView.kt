/*
 * Defines the contract between the location request presenter and its screen, plus the state and
 * the dialog actions the screen is rendered from.
 */
package com.jaldavia.tiqetsapp.util.location

import com.jaldavia.tiqetsapp.base.view.SimpleDialogData

/**
 * The screen that asks for location access, driven by [LocationRequestPresenter].
 */
interface LocationRequestView {
    fun onPresentationModel(presentationModel: LocationRequestPresentationModel)

    /** Shows the system location permission prompt. */
    fun requestPermission()

    /** Whether the system would still show its permission prompt (not permanently denied). */
    fun canRequestPermissions(): Boolean

    /** Opens the app's settings so the user can grant the permission there. */
    fun requestManualPermission()

    /** Asks the user to turn location on. */
    fun requestLocationSetting()

    /** Ends the request, with or without location access. */
    fun close(success: Boolean)
}

/**
 * Holds the full state rendered in one call to onPresentationModel; dialog is nullable, so a model
 * may carry no dialog.
 */
data class LocationRequestPresentationModel(
    val isLocating: Boolean,
    val dialog: SimpleDialogData<LocationRequestDialogAction>?,
)

/**
 * The values a SimpleDialogData in the presentation model carries as its actions.
 */
enum class LocationRequestDialogAction {
    REQUEST_MANUAL_PERMISSION,
    DISMISS,
}
