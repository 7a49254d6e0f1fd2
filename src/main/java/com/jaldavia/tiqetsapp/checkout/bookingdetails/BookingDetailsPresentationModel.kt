/*
 * Immutable snapshot of the whole booking details screen, passed to
 * BookingDetailsView.onPresentationModel. Data class equality and copy let the next state be built
 * by changing single fields.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.checkout.OrderSummaryViewModel
import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonViewModel
import com.jaldavia.tiqetsapp.uimodules.Disclaimer

data class BookingDetailsPresentationModel(
    val showLoading: Boolean,
    val disclaimer: Disclaimer?,
    val productTitle: String?,
    val mustKnowInfo: String?,
    val variantLanguageSection: SelectionButtonViewModel?,
    val datePickerSection: DatePickerSection?,
    val timeslotsSection: TimeslotsSection?,
    val variantsSection: VariantsSection?,
    val addonProductsSection: AddonProductsSection?,
    val discountViewModel: DiscountViewModel?,
    val orderSummaryViewModel: OrderSummaryViewModel?,
    val dialog: SimpleDialogData<BookingDetailsDialogAction>?,
    val languagePickerDialogData: LanguagePickerData?,
)
