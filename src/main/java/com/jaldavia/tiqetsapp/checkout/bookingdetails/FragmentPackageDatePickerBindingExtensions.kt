/*
 * Copies the optional instructions and error from the presentation model into the date picker
 * layout, hiding each part when its text is null.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.databinding.FragmentPackageDatePickerBinding

/**
 * Shows the instructions and the error only when the model has them; the calendar is updated by
 * its own helper.
 */
fun FragmentPackageDatePickerBinding.update(presentationModel: PackageDatePickerPresentationModel) {
    instructions.text = presentationModel.instructions
    instructions.isVisible = presentationModel.instructions != null
    error.text = presentationModel.error
    // The error text goes on error, but the visibility is switched on errorContainer, which hides
    // the whole error block and not just the text.
    errorContainer.isVisible = presentationModel.error != null
}
