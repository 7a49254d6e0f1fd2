/*
 * Receives taps from the package booking overview's pickers and its more-information link.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

interface PackageBookingOverviewViewListener {
    fun onVariantPickerClicked()
    fun onPackageStartDateClicked()
    fun onMoreInformationClicked()
}
