package com.jaldavia.tiqetsapp.base.calendar

import kotlinx.datetime.LocalDate

/**
 * This is the view contract for SimpleCalendarPresenter. The presenter sends models and close
 * requests through it.
 */
interface SimpleCalendarView {
    /** Called whenever new presentation model is available. */
    fun onPresentationModel(presentationModel: CalendarViewModel)

    /** Presenter requests view to close with the result returned. */
    fun closeForDate(selectedDate: LocalDate)
}
