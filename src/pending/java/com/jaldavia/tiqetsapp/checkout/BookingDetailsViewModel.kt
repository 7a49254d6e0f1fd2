/*
 * Snapshot of everything the booking-details screen shows. As a data class it gets value equality
 * and copy(), so a new state can be made from an old one by changing only some fields.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.base.view.DatePickerItem
import com.jaldavia.tiqetsapp.checkout.data.BookingOverviewViewModel
import com.jaldavia.tiqetsapp.checkout.view.widget.TimeslotViewModel
import com.jaldavia.tiqetsapp.uimodules.Disclaimer
import com.jaldavia.tiqetsapp.uimodules.SafetyMeasures

data class BookingDetailsViewModel(
    val showLoading: Boolean,
    val disclaimer: Disclaimer?,
    val safetyMeasures: SafetyMeasures?,
    val mustKnowInfo: String?,
    val showDates: Boolean,
    val checkoutDates: List<DatePickerItem>,
    val showTimeslots: Boolean,
    val timeslotStepTitle: String?,
    val timeslotStepText: String?,
    val timeslots: List<TimeslotViewModel>,
    val showVariants: Boolean,
    val prePurchaseInfo: String?,
    val cancellationViewModel: CancellationViewModel?,
    val variants: List<VariantViewModel>,
    val showAddons: Boolean,
    val addonGroups: List<AddonGroupViewModel>,
    val discountViewModel: DiscountViewModel,
    val bookingOverviewViewModel: BookingOverviewViewModel?
)
