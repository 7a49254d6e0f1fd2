/*
 * Flattens a DatePicker's months into one list of DatePickerItem rows. It marks the selected date
 * and puts a separator at the start of each month after the first. The selected date and scroll
 * index are fixed at construction, so a new mapper is needed when either changes. The resulting
 * Module also carries whether the clear button shows and the picker's interaction analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.base.view.DatePickerItem
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.uimodules.DatePicker
import com.jaldavia.tiqetsapp.uimodules.DatePickerDetail
import com.jaldavia.tiqetsapp.uimodules.DatePickerMonth
import kotlinx.datetime.LocalDate

class DatePickerMapper(
    private val selectedDate: LocalDate?,
    private val scrollToIndex: Int?
) : UiModuleMapper<DatePicker>(DatePicker::class) {

    /**
     * Every day row carries its month's summary as its header. Price fields are always null or
     * false here. A separator goes on a month's first day unless that day equals the first day of
     * the first month. For months A [d1, d2] and B [d3], only d3 gets one.
     */
    override fun onMap(module: DatePicker): PresentableUiModule {
        /*
        Parsing the entry point: DatePicker -> [DatePickerMonth] -> [DatePickerDetail]
        List<DatePickerItems> is flattened instead
        */

        val items: List<DatePickerItem> = module.months
            .flatMap { month ->
                month.date_details.map { item ->

                    DatePickerItem(
                        header = month.month_summary,
                        showSeparator =
                        item == month.date_details.first() && item != module.months.first().date_details.first(),
                        state = selectedDate
                            ?.takeIf { it == item.date_iso8601 }
                            ?.let { DatePickerItem.State.SELECTED }
                            ?: DatePickerItem.State.NORMAL,
                        dateIso8601 = item.date_iso8601,
                        dayOfWeek = item.day_of_week,
                        highlightDayOfWeek = item.is_highlighted,
                        dayOfMonth = item.day_of_month,
                        priceFormatted = null,
                        highlightPrice = false,
                        analyticsEvent = item.amplitude_event
                    )
                }
            }

        // The clear button shows only when some row matched selectedDate. A null date or a date
        // not in the list hides it.
        val clearButtonVisibility = items.any { it.state == DatePickerItem.State.SELECTED }

        // An index outside the list becomes null. For example, 5 with 3 items gives null, as does
        // any index when the list is empty.
        return Module(
            clearButtonVisibility,
            items,
            module.amplitude_event,
            scrollToIndex?.takeIf { it in items.indices }
        )
    }

    data class Module(
        val clearButtonVisible: Boolean,
        val items: List<DatePickerItem>,
        val interactionAnalyticsEvents: AnalyticsEvent?,
        val scrollToIndex: Int?
    ) : PresentableUiModule {
        override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

        /**
         * Any two Module instances count as the same item.
         */
        override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
            return other is Module
        }
    }
}
