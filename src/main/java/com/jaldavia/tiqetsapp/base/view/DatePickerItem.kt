/*
 * Holds the display data for one date cell and derives its state from availability and the
 * selected date. For diffing, cells are identified by date alone, so a change to any other field
 * counts as a content change of the same cell rather than a new one.
 */
package com.jaldavia.tiqetsapp.base.view

import com.jaldavia.tiqetsapp.checkout.Availability
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import kotlinx.datetime.LocalDate

data class DatePickerItem(
    val header: String,
    val showSeparator: Boolean,
    val state: State,
    val dateIso8601: LocalDate,
    val dayOfWeek: String,
    val highlightDayOfWeek: Boolean,
    val dayOfMonth: String,
    val priceFormatted: String?,
    val highlightPrice: Boolean,
    val analyticsEvent: AnalyticsEvent?
) : VisuallyComparable {

    enum class State {
        NORMAL, UNAVAILABLE, SELECTED
    }

    /**
     * Any item that is not a DatePickerItem never matches.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        other as? DatePickerItem ?: return false
        return dateIso8601 == other.dateIso8601
    }

    companion object {
        /**
         * Availability is checked first, so a selected date that is not AVAILABLE, including a
         * null availability, is UNAVAILABLE. For example, AVAILABLE with date equal to
         * selectedDate gives SELECTED, while a null selectedDate gives NORMAL.
         */
        fun state(availability: Availability?, date: LocalDate, selectedDate: LocalDate?) = when {
            availability != Availability.AVAILABLE -> State.UNAVAILABLE
            date == selectedDate -> State.SELECTED
            else -> State.NORMAL
        }
    }
}
