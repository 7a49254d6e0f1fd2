/*
 * Contract for a view that renders the calendar model and can be closed.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import com.jaldavia.tiqetsapp.base.calendar.CalendarViewModel

interface CombiDealsDatePickerView {
    fun onPresentationModel(presentationModel: CalendarViewModel)
    fun close()
}
