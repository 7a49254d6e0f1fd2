package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.view.DatePickerListener

/**
 * An extension of [DatePickerListener] that supports clearing the date from the picker.
 */
interface DatePickerModuleListener : DatePickerListener {
    /**
     * Receives an analytics event so the clear action can be tracked alongside the date change.
     */
    fun onClearDateClicked(event: Analytics.Event)
}
