/*
 * Wraps the list of dates offered for picking in checkout.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.base.view.DatePickerItem

data class DatePickerSection(
    val checkoutDates: List<DatePickerItem>
)
