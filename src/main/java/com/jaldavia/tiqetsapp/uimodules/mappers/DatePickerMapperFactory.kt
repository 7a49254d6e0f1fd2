/*
 * Builds a new DatePickerMapper from the given selected date and scroll index on each call.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import kotlinx.datetime.LocalDate

class DatePickerMapperFactory {

    fun get(selectedDate: LocalDate?, scrollToIndex: Int?) =
        DatePickerMapper(selectedDate, scrollToIndex)
}
