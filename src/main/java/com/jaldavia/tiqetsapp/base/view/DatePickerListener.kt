/*
 * Callback for a date picker item click, with an optional analytics event.
 */
package com.jaldavia.tiqetsapp.base.view

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

interface DatePickerListener {

    fun onDateClicked(datePickerItem: DatePickerItem, event: AnalyticsEvent?)
}
