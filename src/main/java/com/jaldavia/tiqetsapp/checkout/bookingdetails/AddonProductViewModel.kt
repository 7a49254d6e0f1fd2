/*
 * Immutable data for one add-on product card, read by AddonProductView.setViewModel; a null picker
 * button hides that picker.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonViewModel

data class AddonProductViewModel(
    val productId: String,
    val title: String,
    val subtitle: String,
    val thumbnailUrl: String,
    val languagePickerButton: SelectionButtonViewModel?,
    val timeslotPickerButton: SelectionButtonViewModel?,
    val variants: List<VariantViewModel>
)
